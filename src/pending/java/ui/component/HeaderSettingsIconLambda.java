package ui.component;

import G0.p0_2;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Trailing header content: the getLightsAll text, then a settings icon. Both are tinted from
 * ThemeColors cardPrimary.
 */
final class HeaderSettingsIconLambda extends Lambda implements Function3 {
    public static final HeaderSettingsIconLambda INSTANCE = new HeaderSettingsIconLambda();

    HeaderSettingsIconLambda() {
        super(3);
    }

    public final void render(c0.L_2 columnScope, o0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$WidgetHeader");
        if ((changed & 0x51) != 16 || !composer.w()) {
            if (o0.o_2.G()) {
                o0.o_2.S(1298010076, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-2.<anonymous> (WidgetHeader.kt:49)");
            }
            // Same body as HeaderIconLambda apart from the key. Change both together where the two
            // headers should stay alike.
            app.resources.Z_2 text = ResourceKeys.INSTANCE.getLightsAll();
            b1.G_2 textStyle = m0.a0_2.a.c(composer, m0.a0_2.b).g();
            StringResourceTextKt.StringResourceText(text, null, G5.c_2.a(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, textStyle, null, composer, 8, 42);
            // 14 is 0b1110, which flags the three trailing 0.0f values, so only the 8 in the
            // second slot is given. 20 goes to t_2.i.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.q_2.l(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_6, o1.h_2.l(20)), o1.h_2.l(8), 0.0f, 0.0f, 0.0f, 14, null);
            // The icon tint is taken from the same cardPrimary colour as the text above.
            Y.v_2.a(G5.m.a(IconResources.INSTANCE.getSettings(), composer, 8), "settings image", modifier, null, null, 0.0f, p0_2.a_2.b(p0_2.b, G5.c_2.a(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, 2, null), composer, 440, 56);
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
        } else {
            composer.C();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((c0.L_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
