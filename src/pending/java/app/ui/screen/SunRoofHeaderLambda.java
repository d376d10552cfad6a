package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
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

final class SunRoofHeaderLambda extends u_2 implements q_2 {
    public static final SunRoofHeaderLambda INSTANCE = new SunRoofHeaderLambda();

    SunRoofHeaderLambda() {
        super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        // Casts fail with ClassCastException on wrong types; a null obj3 throws
        // NullPointerException.
        render((L_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return I_2.a;
    }

    public final void render(L_2 WidgetHeader, l_2 composer, int i) {
        t_2.g(WidgetHeader, "$this$WidgetHeader");
        // Skips only when bits 0, 4 and 6 of i read 0, 1, 0 and composer.w() holds, for example i
        // = 16.
        if ((i & 81) == 16 && composer.w()) {
            composer.C();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1627366596, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SunRoofDetailScreenKt.lambda-1.<anonymous> (SunRoofDetailScreen.kt:38)");
        }
        StringResource sunroofTitle = ResourceKeys.INSTANCE.getSunroofTitle();
        // Title uses the e() style, unlike the h() style of the hint text.
        G_2 textStyle = a0_2.a.c(composer, a0_2.b).e();
        // Colour comes from the card-primary entry, not the usage-hint entry.
        long colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8);
        TextKt.StringResourceText(sunroofTitle, null, colorResource, 0, textStyle, null, composer, 8, 42);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
