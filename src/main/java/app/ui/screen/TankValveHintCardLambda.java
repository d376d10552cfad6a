/*
 * Column-scope body that shows the tank-valve usage hint string in subtitle2 typography, coloured
 * with the theme's card top-border colour. TankValveDetailSingletons wraps the shared INSTANCE
 * under key 418645156 and returns it from getHintCardLambda. The typography here comes from
 * androidx.compose.material's MaterialTheme, whereas the connect-timeout and time-profile texts
 * read material3.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.MaterialTheme;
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

final class TankValveHintCardLambda extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {

    public static final TankValveHintCardLambda INSTANCE = new TankValveHintCardLambda();

    TankValveHintCardLambda() {
        super(3);
    }

    public final void renderHintCard(ColumnScope $this$HintCard, Composer $composer, int $changed) {
        // A null receiver throws before anything is composed.
        Intrinsics.checkNotNullParameter($this$HintCard, "$this$HintCard");
        // The mask result can be 16 only while force bit 0 is clear. The body is skipped only if
        // the composer also allows skipping.
        if (($changed & 81) == 16) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(418645156, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$TankValveDetailScreenKt.lambda-1.<anonymous> (TankValveDetailScreen.kt:125)");
        }
        StringResource text = ResourceKeys.INSTANCE.getTankValveUseHint();
        TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle2();
        // colorResource resolves the theme colour through the composer and returns it as the raw
        // long value Compose colours use.
        long color = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardTopBorder(), $composer, 8);
        // No modifier is passed (null), so the text carries only the resolved colour and style.
        TextKt.StringResourceText(text, null, color, 0, style, null, $composer, 8, 42);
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
