/*
 * Draws a button's label from inside its RowScope. invoke unboxes the Compose arguments, and
 * renderButton either emits a StringResourceText in the theme's button typography or lets Compose
 * keep the earlier output. ComposableSingletons wraps INSTANCE in a composable lambda for reuse.
 */
package app.inappmessaging.ui;


import app.resources.ResourceKeys;




import ui.component.TextKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Three-argument lambda that shows the driver-distraction "understood" string as the button label.
 * It always returns Unit.INSTANCE.
 */
final class ButtonContent extends Lambda implements Function3 {
   public static final ButtonContent INSTANCE = new ButtonContent();

   ButtonContent() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderButton((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderButton(RowScope $this$Button, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
      // Renders unless the changed mask passes its check and the composer is skipping; in that
      // case skipToGroupEnd keeps what was emitted before.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-17410277, $changed, -1, "com.ixtatia.mbac.analytics.ComposableSingletons$ComposeInAppMessagingDisplayKt.lambda-1.<anonymous> (ComposeInAppMessagingDisplay.kt:155)");
         }

         // Typography is read through the composer, so the label follows the MaterialTheme in
         // effect where the button is composed.
         TextKt.StringResourceText(ResourceKeys.INSTANCE.getDriverDistractionUnderstood(), null, 0L, 0, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getButton(), null, $composer, 8, 46);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
