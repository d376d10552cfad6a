/*
 * Renders the surrounding hint text inside a HintCard column, using the subtitle2 style and the
 * card usage hint color. StepDetailComposables registers this three-argument body as hintLambda
 * under key -2024042033, the key also given to traceEventStart.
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

final class StepDetailHintLambda extends Lambda implements Function3 {
    public static final StepDetailHintLambda INSTANCE = new StepDetailHintLambda();

    StepDetailHintLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(ColumnScope HintCard, Composer composer, int i) {
        // A null receiver scope fails here, before any skip test or tracing runs.
        Intrinsics.checkNotNullParameter(HintCard, "$this$HintCard");
        // 81 keeps bits 0, 4 and 6. For example, i = 48 gives 48 & 81 = 16 and may skip when
        // composer.getSkipping() holds, while i = 49 gives 17 and renders.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2024042033, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$StepDetailScreenKt.lambda-1.<anonymous> (StepDetailScreen.kt:128)");
        }
        StringResource surroundingHint = ResourceKeys.INSTANCE.getSurroundingHint();
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle2();
        long colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardUsageHint(), composer, 8);
        // Mask 42 sets bits 1, 3 and 5, matching the null, the 0 and the last null. Those take
        // their defaults, while the resource, color and style are used as passed.
        TextKt.StringResourceText(surroundingHint, null, colorResource, 0, textStyle, null, composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
