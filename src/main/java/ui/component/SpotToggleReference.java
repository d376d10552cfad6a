/*
 * Wraps a BrightnessViewModel as a no-argument function reference to toggleOnOff. invoke calls
 * toggle, which casts the stored receiver and toggles the spot, then returns Unit; the spot
 * widget's switch uses it as its callback.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.lights.spots.BrightnessViewModel;

final class SpotToggleReference extends FunctionReferenceImpl implements Function0 {
    SpotToggleReference(Object receiver) {
        super(0, receiver, BrightnessViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        ((BrightnessViewModel) receiver).toggleOnOff();
    }
}
