package app.widget.colorlight;

import ui.component.LightsSliderKt;

import app.ui.util.LightsSliderStyle;
import app.ui.util.CompositeResourceKt;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.Y_2;

import android.content.Context;

import c0.c_2;

import i9.I_2;

import o0.l_2;
import o0.o_2;

import o1.h_2;

import w9.r_2;

import x9.t_2;
import x9.u_2;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

/**
 * Brightness slider. Label, value, range, loading and enabled flag all come from the captured
 * UiState, and changes go to setBrightness.
 */
final class BrightnessSlider extends u_2 implements r_2 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel widget;

   BrightnessSlider(ColorLightViewModel.UiState uiState, ColorLightViewModel widget) {
      super(4);
      this.uiState = uiState;
      this.widget = widget;
   }

   public final void render(c_2 $this$LoadingSkeleton, e_2 innerModifier, l_2 $composer, int $changed) {
      t_2.g($this$LoadingSkeleton, "$this$LoadingSkeleton");
      t_2.g(innerModifier, "innerModifier");
      // When bits 4-6 are zero, they are filled with 32 or 16 from testing innerModifier before
      // the 721 check reads them.
      if(($changed & 112) == 0) {
         $changed |= $composer.T(innerModifier)?32:16;
      }

      if(($changed & 721) != 144 || !$composer.w()) {
         if(o_2.G()) {
            o_2.S(1126750258, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:88)");
         }

         e_2 modifier = androidx.compose.foundation.layout.t_2.h(q_2.h(innerModifier, h_2.l((float)16)), 0.0F, 1, (Object)null);
         boolean colorEnabled = this.uiState.isColorEnabled();
         // The label is resolved with the android Context taken from the composer. Enabling
         // follows isColorEnabled(), the same flag as the color picker.
         LightsSliderKt.LightsSlider(modifier, CompositeResourceKt.resolveComposite(this.uiState.getBrightnessLabel(), (Context)$composer.q(Y_2.g())), LightsSliderStyle.Brightness, this.uiState.getBrightness(), colorEnabled, this.uiState.getBrightnessRangeConfig(), this.uiState.isColorLoading(), false, new BrightnessChangeAction(this.widget), $composer, 262528, 128);
         if(o_2.G()) {
            o_2.R();
         }

      } else {
         $composer.C();
      }
   }

   @Override
   public Object m(Object scope, Object modifier, Object composer, Object changed) {
      this.render((c_2)scope, (e_2)modifier, (l_2)composer, ((Number)changed).intValue());
      return I_2.a;
   }
}
