package app.inappmessaging.ui;

import M7.r_2;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import i9.I_2;

import o0.l_2;
import o0.o_2;

import theme.ThemeKt;

import w9.p_2;

import x9.u_2;

/**
 * Root content of the ComposeView. It wraps MessageContentLambda in AppTheme and passes along the
 * message strings and the views needed to dismiss.
 */
final class MessageLambda extends u_2 implements p_2 {
   final String $title;
   final String $body;
   final String $imageUrl;
   final ViewGroup $group;
   final ComposeView $composeView;
   final r_2 $callbacks;

   MessageLambda(String title, String body, String imageUrl, ViewGroup group, ComposeView composeView, r_2 callbacks) {
      super(2);
      this.$title = title;
      this.$body = body;
      this.$imageUrl = imageUrl;
      this.$group = group;
      this.$composeView = composeView;
      this.$callbacks = callbacks;
   }

   @Override
   public Object r(Object composer, Object changed) {
      this.renderMessage((l_2) composer, ((Number) changed).intValue());
      return I_2.a;
   }

   public final void renderMessage(l_2 $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.w()) {
         if (o_2.G()) {
            o_2.S(1250420095, $changed, -1, "com.ixtatia.mbac.analytics.ComposeInAppMessagingDisplay.displayMessage.<anonymous>.<anonymous> (ComposeInAppMessagingDisplay.kt:65)");
         }

         // The key -1176561038 must match the trace key in MessageContentLambda.renderContent.
         ThemeKt.AppTheme(false, w0.c_2.b($composer, -1176561038, true, new MessageContentLambda(this.$title, this.$body, this.$imageUrl, this.$group, this.$composeView, this.$callbacks)), $composer, 48, 1);
         if (o_2.G()) {
            o_2.R();
         }

      } else {
         $composer.C();
      }
   }
}
