/*
 * Draws the content that HeaderCardTextLambda passes as WidgetHeader's third argument through
 * getDividerContent(). That content is a Switch whose modifier is padded through UiBridges with
 * 0.0f and 16 dp, and which is given the literals false and true and a callback that does nothing.
 * render holds the logic, while invoke casts its boxed arguments to the row scope, composer and
 * int, then returns Unit.
 */
package ui.component;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderDividerLambda extends Lambda implements Function3 {
    public static final HeaderDividerLambda INSTANCE = new HeaderDividerLambda();

    HeaderDividerLambda() {
        super(3);
    }

    public final void render(RowScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$WidgetHeader");
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1486935395, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-3.<anonymous> (WidgetHeader.kt:65)");
            }
            // HeaderDividerNoopAction.INSTANCE is one shared object, so the same callback instance
            // reaches the Switch on every recomposition.
            SwitchKt.Switch(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp(16)), false, true, HeaderDividerNoopAction.INSTANCE, composer, 3462, 2);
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
