/*
 * A shared no-op zero-argument function that returns Unit; headerView uses it for the burger
 * action when the caller sets default bit 0x40.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultBurgerAction extends Lambda implements Function0 {
   public static final DefaultBurgerAction INSTANCE = new DefaultBurgerAction();

   DefaultBurgerAction() {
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
