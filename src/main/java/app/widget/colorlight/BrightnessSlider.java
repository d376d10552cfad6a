/*
 * Composable content that shows the brightness slider inside a loading skeleton. render takes the
 * label, the brightness, the range config and the enabled and loading flags from the captured
 * UiState. It passes a BrightnessChangeAction, so slider moves reach
 * ColorLightViewModel.setBrightness. invoke unboxes its four generic arguments and delegates to
 * render.
 */
package app.widget.colorlight;

import androidx.compose.foundation.layout.SizeKt;
import bridge.UiBridges;

import ui.component.LightsSliderKt;

import app.ui.util.LightsSliderStyle;
import app.ui.util.CompositeResourceKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

final class BrightnessSlider extends Lambda implements Function4 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel widget;

   BrightnessSlider(ColorLightViewModel.UiState uiState, ColorLightViewModel widget) {
      super(4);
      this.uiState = uiState;
      this.widget = widget;
   }

   public final void render(BoxScope $this$LoadingSkeleton, Modifier innerModifier, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
      Intrinsics.checkNotNullParameter(innerModifier, "innerModifier");
      // Records in $changed whether the composer saw innerModifier change, unless the caller's
      // flags already say so.
      if(($changed & 112) == 0) {
         $changed |= $composer.changed(innerModifier)?32:16;
      }

      // The body is skipped, and the previous output kept, only when the flags show no relevant
      // change and the composer allows skipping.
      if(($changed & 721) != 144 || !$composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1126750258, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:88)");
         }

         // Applies 16 dp padding to innerModifier, then full width.
         Modifier modifier = SizeKt.fillMaxWidth(UiBridges.padding(innerModifier, UiBridges.Dp((float)16)), 1.0F);
         boolean colorEnabled = this.uiState.isColorEnabled();
         // The label resource is resolved against the Android Context read from LocalContext at
         // this point of composition, and isColorEnabled decides whether the slider is enabled.
         LightsSliderKt.LightsSlider(modifier, CompositeResourceKt.resolveComposite(this.uiState.getBrightnessLabel(), (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), LightsSliderStyle.Brightness, this.uiState.getBrightness(), colorEnabled, this.uiState.getBrightnessRangeConfig(), this.uiState.isColorLoading(), false, new BrightnessChangeAction(this.widget), $composer, 262528, 128);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object modifier, Object composer, Object changed) {
      this.render((BoxScope)scope, (Modifier)modifier, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
