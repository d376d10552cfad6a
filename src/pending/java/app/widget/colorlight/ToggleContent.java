package app.widget.colorlight;

import ui.component.SwitchKt;

import androidx.compose.ui.e_2;

import c0.c_2;

import i9.I_2;

import o0.l_2;
import o0.o_2;

import w9.r_2;

import x9.t_2;
import x9.u_2;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

/**
 * Switch in the header. isColored and isOn come from the captured state, and taps go to
 * toggleOnOff.
 */
final class ToggleContent extends u_2 implements r_2 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel widget;

   ToggleContent(ColorLightViewModel.UiState uiState, ColorLightViewModel widget) {
      super(4);
      this.uiState = uiState;
      this.widget = widget;
   }

   public final void render(c_2 $this$LoadingSkeleton, e_2 modifier, l_2 $composer, int $changed) {
      t_2.g($this$LoadingSkeleton, "$this$LoadingSkeleton");
      t_2.g(modifier, "modifier");
      if(($changed & 112) == 0) {
         $changed |= $composer.T(modifier)?32:16;
      }

      if(($changed & 721) != 144 || !$composer.w()) {
         if(o_2.G()) {
            o_2.S(946706488, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:73)");
         }

         // $changed >> 3 & 14 moves the modifier's bits 4-6 down to bits 1-3 for Switch. For
         // example, 32 becomes 4.
         SwitchKt.Switch(modifier, this.uiState.isColored(), this.uiState.isOn(), new ToggleAction(this.widget), $composer, $changed >> 3 & 14, 0);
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
