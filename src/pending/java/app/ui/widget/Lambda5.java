package app.ui.widget;

import T0.D_2;
import T0.v_2;

import V0.g_2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

import i9.I_2;

import o0.A1_2;
import o0.T0_2;
import o0.i_2;
import o0.l_2;
import o0.o_2;
import o0.w_2;

import ui.component.AppBackgroundKt;

import w9.p_2;
import w9.q_2;

import x9.t_2;
import x9.u_2;

final class Lambda5 extends u_2 implements p_2 {

    public static final Lambda5 INSTANCE = new Lambda5();

    Lambda5() {
        super(2);
    }

    /**
     * Stacks AppBackground and the widget in one Box, so the widget paints over the background.
     * Same bit test on $changed as lambda4.
     */
    public final void render(l_2 $composer, int $changed) {
        if ((($changed & 11) != 2 ? 1 : 0) != 0 || !$composer.w()) {
            if (o_2.G()) {
                o_2.S(-567180571, $changed, -1, "com.example.app.ui.widget.ComposableSingletons$UiConfigErrorLWidgetKt.lambda-5.<anonymous> (UiConfigErrorLWidget.kt:59)");
            }
            // Inlined Box: background with the widget drawn on top.
            $composer.e(733328855);
            Modifier.Companion modifier = Modifier.Companion;
            D_2 measurePolicy = BoxKt.rememberBoxMeasurePolicy(A0.b_2.a.l(), false, $composer, 0);
            $composer.e(-1323940314);
            int compositeKeyHash = i_2.a($composer, 0);
            w_2 localMap = $composer.H();
            g_2.a_2 companion = g_2.f_4;
            w9.a_2 factory = companion.a();
            q_2 materializer = v_2.c(modifier);
            if ($composer.y() == null) {
                i_2.c();
            }
            $composer.v();
            if ($composer.p()) {
                $composer.D(factory);
            } else {
                $composer.J();
            }
            l_2 nodeComposer = A1_2.a($composer);
            A1_2.c(nodeComposer, measurePolicy, companion.e());
            A1_2.c(nodeComposer, localMap, companion.g());
            p_2 setCompositeKeyHash = companion.b();
            if (nodeComposer.p() || !t_2.b(nodeComposer.g(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.K(compositeKeyHash);
                nodeComposer.j(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.h(T0_2.a(T0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Order matters: the background is added first, so the widget added after it is drawn
            // on top.
            AppBackgroundKt.AppBackground(null, $composer, 0, 1);
            UiConfigErrorLWidgetKt.uiConfigErrorLWidget($composer, 0);
            // These four closing calls come after both children and must stay after them. They
            // match the opening calls made before the children, so adding a child means placing it
            // above this point.
            $composer.P();
            $composer.Q();
            $composer.P();
            $composer.P();
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        l_2 composer = $composer;
        composer.C();
    }

    @Override
    public Object r(Object composer, Object num) {
        render((l_2) composer, ((Number) num).intValue());
        return I_2.a;
    }
}
