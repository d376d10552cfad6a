package app.widget.colorlight;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import ui.component.DetailCardKt;
import ui.component.DetailView;
import ui.component.LoadingSkeletonKt;
import ui.component.WidgetHeaderKt;

import G0.o0_2;
import G0.q0_2;

import androidx.compose.animation.f_2;
import androidx.compose.ui.e_2;

import c0.L_2;
import c0.O_2;
import c0.h_2;

import i9.I_2;

import o0.H0_2;
import o0.R0_2;
import o0.l_2;
import o0.o_2;

import app.resources.RgbColor;
import app.resources.StringResource;

import w0.c_2;

import w9.p_2;
import w9.q_2;

import x9.t_2;
import x9.u_2;

public abstract class ColorLightDetailScreenKt {
   /**
    * Detail card for one color light. The header holds the title and the on/off switch, and the
    * body holds the brightness slider and the color picker. Bit 0 of $default replaces modifier
    * and bit 2 replaces onClose.
    */
   public static final void ColorLightDetailScreen(e_2 modifier, final ColorLightViewModel widget, w9.a_2 onClose, l_2 $composer, final int $changed, final int $default) {
      t_2.g(widget, "widget");
      $composer = $composer.t(281431527);
      e_2 screenModifier;
      if(($default & 1) != 0) {
         screenModifier = e_2.a_6;
      } else {
         screenModifier = modifier;
      }

      // A defaulted onClose becomes NoOpAction, so closing then does nothing.
      onClose = ($default & 4) != 0 ? NoOpAction.INSTANCE : onClose;
      if(o_2.G()) {
         o_2.S(281431527, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen (ColorLightDetailScreen.kt:47)");
      }

      // Read once per call, and the nested content classes capture this snapshot, so a newer state
      // reaches them through a fresh call of this function.
      final ColorLightViewModel.UiState uiState = (ColorLightViewModel.UiState)R1.a_2.b(widget.getDevice(), null, null, null, $composer, 8, 7).getValue();
      StringResource widgetType = widget.getType().getTitle();
      final class HeaderContent extends u_2 implements q_2 {
         HeaderContent() {
            super(3);
         }

         public final void render(L_2 $this$DetailCard, l_2 $composer, int $changed) {
            t_2.g($this$DetailCard, "$this$DetailCard");
            // Renders unless $changed & 81 is exactly 16 and the composer check holds.
            if(($changed & 81) != 16 || !$composer.w()) {
               if(o_2.G()) {
                  o_2.S(-1443723060, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous> (ColorLightDetailScreen.kt:55)");
               }

               WidgetHeaderKt.WidgetHeader(null, c_2.b($composer, 1496694963, true, new WidgetHeaderContent(widget)), c_2.b($composer, -1579992716, true, new ToggleSection(uiState, widget)), $composer, 432, 1);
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
      final class BodyContent extends u_2 implements q_2 {
         BodyContent() {
            super(3);
         }

         public final void render(h_2 $this$DetailCard, l_2 $composer, int $changed) {
            t_2.g($this$DetailCard, "$this$DetailCard");
            if(($changed & 14) == 0) {
               $changed |= $composer.T($this$DetailCard)?4:2;
            }

            if(($changed & 91) != 18 || !$composer.w()) {
               if(o_2.G()) {
                  o_2.S(-1046893406, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous> (ColorLightDetailScreen.kt:84)");
               }

               e_2.a_2 companion = e_2.a_6;
               O_2.a(androidx.compose.foundation.layout.t_2.i(companion, o1.h_2.l((float)32)), $composer, 6);
               DetailView.showDetailView(f_2.b(companion, null, null, 3, null), c_2.b($composer, 1378057070, true, new DetailViewContent(uiState, widget)), $composer, 48, 0);
               // A state without a color falls back to o0_2.b.g() instead of packing RGB channels.
               RgbColor rgb = uiState.getColor();
               long pickerColor;
               if(rgb != null) {
                  pickerColor = q0_2.f(rgb.getRed(), rgb.getGreen(), rgb.getBlue(), 0, 8, (Object)null);
               } else {
                  pickerColor = o0_2.b.g();
               }

               O_2.a(h_2.c($this$DetailCard, companion, 1.0F, false, 2, (Object)null), $composer, 0);
               LoadingSkeletonKt.LoadingSkeleton(null, uiState.isColorLoading(), c_2.b($composer, 1662002534, true, new ColorSection(uiState, pickerColor, widget)), $composer, 384, 1);
               O_2.a(h_2.c($this$DetailCard, companion, 1.0F, false, 2, (Object)null), $composer, 0);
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
      // Copies are taken after defaulting, so the restart call passes the resolved modifier and
      // onClose.
      final e_2 modifierCopy = screenModifier;
      final w9.a_2 onCloseCopy = onClose;
      // The flag packs bits of $changed with fixed bits. $changed << 6 & 0xe000 moves bits 7-9 up
      // to 13-15, so 0x80 becomes 0x2000.
      DetailCardKt.DetailCard(screenModifier, widgetType, false, false, onClose, c_2.b($composer, -1443723060, true, new HeaderContent()), null, c_2.b($composer, -1046893406, true, new BodyContent()), $composer, $changed & 14 | 0xc30040 | $changed << 6 & 0xe000, 76);
      if(o_2.G()) {
         o_2.R();
      }

      R0_2 restartScope = $composer.A();
      if(restartScope != null) {
         // Re-invokes this composable when the scope is recomposed.
         final class Restart extends u_2 implements p_2 {
            Restart() {
               super(2);
            }

            public final void render(l_2 $composer, int changed) {
               // Sets the low bit of $changed and forwards $default unchanged, so the same
               // arguments are defaulted again.
               ColorLightDetailScreenKt.ColorLightDetailScreen(modifierCopy, widget, onCloseCopy, $composer, H0_2.a($changed | 1), $default);
            }

            @Override
            public Object r(Object composer, Object changed) {
               this.render((l_2)composer, ((Number)changed).intValue());
               return I_2.a;
            }
         }
         restartScope.a(new Restart());
      }

   }
}
