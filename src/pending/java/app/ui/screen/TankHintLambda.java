package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import b1.G_2;
import c0.h_2;
import i9.I_2;
import m0.a0_2;
import o0.l_2;
import o0.o_2;
import ui.component.TextKt;
import w9.q_2;
import x9.t_2;
import x9.u_2;

final class TankHintLambda extends u_2 implements q_2 {
    public static final TankHintLambda INSTANCE = new TankHintLambda();

    TankHintLambda() {
        super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        // Casts fail with ClassCastException on wrong types; a null obj3 throws
        // NullPointerException.
        render((h_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return I_2.a;
    }

    public final void render(h_2 HintCard, l_2 composer, int i) {
        t_2.g(HintCard, "$this$HintCard");
        // Skips only when bits 0, 4 and 6 of i read 0, 1, 0 and composer.w() holds, for example i
        // = 16.
        if ((i & 81) == 16 && composer.w()) {
            composer.C();
            return;
        }
        if (o_2.G()) {
            o_2.S(265306241, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$TankDetailScreenKt.lambda-1.<anonymous> (TankDetailScreen.kt:138)");
        }
        StringResource warningEmptyHint = ResourceKeys.INSTANCE.getWarningEmptyHint();
        // Uses the a() style, unlike the h() style of the sunroof and step detail hints.
        G_2 textStyle = a0_2.a.c(composer, a0_2.b).a();
        // Usage-hint colour, the same as the other hint cards.
        long colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardUsageHint(), composer, 8);
        TextKt.StringResourceText(warningEmptyHint, null, colorResource, 0, textStyle, null, composer, 8, 42);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
