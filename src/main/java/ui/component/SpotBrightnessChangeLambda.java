/*
 * Adapts a BrightnessViewModel to a one-argument function. invoke converts its Number argument to
 * an int, passes it to setBrightness through changeBrightness, and returns Unit, so the brightness
 * slider can use it as its change callback.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.lights.spots.BrightnessViewModel;

final class SpotBrightnessChangeLambda extends Lambda implements Function1 {
    final BrightnessViewModel $spot;

    SpotBrightnessChangeLambda(BrightnessViewModel spot) {
        super(1);
        this.$spot = spot;
    }

    public final void changeBrightness(int brightness) {
        this.$spot.setBrightness(brightness);
    }

    @Override
    public Object invoke(Object o) {
        changeBrightness(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
