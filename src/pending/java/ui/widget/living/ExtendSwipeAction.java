package ui.widget.living;

import i9.I_2;

import o0.m0_2;

import x9.u_2;

/**
 * Marks the row's overlay as open, which lets SwipeRowActions compose AdaptationOverlay.
 */
final class ExtendSwipeAction extends u_2 implements w9.a_2 {
    final m0_2 swipeOpenState;

    ExtendSwipeAction(m0_2 swipeOpenState) {
        super(0);
        this.swipeOpenState = swipeOpenState;
    }

    public final void extendSwipe() {
        HeatingTimeProfileXLWidgetKt.access$setSwipeOpen(swipeOpenState, true);
    }

    @Override
    public Object d() {
        extendSwipe();
        return I_2.a;
    }
}
