/*
 * Renders ConnectTimeoutScreen with its parameters left at their defaults and nothing around it.
 * It is a stateless singleton registered in ConnectTimeoutComposables under key 867712543.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ConnectTimeoutScreenLambda extends Lambda implements Function2 {
    public static final ConnectTimeoutScreenLambda INSTANCE = new ConnectTimeoutScreenLambda();

    ConnectTimeoutScreenLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The lambda has no inputs besides the composer, so it redraws only when the flag test
        // fails or the composer is not skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    867712543,
                    $changed,
                    -1,
                    "com.example.app.ui.screen.ComposableSingletons$ConnectTimeoutScreenKt.lambda-4.<anonymous> (ConnectTimeoutScreen.kt:103)"
            );
        }
        // The two nulls are paired with a default mask, so ConnectTimeoutScreen supplies its own
        // values for both of them.
        ConnectTimeoutScreenKt.ConnectTimeoutScreen(
                null,
                null,
                $composer,
                0,
                3
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
