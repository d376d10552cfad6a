/*
 * Renders the solar card's title for the widget header: one Text with the model identifier's title
 * in the theme's h5 style and card-primary color. Unlike the charger title, it is emitted directly
 * into the header's row, with no Column around it.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import app.cards.PowerUiModel;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.TextKt;

final class SolarTitleContent extends Lambda implements Function3 {
   /**
    * The model whose identifier supplies the title. It is fixed at construction, so a rebuilt
    * header gets a new instance.
    */
   final PowerUiModel capturedPowerUiModel;

   SolarTitleContent(PowerUiModel powerUiModel) {
      super(3);
      this.capturedPowerUiModel = powerUiModel;
   }

   public final void renderTitle(RowScope widgetHeaderScope, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(widgetHeaderScope, "$this$WidgetHeader");
      // The text is emitted unless both the changed-flag check and the composer allow skipping.
      // Otherwise the previous title stays.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1178586269, $changed, -1, "com.example.app.ui.screen.SolarDetailScreen.<anonymous>.<anonymous> (SolarDetailScreen.kt:42)");
         }

         // Read on every run, so a changed identifier title appears on the next recomposition of
         // this content.
         StringResource title = this.capturedPowerUiModel.getIdentifier().getTitle();
         TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH5();
         TextKt.Text(title, null, ColorResourcesKt.resolveColor(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, textStyle, null, $composer, 8, 42);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderTitle((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
