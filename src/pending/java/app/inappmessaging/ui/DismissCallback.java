package app.inappmessaging.ui;

import M7.r_2;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import i9.I_2;

import w9.a_2;

import x9.u_2;

final class DismissCallback extends u_2 implements a_2 {
   final ViewGroup group;
   final ComposeView composeView;
   final r_2 callbacks;

   DismissCallback(ViewGroup group, ComposeView composeView, r_2 callbacks) {
      super(0);
      this.group = group;
      this.composeView = composeView;
      this.callbacks = callbacks;
   }

   @Override
   public Object d() {
      this.dismiss();
      return I_2.a;
   }

   /**
    * Removes the compose view from its parent first, then reports UNKNOWN_DISMISS_TYPE to
    * callbacks.
    */
   public final void dismiss() {
      this.group.removeView(this.composeView);
      this.callbacks.a(r_2.a_2.UNKNOWN_DISMISS_TYPE);
   }
}
