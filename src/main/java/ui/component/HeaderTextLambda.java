/*
 * Fills the main Card built in HeaderLayoutLambda with a WidgetHeader. The header's second
 * argument is the icon row from WidgetHeaderLambdas.getIconContent(), and its first and third
 * arguments are null. invoke casts the boxed arguments and delegates to render.
 */
package ui.component;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderTextLambda extends Lambda implements Function3 {
    public static final HeaderTextLambda INSTANCE = new HeaderTextLambda();

    HeaderTextLambda() {
        super(3);
    }

    public final void render(RowScope columnScope, Composer composer, int changed) {
        // Throws if the row scope receiver is null.
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // A masked value of 16 with the composer skipping reuses the previous output. For example,
        // changed=64 masks to 64 and draws again.
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-969705757, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-8.<anonymous> (WidgetHeader.kt:85)");
            }
            WidgetHeaderKt.WidgetHeader(null, WidgetHeaderLambdas.INSTANCE.getIconContent(), null, composer, 48, 5);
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
        return Unit.INSTANCE;
    }
}
