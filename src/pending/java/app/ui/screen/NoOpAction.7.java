/*
 * Shared do-nothing action, used as the screen's close callback when the caller omits one.
 */
package app.ui.screen;

final class NoOpAction extends x9.u_2 implements w9.a_2 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object d() {
      this.doNothing();
      return i9.I_2.a;
   }
}
