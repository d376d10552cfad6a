/*
 * Keeps the driver-distraction screen's composable lambdas as four static instances, created once
 * at class load. Each is keyed with the number its lambda uses for tracing. Only the card-title
 * and button-label instances have getters here; the panel and screen instances are public fields.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DriverDistractionComposables {
    public static final DriverDistractionComposables INSTANCE = new DriverDistractionComposables();

    public static Function3 f0lambda1 = ComposableLambdaKt.composableLambdaInstance(
            -821525097, 
            false, 
            DriverDistractionCardLambda.INSTANCE
    );

    public static Function3 f1lambda2 = ComposableLambdaKt.composableLambdaInstance(
            1775573226, 
            false, 
            DriverDistractionButtonLambda.INSTANCE
    );

    /**
     * These are Function2 rather than Function3 because the panel and screen lambdas take only a
     * composer and flags, with no row scope.
     */
    public static Function2 f2lambda3 = ComposableLambdaKt.composableLambdaInstance(
            -1724882765, 
            false, 
            DriverDistractionPanelLambda.INSTANCE
    );

    public static Function2 f3lambda4 = ComposableLambdaKt.composableLambdaInstance(
            2108893503, 
            false, 
            DriverDistractionScreenLambda.INSTANCE
    );

    public final Function3 getLambda1$ui_release() {
        return f0lambda1;
    }

    public final Function3 getLambda2$ui_release() {
        return f1lambda2;
    }
}
