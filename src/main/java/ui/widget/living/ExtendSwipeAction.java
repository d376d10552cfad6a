/*
 * Zero-argument callback holding one row's swipe-open MutableState; invoking it sets that state to
 * true through the widget file's access$setSwipeOpen bridge and returns Unit. TableRow remembers
 * one per row.
 */
package ui.widget.living;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

final class ExtendSwipeAction extends Lambda implements Function0 {
    final MutableState swipeOpenState;

    ExtendSwipeAction(MutableState swipeOpenState) {
        super(0);
        this.swipeOpenState = swipeOpenState;
    }

    public final void extendSwipe() {
        HeatingTimeProfileXLWidgetKt.access$setSwipeOpen(swipeOpenState, true);
    }

    @Override
    public Object invoke() {
        extendSwipe();
        return Unit.INSTANCE;
    }
}
