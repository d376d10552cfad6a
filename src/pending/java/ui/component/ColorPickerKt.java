package ui.component;

import G0.q0_2;

import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.l1_2;

public abstract class ColorPickerKt {
  /**
   * Draws the ring through a cached draw lambda. $default bit 0 defaults color and bit 1 sets
   * enabled to true. $changed carries three bits per parameter: mask 14 for color and mask 112 for
   * enabled.
   */
  private static final void drawRing(long color, boolean enabled, o0.l_2 $composer, int $changed, int $default) {
      o0.l_2 $composer2 = $composer.t(1974043111);
      int i = $default & 1;
      int $dirty;
      if (i != 0) {
          // A defaulted color sets its slot to 6, so the per-argument check on color below is
          // skipped.
          $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
          $dirty = $changed | ($composer2.l(color) ? 4 : 2);
      } else {
          $dirty = $changed;
      }
      int i2 = $default & 2;
      if (i2 != 0) {
          $dirty |= 48;
      } else if (($changed & 112) == 0) {
          $dirty |= $composer2.c(enabled) ? 32 : 16;
      }
      // 18 is 2 + 16, the unchanged value for both slots; only then may the body be skipped.
      if (($dirty & 91) == 18 && $composer2.w()) {
          $composer2.C();
      } else {
          if (i != 0) {
              color = G0.o0_2.b.b();
          }
          if (i2 != 0) {
              enabled = true;
          }
          if (o0.o_2.G()) {
              o0.o_2.S(1974043111, $dirty, -1, "com.example.app.ui.component.Ring (ColorPicker.kt:111)");
          }
          // A disabled ring is drawn with 40% alpha
          long origRingColor;
          if (enabled) {
              origRingColor = color;
          } else {
              // origRingColor keeps the caller's color; color itself is overwritten only for
              // drawing and is restored at the end.
              origRingColor = color;
              color = G0.o0_2.q(origRingColor, 0.4F, 0.0F, 0.0F, 0.0F, 14, null);
          }
          androidx.compose.ui.e_2 ringModifier = androidx.compose.foundation.layout.q_2.h(androidx.compose.foundation.layout.t_2.f(androidx.compose.ui.e_2.a_6,
                  0.0F, 1, null), o1.h_2.l(10));
          $composer2.e(-1316572993);
          boolean colorChanged = $composer2.l(color);
          Object value = $composer2.g();
          // The cached lambda captures ringColor, so it must be rebuilt when colorChanged is set;
          // reusing it would draw a stale color.
          if (colorChanged || value == o0.l_2.a.a()) {
              long ringColor = color;
              final class DrawRingCircle extends x9.u_2 implements w9.l_2 {
                  DrawRingCircle() {
                      super(1);
                  }

                  public final void draw(I0.f_2 $this$Canvas) {
                      x9.t_2.g($this$Canvas, "$this$Canvas");
                      float strokeWidth = $this$Canvas.L0(o1.h_2.l(20));
                      I0.f_2.I0($this$Canvas, ringColor, F0.l_2.i($this$Canvas.d()) / 2, 0L, 0.0F,
                              new I0.k_2(strokeWidth, 0.0F, 0, 0, null, 30, null), null, 0, 108, null);
                  }

                  @Override
                  public Object i(Object o) {
                      draw((I0.f_2) o);
                      return i9.I_2.a;
                  }
              }
              value = new DrawRingCircle();
              $composer2.K(value);
          }
          w9.l_2 drawCircle = (w9.l_2) value;
          $composer2.P();
          Y.i_2.a(ringModifier, drawCircle, $composer2, 6);
          if (o0.o_2.G()) {
              o0.o_2.R();
          }
          // Restores the caller's color before the restart lambda captures it, so a restart does
          // not begin from the dimmed value.
          color = origRingColor;
      }
      R0_2 endRestartGroup = $composer2.A();
      if (endRestartGroup != null) {
          long restartColor = color;
          boolean restartEnabled = enabled;
          final class RestartRing extends x9.u_2 implements w9.p_2 {
              RestartRing() {
                  super(2);
              }

              public final void restart(o0.l_2 composer, int changed) {
                  // $changed | 1 sets bit 0, and the original $default is passed, so defaulted
                  // arguments are filled in again on restart.
                  ColorPickerKt.access$drawRing(restartColor, restartEnabled, composer, H0_2.a($changed | 1), $default);
              }

              @Override
              public Object r(Object p1, Object p2) {
                  restart((o0.l_2) p1, ((Number) p2).intValue());
                  return i9.I_2.a;
              }
          }
          endRestartGroup.a(new RestartRing());
      }
  }

