/*
 * Root content that displayMessage sets on the ComposeView. renderMessage wraps
 * MessageContentLambda in AppTheme so the card is drawn under the app theme. It passes along the
 * message strings, the parent group, the view and the Firebase callbacks.
 */
package app.inappmessaging.ui;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;



import theme.ThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;



final class MessageLambda extends Lambda implements Function2 {
   final String $title;
   final String $body;
   final String $imageUrl;
   final ViewGroup $group;
   final ComposeView $composeView;
   final FirebaseInAppMessagingDisplayCallbacks $callbacks;

   MessageLambda(String title, String body, String imageUrl, ViewGroup group, ComposeView composeView, FirebaseInAppMessagingDisplayCallbacks callbacks) {
      super(2);
      this.$title = title;
      this.$body = body;
      this.$imageUrl = imageUrl;
      this.$group = group;
      this.$composeView = composeView;
      this.$callbacks = callbacks;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.renderMessage((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderMessage(Composer $composer, int $changed) {
      // Follows the same skip rule as the other lambdas: the themed tree is re-emitted unless the
      // mask check passes and the composer is skipping.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1250420095, $changed, -1, "com.ixtatia.mbac.analytics.ComposeInAppMessagingDisplay.displayMessage.<anonymous>.<anonymous> (ComposeInAppMessagingDisplay.kt:65)");
         }

         // composableLambda keeps the inner lambda in the composer under its key, so
         // recompositions update one tracked instance and do not create a new one each time.
         ThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda($composer, -1176561038, true, new MessageContentLambda(this.$title, this.$body, this.$imageUrl, this.$group, this.$composeView, this.$callbacks)), $composer, 48, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
