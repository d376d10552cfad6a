/*
 * Composable header slot that places the on/off switch in a padded loading skeleton. The skeleton
 * takes its loading state from UiState.isDimmed, not from a loading flag. Its content is a
 * ToggleContent built from the same state and view model.
 */
package app.widget.colorlight;

import androidx.compose.foundation.layout.PaddingKt;
import bridge.UiBridges;

import ui.component.LoadingSkeletonKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

final class ToggleSection extends Lambda implements Function3 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel widget;

   ToggleSection(ColorLightViewModel.UiState uiState, ColorLightViewModel widget) {
      super(3);
      this.uiState = uiState;
      this.widget = widget;
   }

   public final void render(RowScope $this$WidgetHeader, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
      // The RowScope receiver is never checked for changes, so only the caller's flags and the
      // composer's skipping state decide whether to skip.
      if(($changed & 81) != 16 || !$composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1579992716, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:69)");
         }

         // Starts from a bare Modifier, not one from the caller, so this padding is the only
         // modifier setting passed to the skeleton.
         Modifier paddedModifier = UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp((float)16));
         boolean dimmed = this.uiState.isDimmed();
         LoadingSkeletonKt.LoadingSkeleton(paddedModifier, dimmed, ComposableLambdaKt.composableLambda($composer, 946706488, true, new ToggleContent(this.uiState, this.widget)), $composer, 390, 0);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.render((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
