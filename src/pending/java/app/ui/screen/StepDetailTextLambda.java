package app.ui.screen;

import app.widget.model.KillSwitchDefaults;
import com.ixtatia.kmp.mbac.widget.vehicle.step.VehicleStepKt;
import i9.I_2;
import o0.l_2;
import o0.o_2;
import ui.component.AppBackgroundKt;
import w9.p_2;
import x9.u_2;

final class StepDetailTextLambda extends u_2 implements p_2 {
    public static final StepDetailTextLambda INSTANCE = new StepDetailTextLambda();

    StepDetailTextLambda() {
        super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
        render((l_2) obj, ((Number) obj2).intValue());
        return I_2.a;
    }

    public final void render(l_2 composer, int i) {
        // i = 2 or 6 may skip when composer.w() holds; i = 3 always renders.
        if ((i & 11) == 2 && composer.w()) {
            composer.C();
            return;
        }
        if (o_2.G()) {
            o_2.S(1392216787, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$StepDetailScreenKt.lambda-2.<anonymous> (StepDetailScreen.kt:142)");
        }
        // Background first, then the step screen on top of it.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // The step state is rebuilt from KillSwitchDefaults.INSTANCE on every pass that is not
        // skipped.
        StepDetailScreenKt.StepDetailScreen(VehicleStepKt.createStepStateWithDefaults$default(KillSwitchDefaults.INSTANCE, false, Boolean.TRUE, null, Boolean.FALSE, null, false, 52, null), null, composer, 8, 2);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
