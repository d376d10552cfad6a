/*
 * Holds the composable lambdas for the satellite antenna detail screen in static fields. Each is
 * wrapped once by composableLambdaInstance under a fixed key that equals the trace key used inside
 * that lambda. The detail card reaches the header lambda through getLambda_1$common; the detail
 * and hint lambdas have getters of their own.
 */
package ui.widget.living;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsSatelliteAntennaDetailScreen {
   public static final ComposableSingletonsSatelliteAntennaDetailScreen INSTANCE = new ComposableSingletonsSatelliteAntennaDetailScreen();
   /**
    * The header text lambda; SatelliteAntennaDetailCardLambda passes it to WidgetHeader.
    */
   public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1932811897, false, SatelliteAntennaHeaderLambda.INSTANCE);
   public static Function3 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-642190770, false, SatelliteAntennaDetailCardLambda.INSTANCE);
   public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(428080654, false, SatelliteAntennaHintCardLambda.INSTANCE);
   /**
    * Key 587664401 equals the trace key in SatelliteAntennaContentLambda; lambda_5 wraps the
    * preview lambda, which has the same body.
    */
   public static Function2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(587664401, false, SatelliteAntennaContentLambda.INSTANCE);
   public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-1898410466, false, SatelliteAntennaPreviewLambda.INSTANCE);

   public final Function3 getLambda_1$common() {
      return lambda_1;
   }

   public final Function3 getDetailLambda() {
      return lambda_2;
   }

   public final Function3 getHintLambda() {
      return lambda_3;
   }
}
