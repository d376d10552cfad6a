package app.ui.widget;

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

final class WidgetHeaderLambda extends u_2 implements q_2 {

    public static final WidgetHeaderLambda INSTANCE = new WidgetHeaderLambda();

    WidgetHeaderLambda() {
        super(3);
    }

    /**
     * Draws the error title in the header, using the card's primary color and the g() text style.
     */
    public final void render(L_2 $this$WidgetHeader, l_2 $composer, int $changed) {
        t_2.g($this$WidgetHeader, "$this$WidgetHeader");
        // 81 keeps bits 0, 4 and 6 of $changed. Only when bit 4 alone of these is set, as for 16
        // or 18, does the test fall through to w(); C() runs only when w() then returns true.
        if ((($changed & 81) != 16 ? 1 : 0) != 0 || !$composer.w()) {
            if (o_2.G()) {
                o_2.S(-1172019506, $changed, -1, "com.example.app.ui.widget.ComposableSingletons$UiConfigErrorLWidgetKt.lambda-1.<anonymous> (UiConfigErrorLWidget.kt:26)");
            }
            StringResource uiconfigErrorTitle = ResourceKeys.INSTANCE.getUiconfigErrorTitle();
            int $dirty = a0_2.b;
            G_2 style = a0_2.a.c($composer, $dirty).g();
            TextKt.StringResourceText(uiconfigErrorTitle, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, style, null, $composer, 8, 42);
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        $composer.C();
    }

    @Override
    public Object h(Object widgetScope, Object composer, Object num) {
        // Casts each argument, so other types fail with ClassCastException; the call always
        // returns I_2.a.
        render((L_2) widgetScope, (l_2) composer, ((Number) num).intValue());
        return I_2.a;
    }
}
