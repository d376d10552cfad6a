package app.ui.screen;

import i9.I_2;
import o0.l_2;
import o0.o_2;
import w9.p_2;
import x9.u_2;

final class SetUpTextLambda extends u_2 implements p_2 {
    public static final SetUpTextLambda INSTANCE = new SetUpTextLambda();

    SetUpTextLambda() {
        super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
        render((l_2) obj, ((Number) obj2).intValue());
        return I_2.a;
    }

    public final void render(l_2 composer, int i) {
        // 11 keeps bits 0, 1 and 3: i = 6 may skip (6 & 11 = 2), while i = 3 always renders.
        if ((i & 11) == 2 && composer.w()) {
            composer.C();
            return;
        }
        if (o_2.G()) {
            o_2.S(920179375, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SetUpVehicleScreenKt.lambda-2.<anonymous> (SetUpVehicleScreen.kt:76)");
        }
        // Draws the whole screen with both nullable arguments left null.
        SetUpVehicleScreen.show(null, null, composer, 0, 3);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
