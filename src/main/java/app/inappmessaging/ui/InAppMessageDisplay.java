/*
 * Shows Firebase In-App Messaging messages with Compose. displayMessage pulls the title, body and
 * image URL out of the message and attaches a new ComposeView to the Activity's content root. It
 * sets that view's content to MessageLambda, which applies the theme and hands the card a
 * DismissCallback. That callback later removes the view and reports the dismissal.
 */
package app.inappmessaging.ui;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import com.google.firebase.inappmessaging.model.ImageData;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.Text;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import logging.Logs;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;


public final class InAppMessageDisplay implements FirebaseInAppMessagingDisplay {
   /**
    * Must be an Activity for any message to appear; with any other context, displayMessage returns
    * at once without calling the callbacks.
    */
   private final Context context;

   public InAppMessageDisplay(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   @Override
   public void displayMessage(InAppMessage inAppMessage, final FirebaseInAppMessagingDisplayCallbacks callbacks) {
      Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
      Intrinsics.checkNotNullParameter(callbacks, "callbacks");
      Context context = this.context;
      Activity activity;
      if (context instanceof Activity) {
         activity = (Activity) context;
      } else {
         activity = null;
      }

      // the message can only be attached to an Activity's content view
      if (activity == null) {
         return;
      }

      // android.R.id.content is the root of the Activity's content, and the ComposeView is added
      // there after its existing children.
      ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
      Text titleText = inAppMessage.getTitle();
      String title;
      if (titleText != null) {
         title = titleText.getText();
      } else {
         title = null;
      }

      // A missing title or body falls back to the empty string, so the card always receives
      // non-null text; only the image URL may stay null.
      if (title == null) {
         title = "";
      }

      Text bodyText = inAppMessage.getBody();
      String body;
      if (bodyText != null) {
         body = bodyText.getText();
      } else {
         body = null;
      }

      if (body == null) {
         body = "";
      }

      ImageData image = inAppMessage.getImageData();
      String imageUrl = image != null ? image.getImageUrl() : null;

      Logs.debug("ComposeInAppMessagingDisplay", title + " + " + body + " + " + imageUrl);
      final ComposeView composeView = new ComposeView(this.context, null, 0);
      // The content is set before the view is attached. The group and the view are passed along so
      // that the dismiss path can remove this exact view.
      composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1250420095, true, new MessageLambda(title, body, imageUrl, group, composeView, callbacks)));
      group.addView(composeView);
   }
}