  public static final void access$drawRing(long color, boolean enabled, o0.l_2 $composer, int $changed, int $default) {
      drawRing(color, enabled, $composer, $changed, $default);
  }

  /**
   * True when any of the three compared components differs by more than 0.01. For example, 0.500
   * against 0.505 counts as unchanged, so small float drift never re-pushes a color.
   */
  private static final boolean isColorChanged(long newColor, long oldColor) {
      return Math.abs(G0.o0_2.x(newColor) - G0.o0_2.x(oldColor)) > 0.01F || Math.abs(G0.o0_2.w(newColor) - G0.o0_2.w(oldColor)) > 0.01F || Math.abs(G0.o0_2.u(newColor) - G0.o0_2.u(oldColor)) > 0.01F;
  }

  /**
   * Box holding a ring and a picker. $default bits 0 to 3 default the four parameters in order,
   * and each parameter has a three-bit slot in $changed (14, 112, 896, 7168).
   */
  public static final void ColorPicker(androidx.compose.ui.e_2 modifier, boolean showInfoPopup, long selectedDisplayColor, w9.l_2 onColorChanged, o0.l_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      o0.l_2 $composer2 = $composer.t(-248830592);
      int i = $default & 1;
      androidx.compose.ui.e_2 modifier$iv;
      if (i != 0) {
          $dirty = $changed | 6;
          modifier$iv = modifier;
      } else if (($changed & 14) == 0) {
          modifier$iv = modifier;
          $dirty = ($composer2.T(modifier) ? 4 : 2) | $changed;
      } else {
          modifier$iv = modifier;
      }
      int i2 = $default & 2;
      if (i2 != 0) {
          $dirty |= 48;
      } else if (($changed & 112) == 0) {
          $dirty |= $composer2.c(showInfoPopup) ? 32 : 16;
      }
      int i3 = $default & 4;
      if (i3 != 0) {
          $dirty |= 384;
      } else if (($changed & 896) == 0) {
          $dirty |= $composer2.l(selectedDisplayColor) ? 256 : 128;
      }
      int i4 = $default & 8;
      w9.l_2 onColorChanged$iv;
      if (i4 != 0) {
          $dirty |= 3072;
          onColorChanged$iv = onColorChanged;
      } else if (($changed & 7168) == 0) {
          onColorChanged$iv = onColorChanged;
          $dirty |= $composer2.n(onColorChanged) ? 2048 : 1024;
      } else {
          onColorChanged$iv = onColorChanged;
      }
      // 1170 is 2 + 16 + 128 + 1024, the no-change value of all four parameter slots.
      if (($dirty & 5851) == 1170 && $composer2.w()) {
          $composer2.C();
      } else {
          if (i != 0) {
              modifier$iv = androidx.compose.ui.e_2.a_6;
          }
          if (i2 != 0) {
              showInfoPopup = true;
          }
          if (i3 != 0) {
              selectedDisplayColor = G0.o0_2.b.d();
          }
          if (i4 != 0) {
              onColorChanged$iv = NoOpColorCallback.INSTANCE;
          }
          if (o0.o_2.G()) {
              o0.o_2.S(-248830592, $dirty, -1, "com.example.app.ui.component.ColorPicker (ColorPicker.kt:32)");
          }
          $composer2.e(-38549947);
          Object value = $composer2.g();
          o0.l_2.a_2 composerCompanion = o0.l_2.a;
          if (value == composerCompanion.a()) {
              // Seeded once from selectedDisplayColor; later argument values do not reset it. Only
              // OnColorSelected writes it afterwards.
              value = l1_2.j(G0.o0_2.i(selectedDisplayColor), null, 2, null);
              $composer2.K(value);
          }
          o0.m0_2 selectedColor$delegate = (o0.m0_2) value;
          $composer2.P();
          S5.d_2 rememberColorPickerState = S5.e_2.a($composer2, 0);
          $composer2.e(-38549835);
          Object value2 = $composer2.g();
          if (value2 == composerCompanion.a()) {
              // Starts false, so the first color the picker reports is not forwarded.
              value2 = l1_2.j(Boolean.FALSE, null, 2, null);
              $composer2.K(value2);
          }
          o0.m0_2 showInfoPopup$delegate = (o0.m0_2) value2;
          $composer2.P();
          A0.b_2 center = A0.b_2.a.c();
          androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.t_2.f(modifier$iv, 0.0F, 1, null);
          $composer2.e(733328855);
          T0.D_2 measurePolicy = androidx.compose.foundation.layout.f_2.g(center, false, $composer2, 6);
          $composer2.e(-1323940314);
          int compositeKeyHash = o0.i_2.a($composer2, 0);
          o0.w_2 localMap = $composer2.H();
          V0.g_2.a_2 companion = V0.g_2.f_4;
          w9.a_2 function0 = companion.a();
          w9.q_2 content = T0.v_2.c(fillModifier);
          if ($composer2.y() == null) {
              o0.i_2.c();
          }
          $composer2.v();
          if ($composer2.p()) {
              $composer2.D(function0);
          } else {
              $composer2.J();
          }
          o0.l_2 updater = A1_2.a($composer2);
          A1_2.c(updater, measurePolicy, companion.e());
          A1_2.c(updater, localMap, companion.g());
          w9.p_2 setCompositeKeyHash = companion.b();
          if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
              updater.K(compositeKeyHash);
              updater.j(compositeKeyHash, setCompositeKeyHash);
          }
          content.h(T0_2.a(T0_2.b($composer2)), $composer2, 0);
          $composer2.e(2058660585);
          androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
          // targetC and transparent differ only in the first component, 0.0F against 0.01F.
          long targetC = q0_2.e(0.0F, 1.0F, 1.0F, 0.0F, null, 24, null);
          long transparent = q0_2.e(0.01F, 1.0F, 1.0F, 0.0F, null, 24, null);
          // A selected color equal to targetC is replaced by the slightly shifted hue
          G0.o0_2 boxedColor = G0.o0_2.i(selectedDisplayColor);
          if (G0.o0_2.s(boxedColor.A(), targetC)) {
              boxedColor = null;
          }
          // From here on, transparent is the color to show: selectedDisplayColor, or the 0.01F
          // value when the selection matched targetC.
          if (boxedColor != null) {
              transparent = boxedColor.A();
          }
          int changedEnabled = $dirty & 112;
          // Only the enabled slot (112) is passed on. The color slot is left at 0, so drawRing
          // checks the color itself.
          drawRing(transparent, showInfoPopup, $composer2, changedEnabled, 0);
          boolean showInfoPopup2 = showInfoPopup;
          if (showInfoPopup2) {
              // Pushes the shown color only when it has moved beyond the 0.01 tolerance from the
              // last stored color. A color that came from the picker is therefore not fed back to
              // it.
              if (isColorChanged(transparent, ((G0.o0_2) selectedColor$delegate.getValue()).A())) {
                  rememberColorPickerState.t(transparent, true);
              }
              rememberColorPickerState.z(1.0F);
          } else {
              rememberColorPickerState.z(0.0F);
          }
          androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.q_2.h(androidx.compose.ui.e_2.a_6,
                  o1.h_2.l(32));
          int one = 1;
          androidx.compose.ui.e_2 sized = androidx.compose.foundation.layout.t_2.h(padded, 0.0F, 1, null);
          $composer2.e(-1041951302);
          // 32 in the enabled slot means enabled changed; the overlay lambda captures
          // showInfoPopup2 and must then be rebuilt.
          int invalid = changedEnabled == 32 ? 1 : 0;
          Object rememberedValue = $composer2.g();
          if (invalid != 0 || rememberedValue == composerCompanion.a()) {
              final class DrawOverlay extends x9.u_2 implements w9.l_2 {
                  DrawOverlay() {
                      super(1);
                  }

                  public final void draw(I0.c_2 $this$drawWithContent) {
                      x9.t_2.g($this$drawWithContent, "$this$drawWithContent");
                      // Content is drawn first so the overlay lies on top; the overlay is full
                      // strength when enabled and 0.4 alpha otherwise.
                      $this$drawWithContent.x1();
                      I0.f_2.I0($this$drawWithContent,
                              showInfoPopup2 ? G0.o0_2.b.e() : G0.o0_2.q(G0.o0_2.b.e(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null), 0.0F,
                              0L, 0.0F, null, null, 0, 126, null);
                  }

                  @Override
                  public Object i(Object o) {
                      draw((I0.c_2) o);
                      return i9.I_2.a;
                  }
              }
              rememberedValue = new DrawOverlay();
              $composer2.K(rememberedValue);
          }
          w9.l_2 drawOverlay = (w9.l_2) rememberedValue;
          $composer2.P();
          androidx.compose.ui.e_2 pickerModifier = androidx.compose.ui.draw.b_2.d(sized, drawOverlay);
          $composer2.e(-1041950900);
          // Rebuilt when enabled changed or the callback slot reads 2048. The two state holders
          // are captured by reference and need no rebuild.
          int invalid2 = (changedEnabled == 32 ? 1 : 0) | (($dirty & 7168) != 2048 ? 0 : one);
          Object rememberedValue2 = $composer2.g();
          if (invalid2 != 0 || rememberedValue2 == composerCompanion.a()) {
              w9.l_2 callback = onColorChanged$iv;
              final class OnColorSelected extends x9.u_2 implements w9.l_2 {
                  OnColorSelected() {
                      super(1);
                  }

                  public final void select(S5.b_2 it) {
                      x9.t_2.g(it, "it");
                      // While disabled, reported colors are dropped and neither the state nor the
                      // callback changes.
                      if (!showInfoPopup2) {
                          return;
                      }
                      // The first reported color only marks the picker as initialised
                      if (!(Boolean) showInfoPopup$delegate.getValue()) {
                          showInfoPopup$delegate.setValue(Boolean.TRUE);
                          return;
                      }
                      // The stored value feeds the tolerance check above, and the callback always
                      // receives the same color that was stored.
                      selectedColor$delegate.setValue(G0.o0_2.i(it.a()));
                      callback.i(G0.o0_2.i(it.a()));
                  }

                  @Override
                  public Object i(Object o) {
                      select((S5.b_2) o);
                      return i9.I_2.a;
                  }
              }
              rememberedValue2 = new OnColorSelected();
              $composer2.K(rememberedValue2);
          }
          w9.l_2 onColorSelected = (w9.l_2) rememberedValue2;
          $composer2.P();
          S5.g_2.a(pickerModifier, rememberColorPickerState, null, null, false, onColorSelected, G0.o0_2.i(transparent), $composer2, 0, 28);
          // These closing calls mirror the openings made before and around the layout; keep their
          // number and order in step with them.
          $composer2.P();
          $composer2.Q();
          $composer2.P();
          $composer2.P();
          if (o0.o_2.G()) {
              o0.o_2.R();
          }
          showInfoPopup = showInfoPopup2;
      }
      R0_2 endRestartGroup = $composer2.A();
      if (endRestartGroup != null) {
          androidx.compose.ui.e_2 restartModifier = modifier$iv;
          boolean restartShowInfoPopup = showInfoPopup;
          long restartColor = selectedDisplayColor;
          w9.l_2 restartCallback = onColorChanged$iv;
          final class RestartColorPicker extends x9.u_2 implements w9.p_2 {
              RestartColorPicker() {
                  super(2);
              }

              public final void restart(o0.l_2 composer, int changed) {
                  // Restarts with the resolved arguments but the original $default, so defaulted
                  // slots are recomputed, and with bit 0 set in $changed.
                  ColorPickerKt.ColorPicker(restartModifier, restartShowInfoPopup, restartColor, restartCallback, composer, H0_2.a($changed | 1), $default);
              }

              @Override
              public Object r(Object p1, Object p2) {
                  restart((o0.l_2) p1, ((Number) p2).intValue());
                  return i9.I_2.a;
              }
          }
          endRestartGroup.a(new RestartColorPicker());
      }
  }

}
