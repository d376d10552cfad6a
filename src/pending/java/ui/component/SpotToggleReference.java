package ui.component;

import app.lights.spots.BrightnessViewModel;

final class SpotToggleReference extends x9.q_2 implements w9.a_2 {
    SpotToggleReference(Object receiver) {
        super(0, receiver, BrightnessViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override
    public Object d() {
        toggle();
        return i9.I_2.a;
    }

    /**
     * Bound to the receiver given at construction, which is cast to BrightnessViewModel on every
     * call.
     */
    public final void toggle() {
        ((BrightnessViewModel) v).toggleOnOff();
    }
}
