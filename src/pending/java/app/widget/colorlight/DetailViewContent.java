package app.widget.colorlight;

import ui.component.LoadingSkeletonKt;

import c0.h_2;

import i9.I_2;

import o0.l_2;
import o0.o_2;

import w0.c_2;

import w9.q_2;

import x9.t_2;
import x9.u_2;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

/**
 * Body detail view holding the brightness slider. Its LoadingSkeleton follows isColorLoading(),
 * the same flag as the color picker section.
 */
final class DetailViewContent extends u_2 implements q_2 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel widget;

   DetailViewContent(ColorLightViewModel.UiState uiState, ColorLightViewModel widget) {
      super(3);
      this.uiState = uiState;
      this.widget = widget;
   }

   public final void render(h_2 $this$DetailView, l_2 $composer, int $changed) {
      t_2.g($this$DetailView, "$this$DetailView");
      // Renders unless $changed & 81 is exactly 16 and the composer check holds.
      if(($changed & 81) != 16 || !$composer.w()) {
         if(o_2.G()) {
            o_2.S(1378057070, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:87)");
         }

         LoadingSkeletonKt.LoadingSkeleton(null, this.uiState.isColorLoading(), c_2.b($composer, 1126750258, true, new BrightnessSlider(this.uiState, this.widget)), $composer, 384, 1);
         if(o_2.G()) {
            o_2.R();
         }

      } else {
         $composer.C();
      }
   }

   @Override
   public Object h(Object scope, Object composer, Object changed) {
      this.render((h_2)scope, (l_2)composer, ((Number)changed).intValue());
      return I_2.a;
   }
}
