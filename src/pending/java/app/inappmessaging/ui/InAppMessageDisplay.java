package app.inappmessaging.ui;

import M7.r_2;

import S7.g_2;
import S7.i_2;
import S7.n_2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import logging.Logs;

import x9.t_2;

/**
 * Shows in-app messages by adding a ComposeView to the activity's content view.
 */
public final class InAppMessageDisplay implements FirebaseInAppMessagingDisplay {
   private final Context context;

   public InAppMessageDisplay(Context context) {
      t_2.g(context, "context");
      this.context = context;
   }

   @Override
   public void displayMessage(i_2 inAppMessage, final r_2 callbacks) {
      t_2.g(inAppMessage, "inAppMessage");
      t_2.g(callbacks, "callbacks");
      Context context = this.context;
      Activity activity;
      // With a non-Activity context, nothing is shown and callbacks is never invoked.
      if (context instanceof Activity) {
         activity = (Activity) context;
      } else {
         activity = null;
      }

      // the message can only be attached to an Activity's content view
      if (activity == null) {
         return;
      }

      ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
      n_2 titleText = inAppMessage.e();
      String title;
      if (titleText != null) {
         title = titleText.b();
      } else {
         title = null;
      }

      // A missing title or body becomes "", so the card always gets non-null strings. imageUrl can
      // still be null.
      if (title == null) {
         title = "";
      }

      n_2 bodyText = inAppMessage.a();
      String body;
      if (bodyText != null) {
         body = bodyText.b();
      } else {
         body = null;
      }

      if (body == null) {
         body = "";
      }

      g_2 image = inAppMessage.c();
      String imageUrl = image != null ? image.b() : null;

      Logs.d("ComposeInAppMessagingDisplay", title + " + " + body + " + " + imageUrl);
      // The same composeView goes into the content so the dismiss path can remove it from group.
      final ComposeView composeView = new ComposeView(this.context, null, 0, 6, null);
      composeView.setContent(w0.c_2.c(1250420095, true, new MessageLambda(title, body, imageUrl, group, composeView, callbacks)));
      group.addView(composeView);
   }
}
