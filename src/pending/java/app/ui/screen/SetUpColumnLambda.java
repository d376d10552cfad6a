package app.ui.screen;

import A0.b_2;
import T0.D_2;
import T0.v_2;
import V0.g_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.ui.e_2;
import i9.I_2;
import o0.A1_2;
import o0.T0_2;
import o0.i_2;
import o0.l_2;
import o0.o_2;
import o0.w_2;
import ui.component.AppBackgroundKt;
import w9.a_2;
import w9.p_2;
import w9.q_2;
import x9.t_2;
import x9.u_2;

final class SetUpColumnLambda extends u_2 implements p_2 {
    public static final SetUpColumnLambda INSTANCE = new SetUpColumnLambda();

    SetUpColumnLambda() {
        super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
        render((l_2) obj, ((Number) obj2).intValue());
        return I_2.a;
    }

    public final void render(l_2 composer, int i) {
        // Same skip rule as the other two-argument bodies: i = 2 or 6 qualifies, i = 3 never does.
        if ((i & 11) == 2 && composer.w()) {
            composer.C();
            return;
        }
        if (o_2.G()) {
            o_2.S(540243963, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SetUpVehicleScreenKt.lambda-3.<anonymous> (SetUpVehicleScreen.kt:85)");
        }
        // Inlined layout node holding the app background and the set-up screen.
        composer.e(733328855);
        e_2.a_2 companion = e_2.a_6;
        D_2 measurePolicy = f_2.g(b_2.a.l(), false, composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        w_2 localMap = composer.H();
        g_2.a_2 nodeCompanion = g_2.f_4;
        a_2 factory = nodeCompanion.a();
        q_2 materializer = v_2.c(companion);
        if (composer.y() == null) {
            i_2.c();
        }
        composer.v();
        // D(factory) runs only when p() is true; on the other branch J() is called and factory is
        // not used.
        if (composer.p()) {
            composer.D(factory);
        } else {
            composer.J();
        }
        l_2 updater = A1_2.a(composer);
        A1_2.c(updater, measurePolicy, nodeCompanion.e());
        A1_2.c(updater, localMap, nodeCompanion.g());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // Writes compositeKeyHash only when p() holds or the stored value differs, so a pass with
        // an unchanged hash skips K and j.
        if (updater.p() || !t_2.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.K(Integer.valueOf(compositeKeyHash));
            updater.j(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.h(T0_2.a(T0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        h_2 scopeInstance = h_2.a;
        // The background is emitted before the screen, both inside the node opened above; swapping
        // them changes their order in it.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        SetUpVehicleScreen.show(null, null, composer, 0, 3);
        // These closing calls mirror e(2058660585), v(), e(-1323940314) and e(733328855) in
        // reverse, so add or remove them only as pairs.
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (o_2.G()) {
            o_2.R();
        }
    }
}
