/*
 * No-op fallback that Content uses when onWidgetSelected is omitted; invoking it casts the
 * argument to DetailItem, rejects only null through a parameter check, then returns Unit. The
 * single INSTANCE is shared by every caller.
 */
package ui.component;

import com.ixtatia.mbac.DetailItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class WidgetsContainerOnWidgetSelected extends Lambda implements Function1 {
    public static final WidgetsContainerOnWidgetSelected INSTANCE = new WidgetsContainerOnWidgetSelected();

    WidgetsContainerOnWidgetSelected() {
        super(1);
    }

    public final void onWidgetSelected(DetailItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        onWidgetSelected((DetailItem) p1);
        return Unit.INSTANCE;
    }
}
