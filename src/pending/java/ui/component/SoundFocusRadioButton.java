package ui.component;

import G0.p0_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import widget.FocusWidget;

public abstract class SoundFocusRadioButton {
   public static final void soundFocusRadioButton(final boolean enabled, final FocusWidget widget, final boolean selected, o0.l_2 parentComposer, final int changed) {
      x9.t_2.g(widget, "widget");
      o0.l_2 composer = parentComposer.t(-724093812);
      if (o0.o_2.G()) {
         o0.o_2.S(-724093812, changed, -1, "com.ixtatia.mbac.ui.component.SoundFocusRadioButton (SoundFocusRadioButton.kt:31)");
      }

      ThemeColors themeColors = ThemeColors.INSTANCE;
      // Each of the four enabled/selected combinations picks its own color, and the last branch
      // covers disabled and unselected.
      long backgroundColor = ColorResourcesKt.colorResource(enabled && selected ? themeColors.getRadioButtonPrimaryBackgroundSelectedEnabled() : enabled && !selected ? themeColors.getRadioButtonPrimaryBackgroundUnselectedEnabled() : !enabled && selected ? themeColors.getRadioButtonPrimaryBackgroundSelectedDisabled() : themeColors.getRadioButtonPrimaryBackgroundUnselectedDisabled(), composer, 8);
      long textColor = ColorResourcesKt.colorResource(enabled && selected ? themeColors.getRadioButtonPrimaryTextSelectedEnabled() : enabled && !selected ? themeColors.getRadioButtonPrimaryTextUnselectedEnabled() : !enabled && selected ? themeColors.getRadioButtonPrimaryTextSelectedDisabled() : themeColors.getRadioButtonPrimaryTextUnselectedDisabled(), composer, 8);
      // The shadow is colored only when selected and enabled; every other state uses the clear
      // color.
      long shadowColor = ColorResourcesKt.colorResource(selected && enabled ? themeColors.getRadioButtonPrimaryBackgroundShadow() : themeColors.getClear(), composer, 8);
      Modifier modifier = Modifier.Companion;
      final class ClickHandler extends x9.u_2 implements w9.a_2 {
         ClickHandler() {
            super(0);
         }

         public final void onClick() {
            widget.onClick();
         }

         @Override
         public Object d() {
            this.onClick();
            return i9.I_2.a;
         }
      }

      // Shadow and background share the same rounded shape. enabled is forwarded to the clickable
      // modifier, whose handler calls widget.onClick().
      modifier = ClickableKt.e(BackgroundKt.c(D0.j_2.b(modifier, o1.h_2.l(4), i0.g_2.d(o1.h_2.l(100)), false, 0L, shadowColor, 12, null), backgroundColor, i0.g_2.d(o1.h_2.l(100))), enabled, null, null, new ClickHandler(), 6, null);
      A0.b_2.c_2 verticalAlignment = A0.b_2.a.g();
      composer.e(693286680);
      T0.D_2 measurePolicy = c0.K_2.a(c0.b_2.a.g(), verticalAlignment, composer, 48);
      composer.e(-1323940314);
      int keyHash = o0.i_2.a(composer, 0);
      o0.w_2 localMap = composer.H();
      V0.g_2.a_2 nodeFactory = V0.g_2.f_4;
      w9.a_2 constructor = nodeFactory.a();
      w9.q_2 content = T0.v_2.c(modifier);
      if (composer.y() == null) {
         o0.i_2.c();
      }

      composer.v();
      if (composer.p()) {
         composer.D(constructor);
      } else {
         composer.J();
      }

      o0.l_2 updater = A1_2.a(composer);
      A1_2.c(updater, measurePolicy, nodeFactory.e());
      A1_2.c(updater, localMap, nodeFactory.g());
      w9.p_2 setKeyHash = nodeFactory.b();
      if (updater.p() || !x9.t_2.b(updater.g(), keyHash)) {
         updater.K(keyHash);
         updater.j(keyHash, setKeyHash);
      }

      content.h(T0_2.a(T0_2.b(composer)), composer, 0);
      composer.e(2058660585);
      c0.M_2 rowScope = c0.M_2.a;
      modifier = Modifier.Companion;
      modifier = SizeKt.p(PaddingKt.j(PaddingKt.l(modifier, o1.h_2.l(12), 0.0F, o1.h_2.l(4), 0.0F, 10, null), 0.0F, o1.h_2.l(6), 1, null), o1.h_2.l(16));
      // The icon is tinted with textColor so it follows the same state as the label.
      Y.v_2.a(ImageResourceKt.iconPainter(widget.getIcon(), composer, 8), widget.getTitle() + " icon", modifier, null, null, 0.0F, p0_2.a_2.b(p0_2.b, textColor, 0, 2, null), composer, 392, 56);
      TextComponents.labelText(widget.getTitle(), PaddingKt.l(Modifier.Companion, 0.0F, 0.0F, o1.h_2.l(12), 0.0F, 11, null), textColor, 0, m0.a0_2.a.c(composer, m0.a0_2.b).i(), null, composer, 56, 40);
      // These calls close the row in reverse order of opening, and Q pairs with the earlier v.
      composer.P();
      composer.Q();
      composer.P();
      composer.P();
      if (o0.o_2.G()) {
         o0.o_2.R();
      }

      // When the scope is null, no restart action is registered.
      R0_2 scope = composer.A();
      if (scope != null) {
         final class RadioRecomposeAction extends x9.u_2 implements w9.p_2 {
            RadioRecomposeAction() {
               super(2);
            }

            public final void recompose(o0.l_2 nextComposer, int force) {
               // The restart passes the same arguments with changed | 1 through H0_2.a.
               SoundFocusRadioButton.soundFocusRadioButton(enabled, widget, selected, nextComposer, H0_2.a(changed | 1));
            }

            @Override
            public Object r(Object nextComposer, Object force) {
               this.recompose((o0.l_2)nextComposer, ((Number)force).intValue());
               return i9.I_2.a;
            }
         }

         scope.a(new RadioRecomposeAction());
      }

   }
}
