package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import b1.G_2;
import c0.L_2;
import i9.I_2;
import m0.a0_2;
import o0.l_2;
import o0.o_2;
import ui.component.TextKt;
import w9.q_2;
import x9.t_2;
import x9.u_2;

/**
 * Three-argument body; the 3 handed to u_2 matches the three arguments h accepts.
 */
final class SetUpButtonLambda extends u_2 implements q_2 {
    public static final SetUpButtonLambda INSTANCE = new SetUpButtonLambda();

    SetUpButtonLambda() {
        super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        // A non-Number obj3 throws ClassCastException and a null one NullPointerException before
        // render is reached.
        render((L_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return I_2.a;
    }

    public final void render(L_2 Button, l_2 composer, int i) {
        t_2.g(Button, "$this$Button");
        // 81 keeps bits 0, 4 and 6 of i: i = 18 skips when composer.w() holds (18 & 81 = 16),
        // while i = 17 always renders.
        if ((i & 81) == 16 && composer.w()) {
            composer.C();
            return;
        }
        if (o_2.G()) {
            o_2.S(-633648653, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SetUpVehicleScreenKt.lambda-1.<anonymous> (SetUpVehicleScreen.kt:62)");
        }
        StringResource welcomeSetupVehicle = ResourceKeys.INSTANCE.getWelcomeSetupVehicle();
        G_2 textStyle = a0_2.a.c(composer, a0_2.b).c();
        TextKt.StringResourceText(welcomeSetupVehicle, null, 0L, 1, textStyle, null, composer, 3080, 38);
        // Guarded by the same o_2.G() test as o_2.S above, so the two calls stay paired.
        if (o_2.G()) {
            o_2.R();
        }
    }
}
