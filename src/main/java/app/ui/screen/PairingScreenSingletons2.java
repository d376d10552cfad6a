/*
 * Holds the three pairing composable lambdas as static wrapped instances. Each is created with the
 * same key its lambda passes to traceEventStart, and with tracking off.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PairingScreenSingletons2 {

    public static final PairingScreenSingletons2 INSTANCE = new PairingScreenSingletons2();

    /**
     * Only this field has a getter; the button and content lambdas are read as public static
     * fields.
     */
    public static Function3 pairingCardLambda = ComposableLambdaKt.composableLambdaInstance(41946780, false, PairingCardLambda.INSTANCE);
    public static Function2 pairingButtonLambda = ComposableLambdaKt.composableLambdaInstance(1186176819, false, PairingButtonLambda.INSTANCE);
    public static Function2 pairingContentLambda = ComposableLambdaKt.composableLambdaInstance(636350759, false, PairingContentLambda.INSTANCE);

    public final Function3 getPairingCardLambda() {
        return pairingCardLambda;
    }

}
