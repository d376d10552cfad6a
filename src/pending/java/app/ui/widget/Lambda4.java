package app.ui.widget;

import i9.I_2;

import o0.l_2;
import o0.o_2;

import w9.p_2;

import x9.u_2;

final class Lambda4 extends u_2 implements p_2 {

    public static final Lambda4 INSTANCE = new Lambda4();

    Lambda4() {
        super(2);
    }

    public final void render(l_2 $composer, int $changed) {
        // 11 keeps bits 0, 1 and 3 of $changed. Only when they equal exactly 2 does the test fall
        // through to w().
        if ((($changed & 11) != 2 ? 1 : 0) != 0 || !$composer.w()) {
            if (o_2.G()) {
                o_2.S(1199226201, $changed, -1, "com.example.app.ui.widget.ComposableSingletons$UiConfigErrorLWidgetKt.lambda-4.<anonymous> (UiConfigErrorLWidget.kt:50)");
            }
            // Renders the widget alone, with no background, unlike lambda5.
            UiConfigErrorLWidgetKt.uiConfigErrorLWidget($composer, 0);
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        $composer.C();
    }

    @Override
    public Object r(Object composer, Object num) {
        render((l_2) composer, ((Number) num).intValue());
        return I_2.a;
    }
}
