/*
 * A shared no-op zero-argument function that returns Unit; headerView uses it for the messages
 * action when the caller sets default bit 0x80.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultMessagesAction extends Lambda implements Function0 {
   public static final DefaultMessagesAction INSTANCE = new DefaultMessagesAction();

   DefaultMessagesAction() {
      super(0);
   }

   public final void perform() {
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }
}
