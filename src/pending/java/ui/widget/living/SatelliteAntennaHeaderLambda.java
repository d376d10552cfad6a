package ui.widget.living;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import b1.G_2;
import c0.L_2;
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
 * Title text for the satellite antenna widget header, drawn in the card primary colour.
 */
final class SatelliteAntennaHeaderLambda extends Lambda implements Function3 {
   public static final SatelliteAntennaHeaderLambda INSTANCE = new SatelliteAntennaHeaderLambda();

   SatelliteAntennaHeaderLambda() {
      super(3);
   }

   public void renderHeader(L_2 scope, Composer composer, int changed) {
      Intrinsics.g(scope, "$this$WidgetHeader");
      // 81 = 0b1010001. The body runs unless those bits equal 16 and composer.w() is true. Unlike
      // the heating header, the scope is never folded into changed.
      if ((changed & 81) != 16 || !composer.w()) {
         if (ComposerKt.G()) {
            ComposerKt.traceEventStart(
               -1932811897,
               changed,
               -1,
               "com.ixtatia.mbac.ui.widget.living.ComposableSingletons$SatelliteAntennaDetailScreenKt.lambda-1.<anonymous> (SatelliteAntennaDetailScreen.kt:38)"
            );
         }

         StringResource title = ResourceKeys.INSTANCE.getSatelliteAntennaTitle();
         G_2 style = a0_2.a.c(composer, a0_2.b).e();
         TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, style, null, composer, 8, 42);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }

      } else {
         composer.C();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderHeader((L_2)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
