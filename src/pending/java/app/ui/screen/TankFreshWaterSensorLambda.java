package app.ui.screen;

import app.widget.model.KillSwitchDefaults;
import com.ixtatia.kmp.mbac.widget.status.tank.TankKind;
import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.component.AppBackgroundKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TankFreshWaterSensorLambda extends Lambda implements Function2 {
    public static final TankFreshWaterSensorLambda INSTANCE = new TankFreshWaterSensorLambda();

    TankFreshWaterSensorLambda() {
        super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // i = 2 or 6 may skip when composer.getSkipping() holds; i = 3 always renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(62768815, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$TankDetailScreenKt.lambda-4.<anonymous> (TankDetailScreen.kt:175)");
        }
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // createSensorState with FreshWaterInside; only the factory differs from
        // TankFreshWaterLambda.
        TankDetailScreenKt.TankDetailScreen(TankStatusKt.createSensorState(KillSwitchDefaults.INSTANCE, TankKind.FreshWaterInside), null, composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
