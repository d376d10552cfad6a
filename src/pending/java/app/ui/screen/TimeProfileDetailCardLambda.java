/*
 * Row-scope body that shows the short heating time profile label in material3 subtitle typography,
 * coloured with the theme's card primary colour. TimeProfileDetailSingletons wraps the shared
 * INSTANCE under key 299522129 as lambda1 and returns it from getTimeProfileCardLambda.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import ui.component.TextKt;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.util.ColorResourcesKt;

final class TimeProfileDetailCardLambda extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {

    public static final TimeProfileDetailCardLambda INSTANCE = new TimeProfileDetailCardLambda();

    TimeProfileDetailCardLambda() {
        super(3);
    }

    public final void renderDetailCard(RowScope $this$DetailCard, Composer $composer, int $changed) {
        // A null row scope throws before anything is composed.
        Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
        // The mask result can equal 16 only while force bit 0 is clear. The label is skipped only
        // if the composer also allows skipping.
        if (($changed & 81) == 16) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(299522129, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$TimeProfileDetailScreenKt.lambda-1.<anonymous> (TimeProfileDetailScreen.kt:84)");
        }
        StringResource text = ResourceKeys.INSTANCE.getHeatingTimeProfileShort();
        TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle();
        // The card primary colour is resolved through the composer on every run, as a raw long
        // colour value.
        long color = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8);
        // StringResourceText gets the resource key itself and no modifier (null), and it resolves
        // the text itself.
        TextKt.StringResourceText(text, null, color, 0, style, null, $composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Unboxes the flags, delegates to renderDetailCard and always returns Unit.
        renderDetailCard(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
