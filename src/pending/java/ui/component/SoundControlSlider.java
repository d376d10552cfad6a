package ui.component;

import G0.p0_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.controls.StepSlider;
import app.controls.StepSliderColors;
import app.resources.ThemeColors;
import app.slider.SliderRange;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.SoundControlSliderStyle;
import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.b1_2;

public abstract class SoundControlSlider {
   /**
    * Renders a titled column above a row holding the min icon, an optional step slider and the max
    * icon. The defaults bits select default arguments, and changed carries per-argument flags.
    */
   public static final void soundControlSlider(Modifier modifier, final String title, final SoundControlSliderStyle style, int initialValue, final SliderRange.State rangeConfig, final boolean hideSlider, w9.l_2 onValueChange, o0.l_2 parentComposer, final int changed, final int defaults) {
      x9.t_2.g(title, "title");
      x9.t_2.g(style, "style");
      x9.t_2.g(rangeConfig, "rangeConfig");
      o0.l_2 composer = parentComposer.t(1470773812);
      // Each defaults bit matches a parameter position: 1 for modifier (position 0), 8 for
      // initialValue (3) and 64 for onValueChange (6).
      modifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
      initialValue = (defaults & 8) != 0 ? 0 : initialValue;
      onValueChange = (defaults & 64) != 0 ? NoOpIntAction.instance : onValueChange;
      if (o0.o_2.G()) {
         o0.o_2.S(1470773812, changed, -1, "com.ixtatia.mbac.ui.component.SoundControlSlider (SoundControlSlider.kt:42)");
      }

      composer.e(-458256430);
      Object remembered = composer.g();
      o0.l_2.a_2 composerCompanion = o0.l_2.a;
      // The slider state is created from initialValue only on the first pass, so a later change of
      // initialValue does not reset it.
      if (remembered == composerCompanion.a()) {
         remembered = b1_2.a(initialValue);
         composer.K(remembered);
      }

      final o0.k0_2 sliderState = (o0.k0_2)remembered;
      composer.P();
      composer.e(-483455358);
      T0.D_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), A0.b_2.a.i(), composer, 0);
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
      // The key hash is written only on first insertion or when the stored one differs.
      if (updater.p() || !x9.t_2.b(updater.g(), keyHash)) {
         updater.K(keyHash);
         updater.j(keyHash, setKeyHash);
      }

      content.h(T0_2.a(T0_2.b(composer)), composer, 0);
      composer.e(2058660585);
      c0.i_2 columnScope = c0.i_2.a;
      b1.G_2 titleStyle = m0.a0_2.a.c(composer, m0.a0_2.b).h();
      // changed >> 3 & 14 moves title's flag bits (mask 0x70) to the first-argument slot, so 0x20
      // becomes 0x04.
      TextComponents.titleText(title, PaddingKt.l(Modifier.Companion, 0.0F, 0.0F, 0.0F, o1.h_2.l(8), 7, null), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardShadow(), composer, 8), 0, titleStyle, null, composer, changed >> 3 & 14 | 48, 40);
      composer.e(693286680);
      measurePolicy = c0.K_2.a(c0.b_2.a.e(), A0.b_2.a.g(), composer, 54);
      composer.e(-1323940314);
      keyHash = o0.i_2.a(composer, 0);
      localMap = composer.H();
      constructor = nodeFactory.a();
      content = T0.v_2.c(SizeKt.p(SizeKt.h(Modifier.Companion, 0.0F, 1, null), o1.h_2.l(24)));
      if (composer.y() == null) {
         o0.i_2.c();
      }

      composer.v();
      if (composer.p()) {
         composer.D(constructor);
      } else {
         composer.J();
      }

      updater = A1_2.a(composer);
      A1_2.c(updater, measurePolicy, nodeFactory.e());
      A1_2.c(updater, localMap, nodeFactory.g());
      setKeyHash = nodeFactory.b();
      if (updater.p() || !x9.t_2.b(updater.g(), keyHash)) {
         updater.K(keyHash);
         updater.j(keyHash, setKeyHash);
      }

      content.h(T0_2.a(T0_2.b(composer)), composer, 0);
      composer.e(2058660585);
      c0.M_2 rowScope = c0.M_2.a;
      D9.e_2 valueRange = D9.j_2.b(rangeConfig.getMinValue(), rangeConfig.getMaxValue());
      Y.v_2.a(ImageResourceKt.iconPainter(style.getMinIcon(), composer, 8), title + " min icon", null, null, null, 0.0F, p0_2.a_2.b(p0_2.b, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, 2, null), composer, 8, 60);
      // This sits outside the branch so the closing composer.P() after it runs whether or not the
      // slider is shown.
      composer.e(-801841095);
      // With hideSlider set, the two icons sit side by side under the title.
      if (!hideSlider) {
         Modifier sliderModifier = SizeKt.g(PaddingKt.j(Modifier.Companion, o1.h_2.l(8), 0.0F, 2, null), 0.9F);
         // changed >> 6 & 14 moves style's flag bits (mask 0x380) down to 0x0E for sliderColors.
         StepSliderColors sliderColors = style.sliderColors(composer, changed >> 6 & 14);
         composer.e(-801840964);
         // The change handler is rebuilt only when the callback argument changed
         boolean callbackChanged = true;
         // If (changed & 0x180000) is 0x100000, the handler is always rebuilt. Otherwise it is
         // kept when the xor test passes, and when that test fails a true result from
         // composer.T(onValueChange) forces the rebuild.
         if (((0x380000 & changed ^ 0x180000) <= 1048576 || !composer.T(onValueChange)) && (0x180000 & changed) != 1048576) {
            callbackChanged = false;
         }

         final w9.l_2 valueCallback = onValueChange;
         Object onChange = composer.g();
         // A handler is also built when nothing has been remembered yet.
         if (callbackChanged || onChange == composerCompanion.a()) {
            final class SliderChangeHandler extends x9.u_2 implements w9.l_2 {
               SliderChangeHandler() {
                  super(1);
               }

               public final void onSliderChange(float value) {
                  sliderState.p(z9.a_2.c(value));
                  // The callback gets the value read back from sliderState after the store, not
                  // the raw float.
                  valueCallback.i(sliderState.a());
               }

               @Override
               public Object i(Object value) {
                  this.onSliderChange(((Number)value).floatValue());
                  return i9.I_2.a;
               }
            }

            onChange = new SliderChangeHandler();
            composer.K(onChange);
         }

         composer.P();
         // Range and step count come from rangeConfig, and the slider is seeded with initialValue
         // as a float.
         StepSlider.stepSlider((float)initialValue, (w9.l_2)onChange, sliderModifier, false, valueRange, rangeConfig.getSteps(), null, 0.0F, 0.0F, sliderColors, null, true, false, composer, 384, 48, 5576);
      }

      composer.P();
      Y.v_2.a(ImageResourceKt.iconPainter(style.getMaxIcon(), composer, 8), title + " max icon", PaddingKt.l(Modifier.Companion, o1.h_2.l(4), 0.0F, 0.0F, 0.0F, 14, null), null, null, 0.0F, p0_2.a_2.b(p0_2.b, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, 2, null), composer, 392, 56);
      // These eight calls close the row and then the column in reverse order of opening, and each
      // Q pairs with an earlier v.
      composer.P();
      composer.Q();
      composer.P();
      composer.P();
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
         final Modifier recomposeModifier = modifier;
         final int recomposeValue = initialValue;
         final w9.l_2 recomposeCallback = onValueChange;
         final class SliderRecomposeAction extends x9.u_2 implements w9.p_2 {
            SliderRecomposeAction() {
               super(2);
            }

            public final void recompose(o0.l_2 nextComposer, int force) {
               // The restart reuses the resolved arguments and the same defaults, so bits that are
               // set pick the defaults again.
               SoundControlSlider.soundControlSlider(recomposeModifier, title, style, recomposeValue, rangeConfig, hideSlider, recomposeCallback, nextComposer, H0_2.a(changed | 1), defaults);
            }

            @Override
            public Object r(Object nextComposer, Object force) {
               this.recompose((o0.l_2)nextComposer, ((Number)force).intValue());
               return i9.I_2.a;
            }
         }

         scope.a(new SliderRecomposeAction());
      }

   }
}
