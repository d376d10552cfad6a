/*
 * Holds the three set-up screen bodies as composable lambda instances, each created once when the
 * class loads. Each is keyed by the same number that its body passes to traceEventStart.
 */
package app.ui.screen;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


// Composable lambdas used by the set-up vehicle screen.
public final class SetUpVehicleComposables {
    public static final SetUpVehicleComposables INSTANCE = new SetUpVehicleComposables();

    public static Function3 buttonLambda = ComposableLambdaKt.composableLambdaInstance(-633648653, false, SetUpButtonLambda.INSTANCE);

    public static Function2 textLambda = ComposableLambdaKt.composableLambdaInstance(920179375, false, SetUpTextLambda.INSTANCE);

    /**
     * Only buttonLambda has a getter; textLambda and columnLambda have none and are reached
     * through their static fields.
     */
    public static Function2 columnLambda = ComposableLambdaKt.composableLambdaInstance(540243963, false, SetUpColumnLambda.INSTANCE);

    public final Function3 getButtonLambda() {
        return buttonLambda;
    }
}
