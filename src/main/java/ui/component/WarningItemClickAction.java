/*
 * A zero-argument function object that forwards each call to the wrapped onClick and returns Unit;
 * messagesItemContent remembers one per onClick instance as its click handler.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WarningItemClickAction extends Lambda implements Function0 {
   final Function0 onClick;

   WarningItemClickAction(Function0 onClick) {
      super(0);
      this.onClick = onClick;
   }

   public final void perform() {
      this.onClick.invoke();
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }
}
