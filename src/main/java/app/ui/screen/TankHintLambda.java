/*
 * Renders the empty-warning hint text inside a HintCard column, using the body1 style and the card
 * usage hint color. TankComposables registers this body as hintLambda under key 265306241, the
 * same key it passes to traceEventStart.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.component.TextKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TankHintLambda extends Lambda implements Function3 {
    public static final TankHintLambda INSTANCE = new TankHintLambda();

    TankHintLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(ColumnScope HintCard, Composer composer, int i) {
        // A null column scope fails here, before the skip test, so no group or trace is touched.
        Intrinsics.checkNotNullParameter(HintCard, "$this$HintCard");
        // Skips only when bits 0, 4 and 6 of i read 0, 1, 0 and composer.getSkipping() holds, for example i
        // = 16.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart and traceEventEnd share the isTraceInProgress guard, so on the rendering
        // path a started section is closed at the end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(265306241, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$TankDetailScreenKt.lambda-1.<anonymous> (TankDetailScreen.kt:138)");
        }
        StringResource warningEmptyHint = ResourceKeys.INSTANCE.getWarningEmptyHint();
        // body1 is used here, where the sunroof and step detail hints use subtitle2.
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
        long colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardUsageHint(), composer, 8);
        // 42 sets bits 1, 3 and 5, so the null, the 0 and the final null take their defaults.
        TextKt.StringResourceText(warningEmptyHint, null, colorResource, 0, textStyle, null, composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
