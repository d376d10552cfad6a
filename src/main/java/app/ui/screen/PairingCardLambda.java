/*
 * Draws the pairing title as one line inside a row scope, in the card-primary color and the small
 * title style. Its skip test and text call match the messages header except for the string key and
 * the style. PairingScreenSingletons2 wraps it under the key its trace call uses and exposes it
 * through getPairingCardLambda.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import ui.component.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class PairingCardLambda extends Lambda implements Function3 {

    public static final PairingCardLambda INSTANCE = new PairingCardLambda();

    PairingCardLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        render((RowScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope $this$Card, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // Written as XOR but equivalent to (mask 81) == 16. With $changed 16 the XOR yields 0 and
        // the call can skip; with 80 it yields 64 and the title is drawn.
        if (((($changed & 81) ^ 16) == 0) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(41946780, $changed, -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PairingScreenKt.lambda-1.<anonymous> (PairingScreen.kt:37)");
        }
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleSmall();
        // Mask 42 (binary 101010) leaves the null, 0 and null arguments to their parameter
        // defaults.
        TextKt.StringResourceText(ResourceKeys.INSTANCE.getPairingTitle(), null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, textStyle, null, $composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
