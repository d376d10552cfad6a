package app.inappmessaging.ui;

import w9.q_2;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   // composable lambda that renders the button label
   public static q_2 buttonContent = w0.c_2.c(-17410277, false, ButtonContent.INSTANCE);

   public final q_2 getButtonContent() {
      return buttonContent;
   }
}
