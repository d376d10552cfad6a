package app.ui.screen;

import w0.c_2;
import w9.p_2;
import w9.q_2;

// Composable lambdas used by the step detail screen.
public final class StepDetailComposables {
    public static final StepDetailComposables INSTANCE = new StepDetailComposables();

    /**
     * -2024042033 must match the key StepDetailHintLambda.render passes to o_2.S.
     */
    public static q_2 hintLambda = c_2.c(-2024042033, false, StepDetailHintLambda.INSTANCE);

    public static p_2 textLambda = c_2.c(1392216787, false, StepDetailTextLambda.INSTANCE);

    public final q_2 getHintLambda() {
        return hintLambda;
    }
}
