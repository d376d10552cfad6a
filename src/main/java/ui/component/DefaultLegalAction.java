/*
 * A shared no-op zero-argument function that returns Unit; headerView uses it for the legal action
 * when default bit 0x20 is set.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultLegalAction extends Lambda implements Function0 {
   public static final DefaultLegalAction INSTANCE = new DefaultLegalAction();

   DefaultLegalAction() {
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
