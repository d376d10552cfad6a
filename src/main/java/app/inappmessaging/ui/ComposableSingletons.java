/*
 * Creates one composable lambda around ButtonContent.INSTANCE at class load and exposes it through
 * a static field and getButtonContent, so all callers share it.
 */
package app.inappmessaging.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;


public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   // composable lambda that renders the button label
   public static Function3 buttonContent = ComposableLambdaKt.composableLambdaInstance(-17410277, false, ButtonContent.INSTANCE);

   public final Function3 getButtonContent() {
      return buttonContent;
   }
}
