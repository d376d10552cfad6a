/*
 * Holds the four composable lambdas of the pairing screen: card title, continue button text, bare
 * body and full boxed screen. Each static field wraps the shared instance of its content class
 * under a key that the content's own trace call repeats. Getters exist only for the card and
 * button lambdas; the other two are read through their public fields.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PairingScreenSingletons {

    public static final PairingScreenSingletons instance = new PairingScreenSingletons();

    public static Function3 pairingCardLambda = ComposableLambdaKt.composableLambdaInstance(-1398260413, false, PairingCardContent.instance);
    public static Function3 pairingButtonLambda = ComposableLambdaKt.composableLambdaInstance(2121427534, false, PairingButtonContent.instance);
    /**
     * The body and screen lambdas both render the pairing screen, the latter inside a box with the
     * app background.
     */
    public static Function2 pairingBodyLambda = ComposableLambdaKt.composableLambdaInstance(-2026332097, false, PairingBodyContent.instance);
    public static Function2 pairingScreenLambda = ComposableLambdaKt.composableLambdaInstance(1181819275, false, PairingScreenContent.instance);

    public final Function3 getPairingCardLambda() { return pairingCardLambda; }
    public final Function3 getPairingButtonLambda() { return pairingButtonLambda; }
}
