/*
 * Holds the inverter detail header as a single composable lambda, registered under the key that
 * InverterDetailHeaderContent's trace call repeats, and exposes it through one getter.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InverterDetailSingletons {

    public static final InverterDetailSingletons instance = new InverterDetailSingletons();

    public static Function3 inverterDetailHeaderLambda = ComposableLambdaKt.composableLambdaInstance(607095807, false, InverterDetailHeaderContent.instance);

    public final Function3 getInverterDetailHeaderLambda() { return inverterDetailHeaderLambda; }
}
