/*
 * Fills a hint card's ColumnScope with the Awning usage hint, in subtitle2 typography and the card
 * usage hint color. AwningDetailComposables wraps INSTANCE as its alternative hint card lambda,
 * and the key given to traceEventStart matches that registration.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.MaterialTheme;
import ui.component.TextKt;

final class AwningAltHintCardLambda extends Lambda implements Function3 {
    public static final AwningAltHintCardLambda INSTANCE = new AwningAltHintCardLambda();

    // Hint card content: the Awning usage hint text.
    AwningAltHintCardLambda() {
        super(3);
    }

    public final void render(ColumnScope $this$HintCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$HintCard, "$this$HintCard");
        // A $changed of 0 gives 0 & 81 = 0, which is not 16, so a first call with no flags set
        // draws the text. Only a masked value of 16 with a skipping composer skips.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1435280246, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$AwningDetailScreenKt.lambda-4.<anonymous> (AwningDetailScreen.kt:96)");
            }

            StringResource text = ResourceKeys.instance.getAwningUseHint();
            TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle2();
            // This call matches AwningHintCardLambda's except for the string key. Both pass the
            // usage hint color with last argument 42, so the given color is used instead of the
            // default.
            TextKt.StringResourceText(text, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardUsageHint(), $composer, 8), 0, captionStyle, null, $composer, 8, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.render((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
