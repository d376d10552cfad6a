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

final class TankFuelLambda extends Lambda implements Function2 {
    public static final TankFuelLambda INSTANCE = new TankFuelLambda();

    TankFuelLambda() {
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
            ComposerKt.traceEventStart(2108338862, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$TankDetailScreenKt.lambda-6.<anonymous> (TankDetailScreen.kt:199)");
        }
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // createFuelState with TankKind.Fuel, rebuilt on each pass that is not skipped.
        TankDetailScreenKt.TankDetailScreen(TankStatusKt.createFuelState(KillSwitchDefaults.INSTANCE, TankKind.Fuel), null, composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
