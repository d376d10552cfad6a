/*
 * Holds one shared INSTANCE whose noOp method does nothing; the overridden d method calls noOp and
 * returns.
 */
package app.widget.colorlight;

import i9.I_2;

import w9.a_2;

import x9.u_2;

final class NoOpAction extends u_2 implements a_2 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   public final void noOp() {
   }

   @Override
   public Object d() {
      this.noOp();
      return I_2.a;
   }
}
