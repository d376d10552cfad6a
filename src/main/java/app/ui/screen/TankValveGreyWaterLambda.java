/*
 * Renders the app background and then the tank valve detail screen, for a grey-water valve built
 * by TankValveFactoryKt.create with the kill-switch defaults and PressMode.Trigger.
 * TankValveDetailSingletons.lambda2 wraps the shared INSTANCE under key 608515166.
 * TankValveHoldLambda is identical except that it uses PressMode.Hold.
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

final class TankValveGreyWaterLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final TankValveGreyWaterLambda INSTANCE = new TankValveGreyWaterLambda();

    TankValveGreyWaterLambda() {
        super(2);
    }

    public final void renderGreyWater(Composer $composer, int $changed) {
        // Skipping needs ($changed & 11) == 2. A set force bit 0 therefore always renders, and a
        // skip also needs the composer to allow it.
        if (($changed & 11) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(608515166, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$TankValveDetailScreenKt.lambda-2.<anonymous> (TankValveDetailScreen.kt:140)");
        }
        // AppBackground is emitted first and the screen second, as siblings in the caller's
        // layout.
        AppBackgroundKt.AppBackground(null, $composer, 0, 1);
        // A new valve model is created on every run of this body, because nothing here is
        // remembered between recompositions.
        TankValveDetailScreenKt.TankValveDetailScreen(TankValveFactoryKt.create(KillSwitchDefaults.instance, TankKind.GreyWater, PressMode.Trigger), null, $composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        renderGreyWater(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
