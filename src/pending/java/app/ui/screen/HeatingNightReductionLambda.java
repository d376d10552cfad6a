/*
 * Renders the night reduction detail screen with a sample state. The state is built from the
 * kill-switch defaults, the night time reduction room entry and three fixed flags. It takes only
 * the composer and the change flags. NightReductionDetailSingletons wraps it under the key its
 * trace call uses.
 */
package app.ui.screen;

import app.widget.model.KillSwitchDefaults;
import com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.HeatingNightTimeReductionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class HeatingNightReductionLambda extends Lambda implements Function2 {

    public static final HeatingNightReductionLambda INSTANCE = new HeatingNightReductionLambda();

    HeatingNightReductionLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // Skips only when (mask 11) == 2 and the composer allows it. With $changed 0 the masked
        // value is 0, so the screen is composed.
        if ((($changed & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing is optional: a start is recorded only while a trace is in progress, and the
        // matching end below is guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-125031760, $changed, -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$NightReductionDetailScreenKt.lambda-3.<anonymous> (NightReductionDetailScreen.kt:279)");
        }
        // The room and the first true are the parameters' defaults; the false and the second true
        // are given. The outer mask 2 defaults the null argument.
        NightReductionDetailScreenKt.NightReductionDetailScreen(
                HeatingNightTimeReductionKt.createNightTimeReduction(KillSwitchDefaults.INSTANCE, com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.HeatingNightTimeReductionViewModel.Room.NightTimeReduction, true, false, true),
                null, $composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
