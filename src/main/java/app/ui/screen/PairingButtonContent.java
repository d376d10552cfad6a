/*
 * Fills an outlined button's row slot with the pairing continue text in the typography's button
 * style. Unlike the title texts, it passes 0L for the colour instead of a theme colour, along with
 * its own final mask value. PairingScreenSingletons wraps the shared instance under the key this
 * body passes to the trace call.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.component.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.ResourceKeys;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;

final class PairingButtonContent extends Lambda implements Function3 {

    public static final PairingButtonContent instance = new PairingButtonContent();

    PairingButtonContent() { super(3); }

    public final void renderButton(RowScope scope, Composer composer, int changed) {
        // A null scope throws before any trace or composer call.
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        // Only a masked value of exactly 16 can skip: changed = 16 can, changed = 17 cannot.
        if ((changed & 0x51) == 16 && composer.getSkipping()) { composer.skipToGroupEnd(); return; }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2121427534, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$EnableHMIPairingScreenKt.lambda-2.<anonymous> (EnableHMIPairingScreen.kt:78)");
        }
        // The resource key and style are looked up on every render; nothing is remembered between
        // recompositions.
        TextKt.StringResourceText(ResourceKeys.INSTANCE.getEnableHmiPairingContinue(), null, 0L, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(), null, composer, 8, 46);
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderButton((RowScope) scope, (Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
