/*
 * Renders the header content of the light-group detail card: the light device's name in H5
 * typography, colored with the card-primary theme color. The view model is captured when the
 * lambda is built. The generic invoke unboxes the changed flags and delegates to the typed invoke.
 */
package app.ui.widget2;

import ui.component.TextKt;

import app.lights.spots.LightSpotsViewModel;
import app.ui.util.ColorResourcesKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources.StringResource;
import app.resources.ThemeColors;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderContent extends Lambda implements Function3 {
   final LightSpotsViewModel widget;

   HeaderContent(LightSpotsViewModel widget) {
      super(3);
      this.widget = widget;
   }

   public final void invoke(RowScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$WidgetHeader");
      // Same 81/16 test as the other lambdas. The text is emitted unless the masked bits equal
      // exactly 16 and composer.getSkipping() is true.
      if((changed & 81) != 16 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-403909965, changed, -1, "com.example.app.ui.widget.light.lightgroup.LightGroupWidgetDetailScreen.<anonymous>.<anonymous> (LightGroupWidgetDetailScreen.kt:49)");
         }

         StringResource name = this.widget.getLightDevice().getName();
         TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5();
         // No modifier is passed here. The style is H5, unlike the subtitle1 title in the detail
         // body.
         TextKt.StringResourceText(name, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, style, null, composer, 8, 42);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Casts the arguments and unboxes the flags. Any other argument types throw
      // ClassCastException.
      this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
