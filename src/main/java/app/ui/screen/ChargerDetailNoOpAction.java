/*
 * Supplies one shared zero-argument callback that does nothing and returns Unit; the charger
 * detail screen uses it as its close action when none is passed.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChargerDetailNoOpAction extends Lambda implements Function0 {
   public static final ChargerDetailNoOpAction INSTANCE = new ChargerDetailNoOpAction();

   ChargerDetailNoOpAction() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
