/*
 * Renders welcomeScreen alone, with both arguments left at their defaults (mask 3), with no
 * background and no Box around it. WelcomeScreenSingletons.lambda2 holds the shared INSTANCE under
 * key 2088510067.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class WelcomeContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final WelcomeContentLambda INSTANCE = new WelcomeContentLambda();

    WelcomeContentLambda() {
        super(2);
    }

    public final void renderWelcomeContent(Composer $composer, int $changed) {
        // The body is skipped only when ($changed & 11) == 2, which rules out a set force bit 0,
        // and when the composer allows skipping.
        if (($changed & 11) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2088510067, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$WelcomeScreenKt.lambda-2.<anonymous> (WelcomeScreen.kt:319)");
        }
        // This is the same welcomeScreen call WelcomeColumnLambda makes, but without wrapping it.
        WelcomeScreenKt.welcomeScreen(null, null, $composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        renderWelcomeContent(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
