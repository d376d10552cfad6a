package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Pre-composed lambda instances holding the composable content of [PermissionScreen].
 */
public final class PermissionScreenComposables {

    /**
     * Each lambda below is built once when this class loads and shared by every caller. The key
     * passed with it is the same key its content class uses for trace events.
     */
    public static final PermissionScreenComposables INSTANCE = new PermissionScreenComposables();

    // region PermissionScreenKt — Permission Card (Lambda 1)

    public static Function3 lambda1 =
            ComposableLambdaKt.composableLambdaInstance(-370636395, false, PermissionCardContent.INSTANCE);

    /**
     * Returns the shared static instance, so callers get the same object on every recomposition.
     */
    public final Function3 getCardLambda() {
        return lambda1;
    }

    // endregion

    // region PermissionScreenKt — Permission Button (Lambda 2)

    public static Function3 lambda2 =
            ComposableLambdaKt.composableLambdaInstance(1522875240, false, PermissionButtonContent.INSTANCE);

    public final Function3 getButtonLambda() {
        return lambda2;
    }

    // endregion

    // region PermissionScreenKt — Preview (Lambda 3)

    public static Function2 lambda3 =
            ComposableLambdaKt.composableLambdaInstance(1499818159, false, PermissionPreviewContent.INSTANCE);

    // endregion

    // region PermissionScreenKt — Full Preview (Lambda 4)

    public static Function2 lambda4 =
            ComposableLambdaKt.composableLambdaInstance(334807291, false, PermissionFullPreviewContent.INSTANCE);

    // endregion
}
