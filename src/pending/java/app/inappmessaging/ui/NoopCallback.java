package app.inappmessaging.ui;

import i9.I_2;

import w9.a_2;

import x9.u_2;

final class NoopCallback extends u_2 implements a_2 {
   public static final NoopCallback INSTANCE = new NoopCallback();

   NoopCallback() {
      super(0);
   }

   @Override
   public Object d() {
      this.perform();
      return I_2.a;
   }

   /**
    * Does nothing. It is the click handler of the full-size message area.
    */
   public final void perform() {
   }
}
