/*
 * Builds five composable lambdas once, when the class loads, each under a fixed key. They are a
 * detail-card label, three hint texts (changed, table full, deleted) and the heating time profile
 * screen. Getters exist for the first four only. Each getter's number is one above the field it
 * returns, and the hint lambda classes are numbered differently again. For example,
 * getHintCardThreeLambda returns lambda3, which renders TimeProfileHintCardTwoLambda.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Cached composable lambdas of the time profile detail screen.
 */
public final class TimeProfileDetailSingletons {

    public static final TimeProfileDetailSingletons INSTANCE = new TimeProfileDetailSingletons();

    // 1. DetailCard lambda
    public static Function3 lambda1 =
            ComposableLambdaKt.composableLambdaInstance(299522129, false, TimeProfileDetailCardLambda.INSTANCE);

    // 2. Changed hint lambda
    public static Function3 lambda2 =
            ComposableLambdaKt.composableLambdaInstance(2138156009, false, TimeProfileHintCardLambda.INSTANCE);

    // 3. Table full hint lambda
    public static Function3 lambda3 =
            ComposableLambdaKt.composableLambdaInstance(495954578, false, TimeProfileHintCardTwoLambda.INSTANCE);

    // 4. Deleted hint lambda
    public static Function3 lambda4 =
            ComposableLambdaKt.composableLambdaInstance(281125425, false, TimeProfileHintCardThreeLambda.INSTANCE);

    // 5. Heating lambda
    public static Function2 lambda5 =
            ComposableLambdaKt.composableLambdaInstance(-445252586, false, TimeProfileHeatingLambda.INSTANCE);

    public final Function3 getTimeProfileCardLambda() {
        return lambda1;
    }

    /**
     * Returns lambda2, the changed-profile hint rendered by TimeProfileHintCardLambda.
     */
    public final Function3 getHintCardTwoLambda() {
        return lambda2;
    }

    /**
     * Returns lambda3, the table-full hint rendered by TimeProfileHintCardTwoLambda.
     */
    public final Function3 getHintCardThreeLambda() {
        return lambda3;
    }

    /**
     * Returns lambda4, the deleted-profile hint rendered by TimeProfileHintCardThreeLambda.
     */
    public final Function3 getHintCardFourLambda() {
        return lambda4;
    }
}
