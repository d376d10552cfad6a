/*
 * Holds the tank hint body and five tank-detail screen bodies as static fields. Each is built once
 * through c_2.c with the same number that its body passes to o_2.S or traceEventStart. The five
 * p_2 bodies differ only in which TankStatusKt factory and TankKind they feed to the tank detail
 * screen.
 */
package app.ui.screen;

import w0.c_2;
import w9.p_2;
import w9.q_2;

// Composable lambdas used by the tank detail screen.
public final class TankComposables {
    public static final TankComposables INSTANCE = new TankComposables();

    public static q_2 hintLambda = c_2.c(265306241, false, TankHintLambda.INSTANCE);

    /**
     * hintLambda is the only field with a getter; the five p_2 fields have none and are reached
     * directly.
     */
    public static p_2 freshWaterLambda = c_2.c(1372429975, false, TankFreshWaterLambda.INSTANCE);

    public static p_2 freshWaterLevelLambda = c_2.c(731505989, false, TankFreshWaterLevelLambda.INSTANCE);

    public static p_2 freshWaterSensorLambda = c_2.c(62768815, false, TankFreshWaterSensorLambda.INSTANCE);

    public static p_2 greyWaterLambda = c_2.c(1225022929, false, TankGreyWaterLambda.INSTANCE);

    public static p_2 fuelLambda = c_2.c(2108338862, false, TankFuelLambda.INSTANCE);

    public final q_2 getHintLambda() {
        return hintLambda;
    }
}
