/*
 * Keeps two step detail bodies as composable lambda instances created once: the hint and the
 * screen drawn over the background. Each is keyed by the number its body traces.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambdas used by the step detail screen.
public final class StepDetailComposables {
    public static final StepDetailComposables INSTANCE = new StepDetailComposables();

    public static Function3 hintLambda = ComposableLambdaKt.composableLambdaInstance(-2024042033, false, StepDetailHintLambda.INSTANCE);

    /**
     * textLambda has no getter and is reached only through this static field.
     */
    public static Function2 textLambda = ComposableLambdaKt.composableLambdaInstance(1392216787, false, StepDetailTextLambda.INSTANCE);

    public final Function3 getHintLambda() {
        return hintLambda;
    }
}
