/*
 * Draws the usage hint on the satellite antenna screen as a single text. It uses the
 * surrounding-hint string, MaterialTheme's subtitle2 style and the card usage hint colour.
 * ComposableSingletonsSatelliteAntennaDetailScreen registers it as lambda_3 under key 428080654,
 * which matches its trace key, and exposes it through getHintLambda. It is shaped like
 * SatelliteAntennaHeaderLambda; only the string, the style and the colour entry differ.
 */
package ui.widget.living;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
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

final class SatelliteAntennaHintCardLambda extends Lambda implements Function3 {
   public static final SatelliteAntennaHintCardLambda INSTANCE = new SatelliteAntennaHintCardLambda();

   SatelliteAntennaHintCardLambda() {
      super(3);
   }

   public void renderHint(ColumnScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$HintCard");
      // 81 = 0b1010001. The body runs unless those bits equal 16 and composer.getSkipping() is true. The
      // HintCard scope is checked but never examined.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               428080654,
               changed,
               -1,
               "com.ixtatia.mbac.ui.widget.living.ComposableSingletons$SatelliteAntennaDetailScreenKt.lambda-3.<anonymous> (SatelliteAntennaDetailScreen.kt:61)"
            );
         }

         // The surrounding hint string is the only content this lambda renders.
         StringResource hint = ResourceKeys.INSTANCE.getSatelliteAntennaSurroundingHint();
         TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle2();
         // Uses the card usage hint colour instead of the card primary colour that the title text
         // uses.
         TextKt.StringResourceText(hint, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardUsageHint(), composer, 8), 0, style, null, composer, 8, 42);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // When skipping, the hint text is left as it was last composed.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // The receiver is cast to ColumnScope, not RowScope, so this lambda can only be invoked as
      // column content.
      this.renderHint((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
