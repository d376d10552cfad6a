package app.inappmessaging.ui;

import c0.L_2;

import app.resources.ResourceKeys;

import i9.I_2;

import m0.a0_2;

import o0.l_2;
import o0.o_2;

import ui.component.TextKt;

import w9.q_2;

import x9.t_2;
import x9.u_2;

/**
 * Three-argument lambda that shows the driver-distraction "understood" string as the button label.
 * It always returns I_2.a.
 */
final class ButtonContent extends u_2 implements q_2 {
   public static final ButtonContent INSTANCE = new ButtonContent();

   ButtonContent() {
      super(3);
   }

   @Override
   public Object h(Object scope, Object composer, Object changed) {
      this.renderButton((L_2) scope, (l_2) composer, ((Number) changed).intValue());
      return I_2.a;
   }

   public final void renderButton(L_2 $this$Button, l_2 $composer, int $changed) {
      t_2.g($this$Button, "$this$Button");
      // When the mask test fails and w() is true, no text is emitted and only C() runs.
      if (($changed & 81) != 16 || !$composer.w()) {
         // The key -17410277 must stay equal to the key in ComposableSingletons.
         if (o_2.G()) {
            o_2.S(-17410277, $changed, -1, "com.ixtatia.mbac.analytics.ComposableSingletons$ComposeInAppMessagingDisplayKt.lambda-1.<anonymous> (ComposeInAppMessagingDisplay.kt:155)");
         }

         TextKt.StringResourceText(ResourceKeys.INSTANCE.getDriverDistractionUnderstood(), null, 0L, 0, a0_2.a.c($composer, a0_2.b).c(), null, $composer, 8, 46);
         if (o_2.G()) {
            o_2.R();
         }

      } else {
         $composer.C();
      }
   }
}
