/*
 * Holds the heating detail screen's header and body lambdas, each wrapping the shared instance of
 * its content class under the key that the content's trace call repeats. Only the header lambda
 * has a getter.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HeatingDetailSingletons {

    public static final HeatingDetailSingletons instance = new HeatingDetailSingletons();

    public static Function3 heatingDetailHeaderLambda = ComposableLambdaKt.c(1280901375, false, HeatingDetailHeaderContent.instance);
    /**
     * The body lambda is read through its public field, since no getter exists.
     */
    public static Function2 heatingDetailBodyLambda = ComposableLambdaKt.c(1185324691, false, HeatingDetailBodyContent.instance);

    public final Function3 getHeatingDetailHeaderLambda() { return heatingDetailHeaderLambda; }
}
