/*
 * Draws the title of the satellite antenna detail card as a single text. It uses the satellite
 * antenna title string, MaterialTheme's h5 style and the card primary colour.
 * ComposableSingletonsSatelliteAntennaDetailScreen registers it as lambda_1 under key -1932811897,
 * which matches its trace key. SatelliteAntennaDetailCardLambda passes that wrapped instance to
 * WidgetHeader as the header's title content, so this text is shown inside the detail card. The
 * row scope it receives is checked for null but not otherwise used.
 */
package ui.widget.living;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import ui.component.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.MaterialTheme;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

final class SatelliteAntennaHeaderLambda extends Lambda implements Function3 {
   public static final SatelliteAntennaHeaderLambda INSTANCE = new SatelliteAntennaHeaderLambda();

   SatelliteAntennaHeaderLambda() {
      super(3);
   }

   public void renderHeader(RowScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$WidgetHeader");
      // 81 = 0b1010001. The body runs unless those bits equal 16 and composer.getSkipping() is true. Unlike
      // the heating header, the scope is never folded into changed.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -1932811897,
               changed,
               -1,
               "com.ixtatia.mbac.ui.widget.living.ComposableSingletons$SatelliteAntennaDetailScreenKt.lambda-1.<anonymous> (SatelliteAntennaDetailScreen.kt:38)"
            );
         }

         // The string and the style are read fresh on each run of the body; only the colour lookup
         // goes through the composer.
         StringResource title = ResourceKeys.INSTANCE.getSatelliteAntennaTitle();
         TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5();
         // The card primary colour matches the one HeatingTimeProfileHeaderLambda uses, though the
         // typography here is h5 instead of subtitle1.
         TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, style, null, composer, 8, 42);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // When skipping, no title text is emitted for this header.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderHeader((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
