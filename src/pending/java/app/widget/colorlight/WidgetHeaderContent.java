package app.widget.colorlight;

import ui.component.StringResourceTextKt;

import app.ui.util.ColorResourcesKt;

import T0.D_2;
import T0.v_2;

import androidx.compose.ui.e_2;

import b1.G_2;

import c0.L_2;
import c0.g_2;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import m0.a0_2;

import o0.A1_2;
import o0.T0_2;
import o0.i_2;
import o0.l_2;
import o0.o_2;
import o0.w_2;

import app.resources.StringResource;
import app.resources.ThemeColors;

import w9.p_2;
import w9.q_2;

import i9.I_2;

import x9.t_2;
import x9.u_2;

/**
 * Header title slot. It lays out the widget type's title in a single column inside the header.
 */
final class WidgetHeaderContent extends u_2 implements q_2 {
   final ColorLightViewModel widget;

   WidgetHeaderContent(ColorLightViewModel widget) {
      super(3);
      this.widget = widget;
   }

   public final void render(L_2 $this$WidgetHeader, l_2 $composer, int $changed) {
      t_2.g($this$WidgetHeader, "$this$WidgetHeader");
      // When bits 1-3 of $changed are zero, they are filled with 4 or 2 from testing the scope
      // before the 91 check reads them.
      if(($changed & 14) == 0) {
         $changed |= $composer.T($this$WidgetHeader)?4:2;
      }

      if(($changed & 91) != 18 || !$composer.w()) {
         if(o_2.G()) {
            o_2.S(1496694963, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:57)");
         }

         e_2 columnModifier = L_2.b($this$WidgetHeader, e_2.a_6, 4.0F, false, 2, (Object)null);
         // Inlined column layout holding the header title.
         $composer.e(-483455358);
         D_2 measurePolicy = g_2.a(c0.b_2.a.h(), A0.b_2.a.i(), $composer, 0);
         $composer.e(-1323940314);
         int compositeKeyHash = i_2.a($composer, 0);
         w_2 localMap = $composer.H();
         V0.g_2.a_2 nodeCompanion = V0.g_2.f_4;
         w9.a_2 factory = nodeCompanion.a();
         q_2 content = v_2.c(columnModifier);
         if($composer.y() == null) {
            i_2.c();
         }

         $composer.v();
         if($composer.p()) {
            $composer.D(factory);
         } else {
            $composer.J();
         }

         l_2 updater = A1_2.a($composer);
         A1_2.c(updater, measurePolicy, nodeCompanion.e());
         A1_2.c(updater, localMap, nodeCompanion.g());
         p_2 setHash = nodeCompanion.b();
         // The key hash is written only when updater.p() is true or the stored value differs. For
         // example, a stored 42 with compositeKeyHash 42 skips both calls.
         if(updater.p() || !t_2.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.K(Integer.valueOf(compositeKeyHash));
            updater.j(Integer.valueOf(compositeKeyHash), setHash);
         }

         content.h(T0_2.a(T0_2.b($composer)), $composer, Integer.valueOf(0));
         $composer.e(2058660585);
         c0.i_2 columnScope = c0.i_2.a;
         StringResource title = this.widget.getType().getTitle();
         G_2 textStyle = a0_2.a.c($composer, a0_2.b).e();
         // The text color follows the theme's card primary color, so the title changes with the
         // theme.
         StringResourceTextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 2, textStyle, null, $composer, 3080, 34);
         $composer.P();
         $composer.Q();
         $composer.P();
         $composer.P();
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
