/*
 * Renders DriverDistractionScreen with its single optional parameter left at its default and no
 * surrounding layout. It is a stateless singleton registered in DriverDistractionComposables under
 * key -1724882765.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DriverDistractionPanelLambda extends Lambda implements Function2 {
    public static final DriverDistractionPanelLambda INSTANCE = new DriverDistractionPanelLambda();

    DriverDistractionPanelLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The lambda has no inputs apart from the composer, so the body is skipped whenever the
        // flag test matches during a skipping pass.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1724882765,
                    $changed,
                    -1,
                    "com.example.app.ui.screen.ComposableSingletons$DriverDistractionScreenKt.lambda-3.<anonymous> (DriverDistractionScreen.kt:74)"
            );
        }
        // The null is paired with a default mask, so DriverDistractionScreen fills in its own
        // value. By contrast, DriverDistractionScreenLambda also draws the app background behind
        // the screen.
        DriverDistractionScreenKt.DriverDistractionScreen(
                null,
                $composer,
                0,
                1
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
