/*
 * Stops the view model's observation when the owning disposable effect leaves composition, pairing
 * with the startObserving call made when that effect starts.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusViewModel;
import androidx.compose.runtime.DisposableEffectResult;

public final class TankStatusDisposable implements DisposableEffectResult {
    final TankStatusViewModel widget;

    public TankStatusDisposable(TankStatusViewModel widget) {
        this.widget = widget;
    }

    @Override
    public void dispose() {
        this.widget.stopObserving();
    }
}
