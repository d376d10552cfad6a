/*
 * Holds one composable wrapper per shared lambda instance, each built once when the class
 * initialises. Each wrapper's key equals the trace key of the lambda it wraps, for example
 * 1456572338 for AnimatedCheckmarkLambda, and the false argument creates it untracked.
 */
package app.light.scenariogroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class DalvoRioGroupDetailSingletons {
    public static final DalvoRioGroupDetailSingletons INSTANCE = new DalvoRioGroupDetailSingletons();
    /**
     * INSTANCE is initialised first, and every wrapper exists before any getter can run.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1608767379, false, OutlinedButtonLambda.INSTANCE);
    public static Function4 lambda2 = ComposableLambdaKt.composableLambdaInstance(1456572338, false, AnimatedCheckmarkLambda.INSTANCE);
    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-376638356, false, ButtonIconLambda.INSTANCE);
    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(593699114, false, OutlinedButtonTextLambda.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1322697743, false, ScenarioListPreview.INSTANCE);
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-425587874, false, ScenarioListSelectedPreview.INSTANCE);

    /**
     * The getters return the shared static fields, so every caller receives the same wrapper.
     */
    public final Function3 getOutlinedButtonLambda1() {
        return lambda1;
    }

    public final Function4 getAnimatedContentLambda2() {
        return lambda2;
    }

    public final Function3 getButtonLambda3() {
        return lambda3;
    }

    public final Function3 getOutlinedButtonLambda4() {
        return lambda4;
    }
}
