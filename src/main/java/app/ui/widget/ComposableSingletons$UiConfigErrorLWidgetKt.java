/*
 * Keeps one composable lambda object per piece of the config error widget. Each is built once when
 * the class loads by wrapping a body singleton with composableLambdaInstance, a fixed key and the
 * tracked flag set to false. Reusing these objects hands callers the same lambda instance on every
 * composition. Only the three-argument lambdas have getters; lambda4 and lambda5 are reachable
 * only through their static fields.
 */
package app.ui.widget;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$UiConfigErrorLWidgetKt {
    public static final ComposableSingletons$UiConfigErrorLWidgetKt INSTANCE = new ComposableSingletons$UiConfigErrorLWidgetKt();

    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1172019506, false, WidgetHeaderLambda.INSTANCE);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1855269721, false, CardLambda.INSTANCE);

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-371726754, false, CardPaddedLambda.INSTANCE);

    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(1199226201, false, Lambda4.INSTANCE);

    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-567180571, false, Lambda5.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }
}
