/*
 * Holds the three night reduction composable lambdas as static wrapped instances. Each uses the
 * key its lambda passes to traceEventStart, with tracking off.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NightReductionDetailSingletons {

    public static final NightReductionDetailSingletons INSTANCE = new NightReductionDetailSingletons();

    public static Function3 hintCardLambda = ComposableLambdaKt.composableLambdaInstance(-291096171, false, HintCardLambda.INSTANCE);
    public static Function3 hintCardWithButtonsLambda = ComposableLambdaKt.composableLambdaInstance(1202251977, false, HintCardWithButtonsLambda.INSTANCE);
    /**
     * Unlike the two hint card lambdas, this one has no getter and is read as a public static
     * field.
     */
    public static Function2 heatingNightReductionLambda = ComposableLambdaKt.composableLambdaInstance(-125031760, false, HeatingNightReductionLambda.INSTANCE);

    public final Function3 getHintCardLambda() {
        return hintCardLambda;
    }

    public final Function3 getHintCardWithButtonsLambda() {
        return hintCardWithButtonsLambda;
    }
}
