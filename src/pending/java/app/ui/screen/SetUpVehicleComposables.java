package app.ui.screen;

import w0.c_2;
import w9.p_2;
import w9.q_2;

// Composable lambdas used by the set-up vehicle screen.
public final class SetUpVehicleComposables {
    public static final SetUpVehicleComposables INSTANCE = new SetUpVehicleComposables();

    /**
     * Key -633648653 must equal the first argument SetUpButtonLambda.render passes to o_2.S, so
     * change both together.
     */
    public static q_2 buttonLambda = c_2.c(-633648653, false, SetUpButtonLambda.INSTANCE);

    public static p_2 textLambda = c_2.c(920179375, false, SetUpTextLambda.INSTANCE);

    public static p_2 columnLambda = c_2.c(540243963, false, SetUpColumnLambda.INSTANCE);

    public final q_2 getButtonLambda() {
        return buttonLambda;
    }
}
