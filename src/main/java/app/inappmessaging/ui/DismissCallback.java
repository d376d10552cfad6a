/*
 * Closes a shown in-app message. dismiss removes the ComposeView from the ViewGroup it was added
 * to, then reports the dismissal to the Firebase callbacks with UNKNOWN_DISMISS_TYPE.
 */
package app.inappmessaging.ui;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




final class DismissCallback extends Lambda implements Function0 {
   /**
    * All three are captured when the callback is built inside the message content, and only
    * dismiss uses them.
    */
   final ViewGroup group;
   final ComposeView composeView;
   final FirebaseInAppMessagingDisplayCallbacks callbacks;

   DismissCallback(ViewGroup group, ComposeView composeView, FirebaseInAppMessagingDisplayCallbacks callbacks) {
      super(0);
      this.group = group;
      this.composeView = composeView;
      this.callbacks = callbacks;
   }

   @Override
   public Object invoke() {
      this.dismiss();
      return Unit.INSTANCE;
   }

   public final void dismiss() {
      this.group.removeView(this.composeView);
      this.callbacks.messageDismissed(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.UNKNOWN_DISMISS_TYPE);
   }
}
