package app.widget.colorlight;

import ui.component.ColorPickerKt;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.e_2;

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
 * Color picker in the body. color is the packed value computed by the screen, which is a fallback
 * when the state has no RGB color.
 */
final class ColorSection extends u_2 implements r_2 {
   final long color;
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel widget;

   ColorSection(ColorLightViewModel.UiState uiState, long color, ColorLightViewModel widget) {
      super(4);
      this.uiState = uiState;
      this.color = color;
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
            o_2.S(1662002534, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:107)");
         }

         e_2 pickerModifier = androidx.compose.foundation.layout.t_2.h(innerModifier, 0.0F, 1, (Object)null);
         pickerModifier = q_2.h(androidx.compose.foundation.layout.c_2.b(pickerModifier, 1.0F, false, 2, (Object)null), h_2.l((float)16));
         boolean colorEnabled = this.uiState.isColorEnabled();
         // Enabling follows isColorEnabled(), the same flag as the brightness slider. Picks go to
         // ColorChangeAction.
         ColorPickerKt.ColorPicker(pickerModifier, colorEnabled, this.color, new ColorChangeAction(this.widget), $composer, 0, 0);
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
