/*
 * Composable body that draws a WidgetHeader filled with the settings row and the divider content
 * taken from WidgetHeaderLambdas. HeaderToggleLambda's Card gets it through
 * WidgetHeaderLambdas.getCardTextContent(). invoke unboxes the three generic arguments and hands
 * them to render.
 */
package ui.component;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderCardTextLambda extends Lambda implements Function3 {
    public static final HeaderCardTextLambda INSTANCE = new HeaderCardTextLambda();

    HeaderCardTextLambda() {
        super(3);
    }

    public final void render(RowScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // The body runs unless the bits kept by 0x51 equal exactly 16 and the composer is
        // skipping. For example, changed=16 while skipping jumps to the group end, and changed=0
        // always draws.
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-252171787, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-4.<anonymous> (WidgetHeader.kt:47)");
            }
            WidgetHeaderKt.WidgetHeader(null, WidgetHeaderLambdas.INSTANCE.getSettingsIconContent(), WidgetHeaderLambdas.INSTANCE.getDividerContent(), composer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        // Unit.INSTANCE is returned because Function3.invoke must produce an Object.
        return Unit.INSTANCE;
    }
}
