/*
 * No-op fallback for Content's onWidthChanged: invoke casts the argument to Float, ignores it,
 * lets null through since nothing checks it, and returns Unit.
 */
package ui.component;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class WidgetsContainerOnWidthChanged extends Lambda implements Function1 {
    public static final WidgetsContainerOnWidthChanged INSTANCE = new WidgetsContainerOnWidthChanged();

    WidgetsContainerOnWidthChanged() {
        super(1);
    }

    public final void onWidthChanged(Float f) {
    }

    @Override
    public Object invoke(Object p1) {
        onWidthChanged((Float) p1);
        return Unit.INSTANCE;
    }
}
