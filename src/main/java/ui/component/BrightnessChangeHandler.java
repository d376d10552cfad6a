/*
 * Adapts a ColorLightViewModel to a one-argument Kotlin function, so a slider can report
 * brightness changes straight to the view model's onBrightnessChanged.
 */
package ui.component;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BrightnessChangeHandler extends Lambda implements Function1 {
    final ColorLightViewModel viewModel;

    BrightnessChangeHandler(ColorLightViewModel colorLightViewModel) {
        super(1);
        this.viewModel = colorLightViewModel;
    }

    public final void onBrightnessChanged(int brightness) {
        this.viewModel.onBrightnessChanged(brightness);
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted, and a fractional value is truncated by intValue before it is
        // forwarded.
        onBrightnessChanged(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
