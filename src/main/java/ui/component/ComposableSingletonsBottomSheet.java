/*
 * Holds the four composable lambdas as static singletons keyed by fixed integers, so each body is
 * wrapped once and reused. lambda4 composes SimpleCard with lambda3, which composes BottomSheet
 * with lambda2, which composes the reset content.
 */
package ui.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsBottomSheet {
    public static final ComposableSingletonsBottomSheet INSTANCE = new ComposableSingletonsBottomSheet();
    /**
     * The bodies read these fields through the getters at composition time, after class
     * initialisation has filled them.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1897758045, false, BottomSheetLambda1.INSTANCE);
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(1313903665, false, BottomSheetLambda2.INSTANCE);
    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1008135463, false, BottomSheetLambda3.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1669622144, false, BottomSheetLambda4.INSTANCE);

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
