package app.ui.widget;

import androidx.compose.ui.Modifier;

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

final class CardPaddedLambda extends u_2 implements q_2 {

    public static final CardPaddedLambda INSTANCE = new CardPaddedLambda();

    CardPaddedLambda() {
        super(3);
    }

    /**
     * Unlike the other three-argument lambdas, its receiver is h_2. Because h casts to it, this
     * lambda must only be used where that scope is passed.
     */
    public final void render(h_2 $this$Card, l_2 $composer, int $changed) {
        t_2.g($this$Card, "$this$Card");
        if ((($changed & 81) != 16 ? 1 : 0) != 0 || !$composer.w()) {
            if (o_2.G()) {
                o_2.S(-371726754, $changed, -1, "com.example.app.ui.widget.ComposableSingletons$UiConfigErrorLWidgetKt.lambda-3.<anonymous> (UiConfigErrorLWidget.kt:35)");
            }
            // The description uses the card's secondary color and the a() style, and unlike the
            // title it takes a padding modifier.
            StringResource uiconfigErrorDesc = ResourceKeys.INSTANCE.getUiconfigErrorDesc();
            Modifier base = Modifier.Companion;
            // Vertical padding of 16 dp; the horizontal value keeps its default.
            Modifier modifier = androidx.compose.foundation.layout.q_2.j(base, 0.0f, o1.h_2.l(16), 1, null);
            int $dirty = a0_2.b;
            G_2 style = a0_2.a.c($composer, $dirty).a();
            TextKt.StringResourceText(uiconfigErrorDesc, modifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardSecondary(), $composer, 8), 0, style, null, $composer, 56, 40);
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        $composer.C();
    }

    @Override
    public Object h(Object boxScope, Object composer, Object num) {
        render((h_2) boxScope, (l_2) composer, ((Number) num).intValue());
        return I_2.a;
    }
}
