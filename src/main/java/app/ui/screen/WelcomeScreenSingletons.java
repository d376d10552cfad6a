/*
 * Builds three composable lambdas once, when the class loads, each under a fixed key. The first is
 * the continue-button text, the second is welcomeScreen alone, and the third is welcomeScreen over
 * the app background inside a Box. Only the button lambda has a getter; the other two are read
 * from the static fields.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Cached composable lambdas of the welcome screen.
 */
public final class WelcomeScreenSingletons {

    public static final WelcomeScreenSingletons INSTANCE = new WelcomeScreenSingletons();

    // 1. WelcomeButton lambda
    public static Function3 lambda1 =
            ComposableLambdaKt.composableLambdaInstance(13240675, false, WelcomeButtonLambda.INSTANCE);

    // 2. WelcomeContent lambda
    public static Function2 lambda2 =
            ComposableLambdaKt.composableLambdaInstance(2088510067, false, WelcomeContentLambda.INSTANCE);

    // 3. WelcomeColumn lambda
    public static Function2 lambda3 =
            ComposableLambdaKt.composableLambdaInstance(-1687626009, false, WelcomeColumnLambda.INSTANCE);

    public final Function3 getWelcomeButtonLambda() {
        return lambda1;
    }
}
