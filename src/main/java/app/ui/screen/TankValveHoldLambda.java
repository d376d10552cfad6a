/*
 * Renders the app background and then the tank valve detail screen, for a grey-water valve created
 * with the kill-switch defaults and PressMode.Hold. TankValveDetailSingletons.lambda3 wraps the
 * shared INSTANCE under key -1279876901. This is the Hold counterpart of TankValveGreyWaterLambda,
 * which passes PressMode.Trigger.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.ixtatia.kmp.mbac.widget.status.tank.TankKind;
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveFactoryKt;
import ui.component.AppBackgroundKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.widget.model.KillSwitchDefaults;
import app.widget.model.PressMode;

final class TankValveHoldLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final TankValveHoldLambda INSTANCE = new TankValveHoldLambda();

    TankValveHoldLambda() {
        super(2);
    }

    public final void renderHold(Composer $composer, int $changed) {
        // The body is skipped only when ($changed & 11) == 2, which requires force bit 0 to be
        // clear, and when the composer permits skipping.
        if (($changed & 11) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1279876901, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$TankValveDetailScreenKt.lambda-3.<anonymous> (TankValveDetailScreen.kt:152)");
        }
        AppBackgroundKt.AppBackground(null, $composer, 0, 1);
        // The valve model is rebuilt on every run; the rest of the call matches the Trigger
        // variant.
        TankValveDetailScreenKt.TankValveDetailScreen(TankValveFactoryKt.create(KillSwitchDefaults.instance, TankKind.GreyWater, PressMode.Hold), null, $composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        renderHold(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
