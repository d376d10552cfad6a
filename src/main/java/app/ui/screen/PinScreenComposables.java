package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Pre-composed lambda instances holding the composable content of [PinScreen].
 */
public final class PinScreenComposables {

    /**
     * Each instance is built once at class load with a key that its content class reuses for
     * tracing. Only the button lambda has a getter.
     */
    public static final PinScreenComposables INSTANCE = new PinScreenComposables();

    // region Primary Button (Lambda 1)

    public static Function3 lambda1 =
            ComposableLambdaKt.composableLambdaInstance(531520783, false, PinButtonContent.INSTANCE);

    /**
     * Returns the shared static instance, the same object on every call.
     */
    public final Function3 getButtonLambda() {
        return lambda1;
    }

    // endregion

    // region Preview Message Only (Lambda 2)

    public static Function2 lambda2 =
            ComposableLambdaKt.composableLambdaInstance(-1661845037, false, PinMessageContent.INSTANCE);

    // endregion

    // region Preview with Password (Lambda 3)

    public static Function2 lambda3 =
            ComposableLambdaKt.composableLambdaInstance(-1094991185, false, PinMessageWithPasswordContent.INSTANCE);

    // endregion

    // region Full Screen Preview (Lambda 4)

    public static Function2 lambda4 =
            ComposableLambdaKt.composableLambdaInstance(-1583791353, false, PinFullScreenContent.INSTANCE);

    // endregion
}
