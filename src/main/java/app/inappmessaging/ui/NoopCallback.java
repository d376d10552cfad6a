/*
 * A shared zero-argument callback whose perform does nothing; MessageContentLambda uses it as the
 * click action of its full-screen Box.
 */
package app.inappmessaging.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




final class NoopCallback extends Lambda implements Function0 {
   public static final NoopCallback INSTANCE = new NoopCallback();

   NoopCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
   }
}
