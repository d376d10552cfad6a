/*
 * Supplies a shared one-argument callback that takes an int and does nothing, for sliders that are
 * given no value-change handler.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default value-change callback that ignores the value
final class NoOpIntAction extends Lambda implements Function1 {
   public static final NoOpIntAction instance = new NoOpIntAction();

   NoOpIntAction() {
      super(1);
   }

   public final void accept(int value) {
   }

   @Override
   public Object invoke(Object value) {
      this.accept(((Number)value).intValue());
      return Unit.INSTANCE;
   }
}
