/*
 * Holds the heating time profile widget's composable lambdas, each wrapped once with a key equal
 * to its trace key. lambda_1 is the header, exposed through getLambda_1$common; lambda_2 is the
 * content, which has no getter in this class.
 */
package ui.widget.living;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsHeatingTimeProfileXLWidget {
   public static final ComposableSingletonsHeatingTimeProfileXLWidget INSTANCE = new ComposableSingletonsHeatingTimeProfileXLWidget();
   public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-481294244, false, HeatingTimeProfileHeaderLambda.INSTANCE);
   /**
    * Key 1610035260 matches the trace key inside HeatingTimeProfileContentLambda.
    */
   public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(1610035260, false, HeatingTimeProfileContentLambda.INSTANCE);

   public final Function3 getLambda_1$common() {
      return lambda_1;
   }
}
