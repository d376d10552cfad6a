/*
 * Holds the two singleton composable lambdas for the header and the detail body. Each is built
 * once when the class loads and returned unchanged by its getter.
 */
package rennevik.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: RenneVikDetailScreen.kt */
public final class RenneVikComposables {

    public final static RenneVikComposables INSTANCE = new RenneVikComposables();

    /**
     * Key 1107351171 matches the trace key in HeaderContent, whose instance this wraps.
     */
    public static Function3 headerLambda = ComposableLambdaKt.composableLambdaInstance(1107351171, false, HeaderContent.INSTANCE);

    public static Function3 detailLambda = ComposableLambdaKt.composableLambdaInstance(-2087454338, false, DetailViewContent.INSTANCE);

    public final Function3 getHeaderLambda() {
        return headerLambda;
    }

    public final Function3 getDetailLambda() {
        return detailLambda;
    }
}
