/*
 * Renders the app background, then the tank detail screen for the grey-water state from
 * TankStatusKt.createGreyWaterState with TankKind.GreyWater. TankComposables stores this body as
 * greyWaterLambda under key 1225022929, the number also passed to o_2.S.
 */
package app.ui.screen;

import app.widget.model.KillSwitchDefaults;
import com.ixtatia.kmp.mbac.widget.status.tank.TankKind;
import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusKt;
import i9.I_2;
import o0.l_2;
import o0.o_2;
import ui.component.AppBackgroundKt;
import w9.p_2;
import x9.u_2;

final class TankGreyWaterLambda extends u_2 implements p_2 {
    public static final TankGreyWaterLambda INSTANCE = new TankGreyWaterLambda();

    TankGreyWaterLambda() {
        super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
        render((l_2) obj, ((Number) obj2).intValue());
        return I_2.a;
    }

    public final void render(l_2 composer, int i) {
        // The early return through composer.C() happens only when (i & 11) == 2 and composer.w()
        // holds. For example, i = 6 also gives 2, while i = 1 gives 1 and renders.
        if ((i & 11) == 2 && composer.w()) {
            composer.C();
            return;
        }
        // The same o_2.G() test guards o_2.S here and o_2.R at the end, pairing them.
        if (o_2.G()) {
            o_2.S(1225022929, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$TankDetailScreenKt.lambda-5.<anonymous> (TankDetailScreen.kt:187)");
        }
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // Mask 2 sets bit 1, so the null second argument takes its default.
        TankDetailScreenKt.TankDetailScreen(TankStatusKt.createGreyWaterState(KillSwitchDefaults.INSTANCE, TankKind.GreyWater), null, composer, 8, 2);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
