/*
 * Function0 that calls toggleOnOff() on its receiver. The receiver must be a TimerWidget, or
 * toggle() throws ClassCastException. ToggleLoadingContent passes a new instance to Switch as its
 * change callback.
 */
package app.ui.widget;

import app.widget.model.TimerWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ToggleOnOffAction extends FunctionReferenceImpl implements Function0 {
    ToggleOnOffAction(Object receiver) {
        super(0, receiver, TimerWidget.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        ((TimerWidget) this.receiver).toggleOnOff();
    }
}
