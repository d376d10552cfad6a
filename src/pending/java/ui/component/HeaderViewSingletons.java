/*
 * Holds the shared composable wrappers for the three HeaderView.kt bodies, each made once from its
 * INSTANCE with the same key that body traces. Only lambda1 has an instance getter.
 */
package ui.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: HeaderView.kt */
public final class HeaderViewSingletons {

    // Cached composable lambda instances used by HeaderView.kt
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1379304068, false, HeaderViewLambda1.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1201760948, false, HeaderViewLambda2.INSTANCE);

    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1377906708, false, HeaderViewLambda3.INSTANCE);
    /**
     * INSTANCE is created after the three wrappers, following static-initialization order.
     */
    public static final HeaderViewSingletons INSTANCE = new HeaderViewSingletons();

    public final Function3 getLambda1$app_release() {
        return lambda1;
    }
}
