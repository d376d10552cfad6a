package app.ui.widget;

import c0.L_2;

import i9.I_2;

import o0.l_2;
import o0.o_2;

import ui.component.WidgetHeaderKt;

import w9.q_2;

import x9.t_2;
import x9.u_2;

final class CardLambda extends u_2 implements q_2 {

    public static final CardLambda INSTANCE = new CardLambda();

    CardLambda() {
        super(3);
    }

    /**
     * Renders the card header and hands it lambda1, the title text, as content.
     */
    public final void render(L_2 $this$Card, l_2 $composer, int $changed) {
        t_2.g($this$Card, "$this$Card");
        if ((($changed & 81) != 16 ? 1 : 0) != 0 || !$composer.w()) {
            if (o_2.G()) {
                o_2.S(-1855269721, $changed, -1, "com.example.app.ui.widget.ComposableSingletons$UiConfigErrorLWidgetKt.lambda-2.<anonymous> (UiConfigErrorLWidget.kt:24)");
            }
            // lambda1 is read through INSTANCE at render time; by then class loading has already
            // set the field.
            WidgetHeaderKt.WidgetHeader(null, ComposableSingletons$UiConfigErrorLWidgetKt.INSTANCE.getLambda1(), null, $composer, 48, 5);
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
        render((L_2) widgetScope, (l_2) composer, ((Number) num).intValue());
        return I_2.a;
    }
}
