package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambdas used by the tank detail screen.
public final class TankComposables {
    public static final TankComposables INSTANCE = new TankComposables();

    /**
     * Key must match the one TankHintLambda.render passes to o_2.S.
     */
    public static Function3 hintLambda = ComposableLambdaKt.composableLambdaInstance(265306241, false, TankHintLambda.INSTANCE);

    /**
     * The five Function2 entries differ only in the TankStatusKt factory and the TankKind passed to it.
     */
    public static Function2 freshWaterLambda = ComposableLambdaKt.composableLambdaInstance(1372429975, false, TankFreshWaterLambda.INSTANCE);

    public static Function2 freshWaterLevelLambda = ComposableLambdaKt.composableLambdaInstance(731505989, false, TankFreshWaterLevelLambda.INSTANCE);

    public static Function2 freshWaterSensorLambda = ComposableLambdaKt.composableLambdaInstance(62768815, false, TankFreshWaterSensorLambda.INSTANCE);

    public static Function2 greyWaterLambda = ComposableLambdaKt.composableLambdaInstance(1225022929, false, TankGreyWaterLambda.INSTANCE);

    public static Function2 fuelLambda = ComposableLambdaKt.composableLambdaInstance(2108338862, false, TankFuelLambda.INSTANCE);

    public final Function3 getHintLambda() {
        return hintLambda;
    }
}
