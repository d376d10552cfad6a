package ui.component;

import app.lights.spots.BrightnessViewModel;

/**
 * Forwards each slider value to setBrightness on the spot captured at construction.
 */
final class SpotBrightnessChangeLambda extends x9.u_2 implements w9.l_2 {
    final BrightnessViewModel $spot;

    SpotBrightnessChangeLambda(BrightnessViewModel spot) {
        super(1);
        this.$spot = spot;
    }

    public final void changeBrightness(int brightness) {
        this.$spot.setBrightness(brightness);
    }

    @Override
    public Object i(Object o) {
        // The incoming Number is narrowed with intValue(), so any fractional part is dropped.
        changeBrightness(((Number) o).intValue());
        return i9.I_2.a;
    }
}
