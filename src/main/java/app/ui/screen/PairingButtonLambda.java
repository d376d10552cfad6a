/*
 * Renders the whole pairing screen with fixed sample data: a UiDevice built from one fixed string
 * given twice plus flags, and the connecting connection-state key. It takes no scope, only the
 * composer and the change flags. PairingScreenSingletons2 wraps it under the key its trace call
 * uses.
 */
package app.ui.screen;

import app.device.DeviceScreen;
import app.device.UiDevice;
import app.resources.ResourceKeys;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class PairingButtonLambda extends Lambda implements Function2 {

    public static final PairingButtonLambda INSTANCE = new PairingButtonLambda();

    PairingButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // XOR with 2 yields zero only when the masked bits equal 2, so this is the same test as
        // (mask 11) == 2. With $changed 2 the call may skip; with 3 the screen renders.
        if (((($changed & 11) ^ 2) == 0) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1186176819, $changed, -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PairingScreenKt.lambda-2.<anonymous> (PairingScreen.kt:115)");
        }
        // The UiDevice mask 8 is binary 1000, so its fourth parameter (the null) takes its
        // default. The state's third argument is passed as null.
        PairingScreenKt.PairingScreen(new DeviceScreen.UiState(new UiDevice("MBAC000210024A", true, false, null,
                "MBAC000210024A", 8, null), ResourceKeys.INSTANCE.getConnectionStateConnecting(), null), $composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
