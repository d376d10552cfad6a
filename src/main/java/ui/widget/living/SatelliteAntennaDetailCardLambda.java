/*
 * Content of the satellite antenna detail card. Inside the card's row it places a WidgetHeader
 * whose title slot is the header lambda, taken from
 * ComposableSingletonsSatelliteAntennaDetailScreen through getLambda_1$common. It is registered
 * there as lambda_2 under key -642190770, which matches its trace key. The scope argument is
 * checked for null but not otherwise used.
 */
package ui.widget.living;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.RowScope;
import ui.component.WidgetHeaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SatelliteAntennaDetailCardLambda extends Lambda implements Function3 {
   public static final SatelliteAntennaDetailCardLambda INSTANCE = new SatelliteAntennaDetailCardLambda();

   SatelliteAntennaDetailCardLambda() {
      super(3);
   }

   public void renderDetail(RowScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
      // 81 = 0b1010001; the body is skipped only if the masked bits equal 16 and the composer is
      // skipping. E.g. changed=16 can skip, while changed=17 gives 17&81=17 and runs.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -642190770,
               changed,
               -1,
               "com.ixtatia.mbac.ui.widget.living.ComposableSingletons$SatelliteAntennaDetailScreenKt.lambda-2.<anonymous> (SatelliteAntennaDetailScreen.kt:36)"
            );
         }

         // The header lambda is the title content here, so the header text appears inside this
         // card's WidgetHeader.
         WidgetHeaderKt.WidgetHeader(null, ComposableSingletonsSatelliteAntennaDetailScreen.INSTANCE.getLambda_1$common(), null, composer, 48, 5);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // When skipping, the header and its title lambda are not invoked.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderDetail((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
