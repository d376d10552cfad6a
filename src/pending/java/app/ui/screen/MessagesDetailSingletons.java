/*
 * Holds the six composable lambdas used by the messages detail screen as static wrapped instances.
 * Each is keyed with the same number its lambda passes to traceEventStart and created with
 * tracking off. Three have getters; the status, list and empty-list lambdas are reachable only as
 * public static fields.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessagesDetailSingletons {

    public static final MessagesDetailSingletons INSTANCE = new MessagesDetailSingletons();

    /**
     * MessagesDetailCardLambda reads this field through getHeaderLambda while composing. Static
     * initialization of this class sets it on first access.
     */
    public static Function3 headerLambda = ComposableLambdaKt.composableLambdaInstance(-2120196717, false, MessagesHeaderLambda.INSTANCE);
    public static Function3 detailCardLambda = ComposableLambdaKt.composableLambdaInstance(583101338, false, MessagesDetailCardLambda.INSTANCE);
    public static Function3 simpleCardLambda = ComposableLambdaKt.composableLambdaInstance(1174564577, false, MessagesSimpleCardLambda.INSTANCE);
    public static Function2 statusLambda = ComposableLambdaKt.composableLambdaInstance(1834893993, false, MessagesStatusLambda.INSTANCE);
    public static Function2 listLambda = ComposableLambdaKt.composableLambdaInstance(-1091186477, false, MessagesListLambda.INSTANCE);
    public static Function2 emptyListLambda = ComposableLambdaKt.composableLambdaInstance(1395568166, false, MessagesEmptyListLambda.INSTANCE);

    public final Function3 getHeaderLambda() {
        return headerLambda;
    }

    public final Function3 getDetailCardLambda() {
        return detailCardLambda;
    }

    public final Function3 getSimpleCardLambda() {
        return simpleCardLambda;
    }
}
