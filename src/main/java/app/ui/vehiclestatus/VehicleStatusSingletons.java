/*
 * Holds the shared composable wrappers for the header and card lambdas, created once when the
 * class is initialized; CardContent reads the header wrapper each time it draws.
 */
package app.ui.vehiclestatus;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VehicleStatusSingletons {
    public static final VehicleStatusSingletons instance = new VehicleStatusSingletons();
    /**
     * The key matches HeaderContent's trace key; the fields are public and not final, so
     * reassigning them changes what the getters return.
     */
    public static Function3 headerComposable = ComposableLambdaKt.composableLambdaInstance(1574337015, false, HeaderContent.instance);
    public static Function3 cardComposable = ComposableLambdaKt.composableLambdaInstance(-1469272240, false, CardContent.instance);

    public final Function3 getHeaderComposable() { return headerComposable; }

    public final Function3 getCardComposable() { return cardComposable; }

}
