/*
 * Holds one shared composable wrapper per body in DetailCard.kt, each made once in the static
 * initializer by composableLambdaInstance. Each wrapper uses the same key its body passes to
 * traceEventStart, so a body and its wrapper can be matched by number. Other bodies read these
 * fields through the instance getters while composing: DetailCardLambda5 reads lambda4, and
 * DetailCardLambda7 reads lambda3, lambda5 and lambda6.
 */
package ui.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: DetailCard.kt */
public final class DetailCardSingletons {

    // Cached composable lambda instances used by DetailCard.kt
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1023741229, false, DetailCardLambda1.INSTANCE);

    /**
     * Every wrapper here is built with false and from its body's INSTANCE. The getters return the
     * stored field, so no new body object is made per read.
     */
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1555309086, false, DetailCardLambda2.INSTANCE);

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-702421055, false, DetailCardLambda3.INSTANCE);

    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(-742372658, false, DetailCardLambda4.INSTANCE);

    public static Function3 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1893331080, false, DetailCardLambda5.INSTANCE);

    public static Function3 lambda6 = ComposableLambdaKt.composableLambdaInstance(-207431145, false, DetailCardLambda6.INSTANCE);

    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(-189339620, false, DetailCardLambda7.INSTANCE);
    public static final DetailCardSingletons INSTANCE = new DetailCardSingletons();

    public final Function3 getLambda1$app_release() {
        return lambda1;
    }

    public final Function3 getLambda2$app_release() {
        return lambda2;
    }

    public final Function3 getLambda3$app_release() {
        return lambda3;
    }

    public final Function3 getLambda4$app_release() {
        return lambda4;
    }

    public final Function3 getLambda5$app_release() {
        return lambda5;
    }

    public final Function3 getLambda6$app_release() {
        return lambda6;
    }
}
