package ui.component;

import x9.Lambda;
import w9.Function1;
import i9.Unit;

/**
 * Shared no-op default for onWidthChanged. Unlike the other defaults, it has no null check.
 */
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
