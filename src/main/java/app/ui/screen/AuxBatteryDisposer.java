/*
 * Ends the view model's observation: dispose(), called when the owning DisposableEffect leaves
 * composition, calls stopObserving() on the stored view model.
 */
package app.ui.screen;

import androidx.compose.runtime.DisposableEffectResult;
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel;

public final class AuxBatteryDisposer implements DisposableEffectResult {
    final AuxBatteryViewModel $viewModel$inlined;

    public AuxBatteryDisposer(AuxBatteryViewModel auxBatteryViewModel) {
        this.$viewModel$inlined = auxBatteryViewModel;
    }

    @Override
    public void dispose() {
        this.$viewModel$inlined.stopObserving();
    }
}
