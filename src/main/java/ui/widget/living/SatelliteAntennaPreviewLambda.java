/*
 * Preview content for the satellite antenna screen: it draws the app background and then
 * SatelliteAntennaDetailScreen with a view model created from KillSwitchDefaults.instance.
 * ComposableSingletonsSatelliteAntennaDetailScreen registers it as lambda_5 under key -1898410466,
 * which equals its trace key. Its body is the same as SatelliteAntennaContentLambda's; only the
 * key and the trace name differ.
 */
package ui.widget.living;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaFactoryKt;
import ui.component.AppBackgroundKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.widget.model.KillSwitchDefaults;

final class SatelliteAntennaPreviewLambda extends Lambda implements Function2 {
   public static final SatelliteAntennaPreviewLambda INSTANCE = new SatelliteAntennaPreviewLambda();

   SatelliteAntennaPreviewLambda() {
      super(2);
   }

   public void renderPreview(Composer composer, int changed) {
      // 11 = 0b1011. The body runs unless the masked bits equal 2 and composer.getSkipping() is true.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -1898410466,
               changed,
               -1,
               "com.ixtatia.mbac.ui.widget.living.ComposableSingletons$SatelliteAntennaDetailScreenKt.lambda-5.<anonymous> (SatelliteAntennaDetailScreen.kt:87)"
            );
         }

         // The background is emitted before the screen, so it comes first among this lambda's
         // children.
         AppBackgroundKt.AppBackground(null, composer, 0, 1);
         // A new view model is created each time this body runs; nothing here keeps it between
         // compositions.
         SatelliteAntennaDetailScreenKt.SatelliteAntennaDetailScreen(SatelliteAntennaFactoryKt.createViewModel(KillSwitchDefaults.instance), null, composer, 8, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When skipping, neither the background nor the screen is emitted.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.renderPreview((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
