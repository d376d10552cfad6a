/*
 * Column-scope body that shows the description for a full heating time profile table, in material3
 * body typography and the theme's card primary colour. TimeProfileDetailSingletons wraps the
 * shared INSTANCE under key 495954578 as lambda3, which is returned from getHintCardThreeLambda.
 * This body differs from the changed and deleted variants only in its string key.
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

final class TimeProfileHintCardTwoLambda extends Lambda implements Function3<ColumnScope, Composer, Integer, Unit> {

    public static final TimeProfileHintCardTwoLambda INSTANCE = new TimeProfileHintCardTwoLambda();

    TimeProfileHintCardTwoLambda() {
        super(3);
    }

    public final void renderHintCardTwo(ColumnScope $this$HintCardWithButtons, Composer $composer, int $changed) {
        // A null receiver throws here, before the text is composed.
        Intrinsics.checkNotNullParameter($this$HintCardWithButtons, "$this$HintCardWithButtons");
        // The mask result can be 16 only while force bit 0 is clear. The body is skipped only if
        // the composer also allows skipping.
        if (($changed & 81) == 16) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(495954578, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$TimeProfileDetailScreenKt.lambda-3.<anonymous> (TimeProfileDetailScreen.kt:358)");
        }
        // The table-full description is resolved to a String through the composer before it
        // reaches Text, and that is why StringResourceText is not used here.
        String text = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getHeatingTimeProfileTableIsFullDesc(), $composer, 8);
        TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody();
        long color = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8);
        // The modifier is null, so the text carries no extra size or padding.
        Modifier modifier = null;
        TextKt.Text(text, modifier, color, 0, style, null, $composer, 0, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Unboxes the flags, delegates to renderHintCardTwo and always returns Unit.
        renderHintCardTwo(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
