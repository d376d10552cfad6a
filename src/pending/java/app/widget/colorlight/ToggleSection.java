package app.widget.colorlight;

import ui.component.LoadingSkeletonKt;

import androidx.compose.ui.e_2;

import c0.L_2;

import i9.I_2;

import o0.l_2;
import o0.o_2;

import o1.h_2;

import w0.c_2;

import w9.q_2;

import x9.t_2;
import x9.u_2;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

/**
 * Header action slot. It puts the on/off switch inside a LoadingSkeleton whose flag is isDimmed(),
 * while the body sections use isColorLoading().
 */
final class ToggleSection extends u_2 implements q_2 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel widget;

   ToggleSection(ColorLightViewModel.UiState uiState, ColorLightViewModel widget) {
      super(3);
      this.uiState = uiState;
      this.widget = widget;
   }

   public final void render(L_2 $this$WidgetHeader, l_2 $composer, int $changed) {
      t_2.g($this$WidgetHeader, "$this$WidgetHeader");
      // Renders unless $changed & 81 is exactly 16 and the composer check holds.
      if(($changed & 81) != 16 || !$composer.w()) {
         if(o_2.G()) {
            o_2.S(-1579992716, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:69)");
         }

         e_2 paddedModifier = androidx.compose.foundation.layout.q_2.j(e_2.a_6, 0.0F, h_2.l((float)16), 1, (Object)null);
         boolean dimmed = this.uiState.isDimmed();
         LoadingSkeletonKt.LoadingSkeleton(paddedModifier, dimmed, c_2.b($composer, 946706488, true, new ToggleContent(this.uiState, this.widget)), $composer, 390, 0);
         if(o_2.G()) {
            o_2.R();
         }

      } else {
         $composer.C();
      }
   }

   @Override
   public Object h(Object scope, Object composer, Object changed) {
      this.render((L_2)scope, (l_2)composer, ((Number)changed).intValue());
      return I_2.a;
   }
}
