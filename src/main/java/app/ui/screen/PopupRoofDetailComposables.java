package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Pre-composed lambda instances holding the composable content of [PopupRoofDetailScreen].
 */
public final class PopupRoofDetailComposables {

    /**
     * Holds two preview lambdas and the hint card body, each created once at load. Only the hint
     * card, which takes a scope argument, has a getter.
     */
    public static final PopupRoofDetailComposables INSTANCE = new PopupRoofDetailComposables();

    // region Roof (Lambda 1)

    public static Function2 lambda1 =
            ComposableLambdaKt.composableLambdaInstance(-526745005, false, PopupRoofContent.INSTANCE);

    // endregion

    // region WrongIgnitionPosition (Lambda 2)

    public static Function2 lambda2 =
            ComposableLambdaKt.composableLambdaInstance(-1293192175, false, PopupRoofWrongIgnitionContent.INSTANCE);

    // endregion

    // region Hint Card (Lambda 3)

    public static Function3 lambda3 =
            ComposableLambdaKt.composableLambdaInstance(368821609, false, PopupRoofHintCardContent.INSTANCE);

    /**
     * Returns the same shared instance on every call.
     */
    public final Function3 getHintCardLambda() {
        return lambda3;
    }

    // endregion
}
