package ui.widget.living;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import b1.G_2;
import c0.h_2;
import component.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import m0.a0_2;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

/**
 * Hint card body. It shows the surrounding-area hint in the card usage hint colour, not the
 * primary colour the title uses.
 */
final class SatelliteAntennaHintCardLambda extends Lambda implements Function3 {
   public static final SatelliteAntennaHintCardLambda INSTANCE = new SatelliteAntennaHintCardLambda();

   SatelliteAntennaHintCardLambda() {
      super(3);
   }

   public void renderHint(h_2 scope, Composer composer, int changed) {
      Intrinsics.g(scope, "$this$HintCard");
      // 81 = 0b1010001. The body runs unless those bits equal 16 and composer.w() is true. The
      // HintCard scope is checked but never examined.
      if ((changed & 81) != 16 || !composer.w()) {
         if (ComposerKt.G()) {
            ComposerKt.traceEventStart(
               428080654,
               changed,
               -1,
               "com.ixtatia.mbac.ui.widget.living.ComposableSingletons$SatelliteAntennaDetailScreenKt.lambda-3.<anonymous> (SatelliteAntennaDetailScreen.kt:61)"
            );
         }

         StringResource hint = ResourceKeys.INSTANCE.getSatelliteAntennaSurroundingHint();
         G_2 style = a0_2.a.c(composer, a0_2.b).h();
         TextKt.StringResourceText(hint, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardUsageHint(), composer, 8), 0, style, null, composer, 8, 42);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }

      } else {
         composer.C();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderHint((h_2)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
