/*
 * Supplies the fourth, empty content argument for the Card that HeaderToggleLambda builds, reached
 * through WidgetHeaderLambdas.getEmptyCardContent(). invoke unboxes the scope, composer and flags
 * into render.
 */
package ui.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Empty second content for the Card in HeaderToggleLambda. Its render draws nothing beyond the
 * guarded ComposerKt calls.
 */
final class HeaderEmptyCardLambda extends Lambda implements Function3 {
    public static final HeaderEmptyCardLambda INSTANCE = new HeaderEmptyCardLambda();

    HeaderEmptyCardLambda() {
        super(3);
    }

    public final void render(ColumnScope boxScope, Composer composer, int changed) {
        // Throws at once if the ColumnScope receiver is null.
        Intrinsics.checkNotNullParameter(boxScope, "$this$Card");
        // Even with nothing to draw, this test still chooses between the trace calls and
        // composer.skipToGroupEnd(). A masked value of 16 with skipping true skips, and any other
        // masked value enters the body.
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1451175060, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-5.<anonymous> (WidgetHeader.kt:71)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
