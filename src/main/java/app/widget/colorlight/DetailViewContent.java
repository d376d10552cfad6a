/*
 * Composable content of the detail view that wraps the brightness slider in a loading skeleton.
 * The skeleton's loading flag comes from UiState.isColorLoading. The slider is a BrightnessSlider
 * built from the same UiState and view model and registered as a composable lambda under a fixed
 * key.
 */
package app.widget.colorlight;

import ui.component.LoadingSkeletonKt;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

final class DetailViewContent extends Lambda implements Function3 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel widget;

   DetailViewContent(ColorLightViewModel.UiState uiState, ColorLightViewModel widget) {
      super(3);
      this.uiState = uiState;
      this.widget = widget;
   }

   public final void render(ColumnScope $this$DetailView, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$DetailView, "$this$DetailView");
      // Skips the body only when the change flags report nothing new and the composer is in a
      // skipping pass. The ColumnScope receiver is never checked for changes.
      if(($changed & 81) != 16 || !$composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1378057070, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:87)");
         }

         // The key matches the one BrightnessSlider uses in traceEventStart. The loading flag here
         // is the same one that wraps the color picker in the body.
         LoadingSkeletonKt.LoadingSkeleton(null, this.uiState.isColorLoading(), ComposableLambdaKt.composableLambda($composer, 1126750258, true, new BrightnessSlider(this.uiState, this.widget)), $composer, 384, 1);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.render((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
