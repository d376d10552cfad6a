/*
 * Renders the app background, then the tank detail screen for an inside fresh-water state from
 * TankStatusKt.create. r unboxes the int and calls render. TankComposables stores this body as
 * freshWaterLambda under key 1372429975.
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

final class TankFreshWaterLambda extends u_2 implements p_2 {
    public static final TankFreshWaterLambda INSTANCE = new TankFreshWaterLambda();

    TankFreshWaterLambda() {
        super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
        render((l_2) obj, ((Number) obj2).intValue());
        return I_2.a;
    }

    public final void render(l_2 composer, int i) {
        // When (i & 11) == 2 and composer.w() holds, the body returns early through composer.C().
        // i = 2 can take this path, while i = 3 gives 3 and continues.
        if ((i & 11) == 2 && composer.w()) {
            composer.C();
            return;
        }
        // o_2.S and o_2.R share the o_2.G() guard, so on the rendering path they run as a pair.
        if (o_2.G()) {
            o_2.S(1372429975, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$TankDetailScreenKt.lambda-2.<anonymous> (TankDetailScreen.kt:151)");
        }
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // Mask 2 sets bit 1, matching the null second argument.
        TankDetailScreenKt.TankDetailScreen(TankStatusKt.create(KillSwitchDefaults.INSTANCE, TankKind.FreshWaterInside), null, composer, 8, 2);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
