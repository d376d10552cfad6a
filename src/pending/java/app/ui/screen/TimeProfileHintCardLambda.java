/*
 * Column-scope body that shows the description for a changed heating time profile, in material3
 * body typography and the theme's card primary colour. TimeProfileDetailSingletons wraps the
 * shared INSTANCE under key 2138156009 as lambda2, which is returned from getHintCardTwoLambda.
 * This body differs from the table-full and deleted variants only in its string key.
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

final class TimeProfileHintCardLambda extends Lambda implements Function3<ColumnScope, Composer, Integer, Unit> {

    public static final TimeProfileHintCardLambda INSTANCE = new TimeProfileHintCardLambda();

    TimeProfileHintCardLambda() {
        super(3);
    }

    public final void renderHintCard(ColumnScope $this$HintCardWithButtons, Composer $composer, int $changed) {
        // A null receiver throws before any text is composed.
        Intrinsics.checkNotNullParameter($this$HintCardWithButtons, "$this$HintCardWithButtons");
        // The mask result can be 16 only while force bit 0 is clear. The text is skipped only if
        // the composer also permits skipping.
        if (($changed & 81) == 16) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2138156009, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$TimeProfileDetailScreenKt.lambda-2.<anonymous> (TimeProfileDetailScreen.kt:330)");
        }
        // The key is resolved to a String here through the composer, so plain Text is used instead
        // of StringResourceText.
        String text = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getHeatingTimeProfileChangedDesc(), $composer, 8);
        TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody();
        long color = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8);
        // The modifier stays null, so Text gets no size or padding from this body.
        Modifier modifier = null;
        TextKt.Text(text, modifier, color, 0, style, null, $composer, 0, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Unboxes the flags, delegates to renderHintCard and always returns Unit.
        renderHintCard(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
