package app.inappmessaging.ui;

import M7.r_2;

import T0.D_2;
import T0.v_2;

import V0.g_2;

import android.view.ViewGroup;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import b0.m;

import i9.I_2;

import o0.A1_2;
import o0.T0_2;
import o0.i_2;
import o0.l_2;
import o0.o_2;
import o0.w_2;

import w9.p_2;
import w9.q_2;

import x9.t_2;
import x9.u_2;

/**
 * Message content: a full-size clickable Box holding the card popup.
 */
final class MessageContentLambda extends u_2 implements p_2 {
   final String $title;
   final String $body;
   final String $imageUrl;
   final ViewGroup $group;
   final ComposeView $composeView;
   final r_2 $callbacks;

   MessageContentLambda(String title, String body, String imageUrl, ViewGroup group, ComposeView composeView, r_2 callbacks) {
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
      this.renderContent((l_2) composer, ((Number) changed).intValue());
      return I_2.a;
   }

   public final void renderContent(l_2 $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.w()) {
         if (o_2.G()) {
            o_2.S(-1176561038, $changed, -1, "com.ixtatia.mbac.analytics.ComposeInAppMessagingDisplay.displayMessage.<anonymous>.<anonymous>.<anonymous> (ComposeInAppMessagingDisplay.kt:66)");
         }

         Modifier fullSize = SizeKt.f(Modifier.a_6, 0.0F, 1, null);
         $composer.e(-99052891);
         // The interaction source is created only when the slot holds the empty marker, then
         // stored with K, so recompositions reuse the same instance.
         Object cached = $composer.g();
         if (cached == l_2.a.a()) {
            cached = b0.l_2.a();
            $composer.K(cached);
         }

         m interactionSource = (m) cached;
         $composer.P();
         // Clicks on the full-size area go to NoopCallback, so they do nothing.
         Modifier modifier = ClickableKt.c(fullSize, interactionSource, null, false, null, null, NoopCallback.INSTANCE, 28, null);
         final String title = this.$title;
         final String body = this.$body;
         final String imageUrl = this.$imageUrl;
         final ViewGroup group = this.$group;
         final ComposeView composeView = this.$composeView;
         final r_2 callbacks = this.$callbacks;
         // inline Box: emit the layout node, then its content
         $composer.e(733328855);
         D_2 measurePolicy = BoxKt.g(A0.b_2.a.l(), false, $composer, 0);
         $composer.e(-1323940314);
         int compositeKeyHash = i_2.a($composer, 0);
         w_2 compositionContext = $composer.H();
         g_2.a_2 node = g_2.f_4;
         w9.a_2 factory = node.a();
         q_2 content = v_2.c(modifier);
         if ($composer.y() == null) {
            i_2.c();
         }

         $composer.v();
         // When p() is true the node factory goes to D, otherwise J is called.
         if ($composer.p()) {
            $composer.D(factory);
         } else {
            $composer.J();
         }

         l_2 updater = A1_2.a($composer);
         A1_2.c(updater, measurePolicy, node.e());
         A1_2.c(updater, compositionContext, node.g());
         p_2 setCompositeKeyHash = node.b();
         // The key hash is written only when p() holds or the stored value differs from
         // compositeKeyHash.
         if (updater.p() || !t_2.b(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
         }

         content.h(T0_2.a(T0_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         // DismissCallback carries group and composeView so dismissing the card removes this whole
         // view.
         InAppMessageDisplayKt.showCardPopup(title, body, imageUrl, new DismissCallback(group, composeView, callbacks), $composer, 0);
         $composer.P();
         $composer.Q();
         $composer.P();
         $composer.P();
         if (o_2.G()) {
            o_2.R();
         }

      } else {
         $composer.C();
      }
   }
}
