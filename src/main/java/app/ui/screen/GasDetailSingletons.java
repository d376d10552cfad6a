/*
 * Holds the gas detail screen's composable lambdas: a header, a card that nests that header, and a
 * status body. The static fields initialise in declaration order, and each key must match the
 * trace key of the content class it wraps. Only the header and card have getters.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GasDetailSingletons {

    public static final GasDetailSingletons instance = new GasDetailSingletons();
    /** Name the gas detail screen reads. */
    public static final GasDetailSingletons INSTANCE = instance;

    /**
     * GasDetailCardContent reaches this field through getGasDetailHeaderLambda when it renders.
     */
    public static Function3 gasDetailHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1884318667, false, GasDetailHeaderContent.instance);
    public static Function3 gasDetailCardLambda = ComposableLambdaKt.composableLambdaInstance(-741959364, false, GasDetailCardContent.instance);
    /**
     * No getter exists for this lambda; callers read the public field.
     */
    public static Function2 gasDetailStatusLambda = ComposableLambdaKt.composableLambdaInstance(-1479535181, false, GasDetailStatusContent.instance);

    public final Function3 getGasDetailHeaderLambda() { return gasDetailHeaderLambda; }
    public final Function3 getGasDetailCardLambda() { return gasDetailCardLambda; }
}
