/*
 * Fills a column-scoped hint card with the changed-description text for the heating night time
 * reduction, in the card-primary color and the body style. Unlike the other hint card, it resolves
 * the string first through stringResource and hands plain text to Text. The text call therefore
 * receives a String rather than a resource key. It is reached through getHintCardWithButtonsLambda
 * on NightReductionDetailSingletons.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.StringResourceKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import ui.component.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class HintCardWithButtonsLambda extends Lambda implements Function3 {

    public static final HintCardWithButtonsLambda INSTANCE = new HintCardWithButtonsLambda();

    HintCardWithButtonsLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        render((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(ColumnScope $this$HintCardWithButtons, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$HintCardWithButtons, "$this$HintCardWithButtons");
        if ((($changed & 81) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1202251977, $changed, -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$NightReductionDetailScreenKt.lambda-2.<anonymous> (NightReductionDetailScreen.kt:264)");
        }
        // Resolved before the style is read; the resulting String is the only text Text receives.
        String text = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getHeatingNightTimeReductionChangedDesc(), $composer, 8);
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody();
        // Changed flags are 0 here rather than 8, while mask 42 again defaults the null, 0 and
        // null arguments.
        TextKt.Text(text, null,
                ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0,
                textStyle, null, $composer,
                0, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
