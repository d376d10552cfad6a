/*
 * No-op fallback for TabBar's onTabClicked: invoking the shared INSTANCE casts the argument to
 * WidgetTab, fails only on null through the parameter check, and returns Unit.
 */
package ui.component;

import app.widgets.WidgetTab;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class TabBarOnTabClicked extends Lambda implements Function1 {
    public static final TabBarOnTabClicked INSTANCE = new TabBarOnTabClicked();

    TabBarOnTabClicked() {
        super(1);
    }

    public final void onTabClicked(WidgetTab it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        onTabClicked((WidgetTab) p1);
        return Unit.INSTANCE;
    }
}
