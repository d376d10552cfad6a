/*
 * Continue-button content, composed in the button's row scope: the continue string, white and
 * centred, spanning the full width. WelcomeScreenSingletons wraps the shared INSTANCE under key
 * 13240675 and exposes it through getWelcomeButtonLambda.
 */
package app.ui.screen;

import bridge.UiBridges;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import ui.component.TextKt;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WelcomeButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {

    public static final WelcomeButtonLambda INSTANCE = new WelcomeButtonLambda();

    WelcomeButtonLambda() {
        super(3);
    }

    public final void renderWelcomeButton(RowScope $this$Button, Composer $composer, int $changed) {
        // A null row scope throws here, so the button content requires the scope its button
        // provides.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The skip check passes only while force bit 0 is clear and the composer allows skipping;
        // otherwise the text is recomposed.
        if (($changed & 81) == 16) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(13240675, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$WelcomeScreenKt.lambda-1.<anonymous> (WelcomeScreen.kt:196)");
        }
        StringResource text = ResourceKeys.INSTANCE.getContinueText();
        // Full width makes the text span the whole row, so centre alignment centres the words
        // across the button rather than inside a text only as wide as its content.
        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        Color.Companion companion = Color.Companion;
        // The white colour and centre alignment come from UiBridges helpers, and the style
        // argument is null.
        TextKt.StringResourceText(text, fillMaxWidth$default, UiBridges.ColorWhite(), 0, null, UiBridges.TextAlignCenter(), $composer, 440, 24);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Unboxes the flags and delegates to renderWelcomeButton, always returning Unit.
        renderWelcomeButton(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
