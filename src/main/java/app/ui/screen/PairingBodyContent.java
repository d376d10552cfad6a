/*
 * Renders the HMI pairing screen alone, with its first argument null and no background or box.
 * PairingScreenSingletons registers this body under the key passed to the trace call.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PairingBodyContent extends Lambda implements Function2 {

    public static final PairingBodyContent instance = new PairingBodyContent();

    PairingBodyContent() { super(2); }

    public final void renderBody(Composer composer, int changed) {
        // changed = 2 masks to 2 and may skip; changed = 6 masks to 2 as well, while changed = 3
        // masks to 3 and always renders.
        if ((changed & 0xb) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); return; }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2026332097, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$EnableHMIPairingScreenKt.lambda-3.<anonymous> (EnableHMIPairingScreen.kt:92)");
        }
        // No background is drawn here, unlike PairingScreenContent, which wraps the same screen in
        // a box with the app background.
        EnableHMIPairingScreenKt.EnableHMIPairingScreen(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderBody((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
