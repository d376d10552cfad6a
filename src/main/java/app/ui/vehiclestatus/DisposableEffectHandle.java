package app.ui.vehiclestatus;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function0;

// Calls the stop callback when the effect leaves the composition.
public final class DisposableEffectHandle implements DisposableEffectResult {
    final Function0 onDispose;

    public DisposableEffectHandle(Function0 function0) {
        this.onDispose = function0;
    }

    @Override
    public void dispose() {
        // Runs the stop callback when the effect is disposed, when the tile leaves composition or
        // its key changes.
        this.onDispose.invoke();
    }
}
