/*
 * Composable content that shows the heating time profile XL widget. The widget gets a model built
 * by HeatingTimeProfileFactory2.createDefault from KillSwitchDefaults.INSTANCE and
 * HeatingTimeProfileClickLambda as its click handler, which does nothing beyond checking for null.
 * ComposableSingletonsHeatingTimeProfileXLWidget registers it as lambda_2 under key 1610035260,
 * the key its trace uses. It follows the same skip check as the satellite antenna content lambdas.
 */
package ui.widget.living;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileFactory2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.widget.model.KillSwitchDefaults;

final class HeatingTimeProfileContentLambda extends Lambda implements Function2 {
   public static final HeatingTimeProfileContentLambda INSTANCE = new HeatingTimeProfileContentLambda();

   HeatingTimeProfileContentLambda() {
      super(2);
   }

   public void renderContent(Composer composer, int changed) {
      // 11 = 0b1011. The body runs unless the masked bits equal 2 and composer.getSkipping() is true.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               1610035260,
               changed,
               -1,
               "com.ixtatia.mbac.ui.widget.living.ComposableSingletons$HeatingTimeProfileXLWidgetKt.lambda-2.<anonymous> (HeatingTimeProfileXLWidget.kt:308)"
            );
         }

         // createDefault is called on every run of the body, so each recomposition builds a new
         // model for the widget.
         HeatingTimeProfileXLWidgetKt.HeatingTimeProfileXLWidget(
            HeatingTimeProfileFactory2.createDefault(KillSwitchDefaults.INSTANCE, true, false, Boolean.TRUE, null, 8, null),
            HeatingTimeProfileClickLambda.INSTANCE,
            composer,
            56
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When skipping, the widget is not called and its previous output stays in place.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.renderContent((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
