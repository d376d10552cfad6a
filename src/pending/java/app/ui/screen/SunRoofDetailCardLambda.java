package app.ui.screen;

import c0.L_2;
import i9.I_2;
import o0.l_2;
import o0.o_2;
import ui.component.WidgetHeaderKt;
import w9.q_2;
import x9.t_2;
import x9.u_2;

final class SunRoofDetailCardLambda extends u_2 implements q_2 {
    public static final SunRoofDetailCardLambda INSTANCE = new SunRoofDetailCardLambda();

    SunRoofDetailCardLambda() {
        super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        // Casts fail with ClassCastException on wrong types; a null obj3 throws
        // NullPointerException.
        render((L_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return I_2.a;
    }

    public final void render(L_2 DetailCard, l_2 composer, int i) {
        t_2.g(DetailCard, "$this$DetailCard");
        // Skips when i & 81 equals 16 and composer.w() holds, for example i = 18.
        if ((i & 81) == 16 && composer.w()) {
            composer.C();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1924330045, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SunRoofDetailScreenKt.lambda-2.<anonymous> (SunRoofDetailScreen.kt:36)");
        }
        // Reads headerLambda on each render, so a reassigned SunRoofComposables.headerLambda takes
        // effect on the next pass.
        WidgetHeaderKt.WidgetHeader(null, SunRoofComposables.INSTANCE.getHeaderLambda(), null, composer, 48, 5);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
