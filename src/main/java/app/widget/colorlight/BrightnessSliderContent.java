/*
 * Draws the brightness slider inside the card body's LoadingSkeleton. It reads the label, value,
 * range config and loading flag from the UiState it was built with, and resolves the label against
 * the Android Context taken from the composition. Each slider change goes to the view model
 * through a new SetBrightnessReference. ColorLightXLWidget wraps it with composableLambda key
 * -574726115, and the trace below uses the same key.
 */
package app.widget.colorlight;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import ui.component.LightsSliderKt;

import app.ui.util.CompositeResourceKt;
import app.ui.util.LightsSliderStyle;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the UiState read by the parent's composition, so the slider shows that snapshot until the
 * parent builds a new instance.
 */
final class BrightnessSliderContent extends Lambda implements Function4 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel viewModel;

   BrightnessSliderContent(ColorLightViewModel.UiState uiState, ColorLightViewModel viewModel) {
      super(4);
      this.uiState = uiState;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object scope, Object modifier, Object composer, Object changed) {
      // Unboxes the generic Function4 arguments; a changed argument that is not a Number throws
      // ClassCastException.
      this.renderBrightnessSlider((BoxScope)scope, (Modifier)modifier, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderBrightnessSlider(BoxScope skeletonScope, Modifier modifier, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(skeletonScope, "$this$LoadingSkeleton");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      // Bits 16–64 describe the modifier; if all are zero the caller gave no change info, so the
      // composer compares it itself and sets 32 when it differs or 16 when it is the same.
      if((changed & 112) == 0) {
         changed |= composer.changed(modifier) ? 32 : 16;
      }

      // Skips only when the masked flags equal 144 and the composer is skipping: with changed 128
      // and an equal modifier, changed becomes 144 and 144 & 721 = 144; a differing modifier sets
      // 32 instead of 16, so the result can't be 144 and the slider renders.
      if((changed & 721) != 144 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-574726115, changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightXLWidget.<anonymous>.<anonymous> (ColorLightXLWidget.kt:94)");
         }

         // Stretches the slider across the full width of the modifier that LoadingSkeleton
         // supplies.
         Modifier sliderModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         String label = CompositeResourceKt.resolveComposite(this.uiState.getBrightnessLabel(), (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
         int brightness = this.uiState.getBrightness();
         // The loading flag is the same isColorLoading that drives the surrounding skeleton;
         // slider values reach the view model's setBrightness.
         LightsSliderKt.LightsSlider(sliderModifier, label, LightsSliderStyle.Brightness, brightness, false, this.uiState.getBrightnessRangeConfig(), this.uiState.isColorLoading(), false, new SetBrightnessReference(this.viewModel), composer, 262528, 144);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
