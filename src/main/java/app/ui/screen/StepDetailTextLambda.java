/*
 * Draws the app background and then the step detail screen, fed with a sample step state built
 * from KillSwitchDefaults. StepDetailComposables wraps this two-argument body as textLambda under
 * key 1392216787.
 */
package app.ui.screen;

import app.widget.model.KillSwitchDefaults;
import com.ixtatia.kmp.mbac.widget.vehicle.step.VehicleStepKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.component.AppBackgroundKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class StepDetailTextLambda extends Lambda implements Function2 {
    public static final StepDetailTextLambda INSTANCE = new StepDetailTextLambda();

    StepDetailTextLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // For example, i = 2 skips when composer.getSkipping() holds, while i = 3 renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1392216787, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$StepDetailScreenKt.lambda-2.<anonymous> (StepDetailScreen.kt:142)");
        }
        // Background is emitted first so the screen sits in front of it; mask 1 defaults its only
        // null argument.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // In the $default call, the 52 mask picks which passed values are replaced by declared
        // defaults. The screen's mask 2 sets bit 1, so its null second argument is defaulted.
        StepDetailScreenKt.StepDetailScreen(VehicleStepKt.createStepStateWithDefaults$default(KillSwitchDefaults.INSTANCE, false, Boolean.TRUE, null, Boolean.FALSE, null, false, 52, null), null, composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
