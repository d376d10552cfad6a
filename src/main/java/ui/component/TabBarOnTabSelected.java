/*
 * No-op fallback for TabBar's onTabSelected: the single shared INSTANCE casts its argument to
 * WidgetTab, rejects only null through a parameter check, then returns Unit.
 */
package ui.component;

import app.widgets.WidgetTab;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class TabBarOnTabSelected extends Lambda implements Function1 {
    public static final TabBarOnTabSelected INSTANCE = new TabBarOnTabSelected();

    TabBarOnTabSelected() {
        super(1);
    }

    public final void onTabSelected(WidgetTab it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        onTabSelected((WidgetTab) p1);
        return Unit.INSTANCE;
    }
}
