/*
 * Fills a column-scoped hint card with the heating night time reduction hint text, in the hint
 * color and the caption style. NightReductionDetailSingletons wraps it under its trace key and
 * returns it from getHintCardLambda. Its body is a single resource text call, bracketed by the
 * skip test and optional tracing.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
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

final class HintCardLambda extends Lambda implements Function3 {

    public static final HintCardLambda INSTANCE = new HintCardLambda();

    HintCardLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        render((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(ColumnScope $this$HintCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$HintCard, "$this$HintCard");
        // $changed 16 passes 16 & 81 == 16 and may reuse the last output, and 48 also gives 16. 81
        // gives 81 and forces the text to be drawn.
        if ((($changed & 81) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing runs only while a trace is in progress, and each start is paired with
        // traceEventEnd at the end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-291096171, $changed, -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$NightReductionDetailScreenKt.lambda-1.<anonymous> (NightReductionDetailScreen.kt:131)");
        }
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getCaption();
        // Mask 42 defaults the second, fourth and sixth parameters, which are the null, 0 and null
        // given here.
        TextKt.StringResourceText(ResourceKeys.INSTANCE.getHeatingNightTimeReductionHintText(), null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getHintColor(), $composer, 8), 0, textStyle, null, $composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
