/*
 * Builds three composable lambdas once, when the class loads, each under a fixed key. The first is
 * the tank-valve hint text; the other two render the grey-water tank valve screen over the app
 * background and differ only in press mode. Only the hint lambda has a getter; the other two are
 * read from the static fields.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Cached composable lambdas of the tank valve detail screen.
 */
public final class TankValveDetailSingletons {

    public static final TankValveDetailSingletons INSTANCE = new TankValveDetailSingletons();

    // 1. HintCard lambda
    public static Function3 lambda1 =
            ComposableLambdaKt.composableLambdaInstance(418645156, false, TankValveHintCardLambda.INSTANCE);

    // 2. GreyWater lambda
    public static Function2 lambda2 =
            ComposableLambdaKt.composableLambdaInstance(608515166, false, TankValveGreyWaterLambda.INSTANCE);

    // 3. Hold lambda
    public static Function2 lambda3 =
            ComposableLambdaKt.composableLambdaInstance(-1279876901, false, TankValveHoldLambda.INSTANCE);

    public final Function3 getHintCardLambda() {
        return lambda1;
    }
}
