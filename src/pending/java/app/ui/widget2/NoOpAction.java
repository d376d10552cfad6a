/*
 * A shared action that does nothing. Invoking it through Function0 runs the empty run method and
 * returns Unit.a.
 */
package app.ui.widget2;

import core.Unit;

import functions.Function0;

import x9.Lambda;

final class NoOpAction extends Lambda implements Function0 {
      public static final NoOpAction INSTANCE = new NoOpAction();

      NoOpAction() {
         super(0);
      }

      public final void run() {
      }

      @Override
      public Object d() {
         this.run();
         return Unit.a;
      }
   }
