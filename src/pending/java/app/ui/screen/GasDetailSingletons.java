package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the gas detail lambdas. The card lambda looks up the header lambda through
 * getGasDetailHeaderLambda, so reassigning that field changes the nested header.
 */
public final class GasDetailSingletons {

    public static final GasDetailSingletons instance = new GasDetailSingletons();

    public static Function3 gasDetailHeaderLambda = ComposableLambdaKt.c(-1884318667, false, GasDetailHeaderContent.instance);
    public static Function3 gasDetailCardLambda = ComposableLambdaKt.c(-741959364, false, GasDetailCardContent.instance);
    public static Function2 gasDetailStatusLambda = ComposableLambdaKt.c(-1479535181, false, GasDetailStatusContent.instance);

    public final Function3 getGasDetailHeaderLambda() { return gasDetailHeaderLambda; }
    public final Function3 getGasDetailCardLambda() { return gasDetailCardLambda; }
}
