/*
 * Column-scope body that shows the description for a deleted heating time profile, in material3
 * body typography and the theme's card primary colour. TimeProfileDetailSingletons wraps the
 * shared INSTANCE under key 281125425 as lambda4, which is returned from getHintCardFourLambda.
 * This body matches the changed and table-full variants except for its string key.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import ui.component.TextKt;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.util.ColorResourcesKt;
import app.ui.util.StringResourceKt;

final class TimeProfileHintCardThreeLambda extends Lambda implements Function3<ColumnScope, Composer, Integer, Unit> {

    public static final TimeProfileHintCardThreeLambda INSTANCE = new TimeProfileHintCardThreeLambda();

    TimeProfileHintCardThreeLambda() {
        super(3);
    }

    public final void renderHintCardThree(ColumnScope $this$HintCardWithButtons, Composer $composer, int $changed) {
        // A null receiver throws before anything is composed.
        Intrinsics.checkNotNullParameter($this$HintCardWithButtons, "$this$HintCardWithButtons");
        // The mask result can equal 16 only while force bit 0 is clear. The body is skipped only
        // when the composer also allows skipping.
        if (($changed & 81) == 16) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(281125425, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$TimeProfileDetailScreenKt.lambda-4.<anonymous> (TimeProfileDetailScreen.kt:388)");
        }
        // The deleted description is resolved to a String through the composer, and that is why
        // plain Text is used rather than StringResourceText.
        String text = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getHeatingTimeProfileDeletedDesc(), $composer, 8);
        TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody();
        long color = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8);
        // No modifier is applied, so the text takes whatever layout its column gives it.
        Modifier modifier = null;
        TextKt.Text(text, modifier, color, 0, style, null, $composer, 0, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Unboxes the flags, delegates to renderHintCardThree and always returns Unit.
        renderHintCardThree(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
