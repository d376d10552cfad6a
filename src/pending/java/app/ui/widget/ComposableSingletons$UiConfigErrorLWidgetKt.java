package app.ui.widget;

import w9.p_2;
import w9.q_2;

public final class ComposableSingletons$UiConfigErrorLWidgetKt {
    public static final ComposableSingletons$UiConfigErrorLWidgetKt INSTANCE = new ComposableSingletons$UiConfigErrorLWidgetKt();

    /**
     * Each lambda is built once at class load. Its first number reappears in the o_2.S call of the
     * matching render method, so change both together.
     */
    public static q_2 lambda1 = w0.c_2.c(-1172019506, false, WidgetHeaderLambda.INSTANCE);

    public static q_2 lambda2 = w0.c_2.c(-1855269721, false, CardLambda.INSTANCE);

    public static q_2 lambda3 = w0.c_2.c(-371726754, false, CardPaddedLambda.INSTANCE);

    /**
     * lambda4 and lambda5 take two arguments and have no getters, unlike the first three.
     */
    public static p_2 lambda4 = w0.c_2.c(1199226201, false, Lambda4.INSTANCE);

    public static p_2 lambda5 = w0.c_2.c(-567180571, false, Lambda5.INSTANCE);

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final q_2 getLambda2() {
        return lambda2;
    }

    public final q_2 getLambda3() {
        return lambda3;
    }
}
