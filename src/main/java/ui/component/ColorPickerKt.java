/*
 * Draws a color picker as a centered box holding a ring and an HSV color wheel. ColorPicker
 * resolves its defaults and remembers the last chosen color and a first-event flag. It draws the
 * ring through drawRing, then feeds the effective color to the wheel controller and wraps the
 * wheel in an overlay. When the showInfoPopup flag is false, the ring is faded, the wheel alpha is
 * 0 and wheel events are ignored. When it is true, each wheel event after the first updates the
 * remembered color and reaches onColorChanged.
 */
package ui.component;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ColorPickerKt {
  /**
   * Draws a ring in the given color, faded when disabled, and registers a restart lambda so the
   * composer can redraw it alone; bit 1 of $default marks color as omitted and bit 2 marks enabled
   * as omitted.
   */
  private static final void drawRing(long color, boolean enabled, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.startRestartGroup(1974043111);
      int i = $default & 1;
      int $dirty;
      // Each parameter owns a slot in $dirty: a defaulted one ORs in 6 (or 48), a value the
      // composer reports changed ORs in 4 (or 32), and an unchanged one 2 (or 16); bits the caller
      // already set in a slot are kept.
      if (i != 0) {
          $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
          $dirty = $changed | ($composer2.changed(color) ? 4 : 2);
      } else {
          $dirty = $changed;
      }
      int i2 = $default & 2;
      if (i2 != 0) {
          $dirty |= 48;
      } else if (($changed & 112) == 0) {
          $dirty |= $composer2.changed(enabled) ? 32 : 16;
      }
      // Masked with 91, the defaulted and unchanged codes both reduce to 2 and 16, so 18 means
      // neither argument differs from the last call; only then, and only if the composer is
      // skipping, is drawing skipped.
      if (($dirty & 91) == 18 && $composer2.getSkipping()) {
          $composer2.skipToGroupEnd();
      } else {
          if (i != 0) {
              color = bridge.LightsBridges.ColorBlue();
          }
          if (i2 != 0) {
              enabled = true;
          }
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1974043111, $dirty, -1, "com.example.app.ui.component.Ring (ColorPicker.kt:111)");
          }
          // A disabled ring is drawn with 40% alpha
          long origRingColor;
          if (enabled) {
              origRingColor = color;
          } else {
              // origRingColor keeps the caller's color while color is overwritten with the faded
              // copy; it is put back after drawing.
              origRingColor = color;
              color = bridge.LightsBridges.copyAlpha(origRingColor, 0.4F);
          }
          // The ring canvas fills the available space minus a 10dp padding, which equals half the
          // 20dp stroke drawn below.
          Modifier ringModifier = UiBridges.padding(SizeKt.fillMaxSize(Modifier.Companion,
                  1.0F), UiBridges.Dp(10));
          $composer2.startReplaceableGroup(-1316572993);
          // The draw lambda captures the drawn color, so it is rebuilt and re-remembered whenever
          // that color changes and reused otherwise.
          boolean colorChanged = $composer2.changed(color);
          Object value = $composer2.rememberedValue();
          if (colorChanged || value == Composer.Companion.getEmpty()) {
              long ringColor = color;
              final class DrawRingCircle extends Lambda implements Function1 {
                  DrawRingCircle() {
                      super(1);
                  }

                  public final void draw(DrawScope $this$Canvas) {
                      Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                      // The stroke width is 20dp converted to pixels for the current density, and
                      // the radius is half the canvas width, e.g. 150px on a 300px-wide canvas.
                      float strokeWidth = UiBridges.toPx($this$Canvas, UiBridges.Dp(20));
                      bridge.LightsBridges.drawCircle($this$Canvas, ringColor, UiBridges.SizeWidth(UiBridges.getSize($this$Canvas)) / 2, 0L, 0.0F,
                              bridge.LightsBridges.Stroke(strokeWidth), null, 0, 108);
                  }

                  @Override
                  public Object invoke(Object o) {
                      draw((DrawScope) o);
                      return Unit.INSTANCE;
                  }
              }
              value = new DrawRingCircle();
              $composer2.updateRememberedValue(value);
          }
          Function1 drawCircle = (Function1) value;
          $composer2.endReplaceableGroup();
          CanvasKt.Canvas(ringModifier, drawCircle, $composer2, 6);
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }
          // Restores the caller's color so the restart lambda below replays the original value
          // instead of the faded one.
          color = origRingColor;
      }
      // A non-null scope means this call can be recomposed on its own; the lambda then reruns
      // drawRing with the captured color and enabled flag, the original $default, and flags passed
      // through updateChangedFlags.
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
          long restartColor = color;
          boolean restartEnabled = enabled;
          final class RestartRing extends Lambda implements Function2 {
              RestartRing() {
                  super(2);
              }

              public final void restart(Composer composer, int changed) {
                  ColorPickerKt.access$drawRing(restartColor, restartEnabled, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
              }

              @Override
              public Object invoke(Object p1, Object p2) {
                  restart((Composer) p1, ((Number) p2).intValue());
                  return Unit.INSTANCE;
              }
          }
          endRestartGroup.updateScope(new RestartRing());
      }
  }

  /**
   * Public entry point through which the nested RestartRing class reaches the private drawRing; it
   * only forwards its arguments.
   */
  public static final void access$drawRing(long color, boolean enabled, Composer $composer, int $changed, int $default) {
      drawRing(color, enabled, $composer, $changed, $default);
  }

  /**
   * Red, green and blue are compared separately, and a change is reported if any channel moves by
   * more than 0.01; alpha is ignored. For example, 0.50 and 0.505 count as equal, while 0.50 and
   * 0.52 differ.
   */
  private static final boolean isColorChanged(long newColor, long oldColor) {
      return Math.abs(bridge.LightsBridges.red(newColor) - bridge.LightsBridges.red(oldColor)) > 0.01F || Math.abs(bridge.LightsBridges.green(newColor) - bridge.LightsBridges.green(oldColor)) > 0.01F || Math.abs(bridge.LightsBridges.blue(newColor) - bridge.LightsBridges.blue(oldColor)) > 0.01F;
  }

  /**
   * Bits 1, 2, 4 and 8 of $default mark modifier, showInfoPopup, selectedDisplayColor and
   * onColorChanged as omitted; these then become Modifier.Companion, true, ColorRed and
   * NoOpColorCallback.
   */
  public static final void ColorPicker(Modifier modifier, boolean showInfoPopup, long selectedDisplayColor, Function1 onColorChanged, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer $composer2 = $composer.startRestartGroup(-248830592);
      int i = $default & 1;
      Modifier modifier$iv;
      if (i != 0) {
          $dirty = $changed | 6;
          modifier$iv = modifier;
      } else if (($changed & 14) == 0) {
          modifier$iv = modifier;
          $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      } else {
          modifier$iv = modifier;
      }
      int i2 = $default & 2;
      if (i2 != 0) {
          $dirty |= 48;
      } else if (($changed & 112) == 0) {
          $dirty |= $composer2.changed(showInfoPopup) ? 32 : 16;
      }
      int i3 = $default & 4;
      if (i3 != 0) {
          $dirty |= 384;
      } else if (($changed & 896) == 0) {
          $dirty |= $composer2.changed(selectedDisplayColor) ? 256 : 128;
      }
      int i4 = $default & 8;
      Function1 onColorChanged$iv;
      if (i4 != 0) {
          $dirty |= 3072;
          onColorChanged$iv = onColorChanged;
      } else if (($changed & 7168) == 0) {
          onColorChanged$iv = onColorChanged;
          // The callback is checked with changedInstance because it is a function object; its slot
          // codes are 1024, 2048 and 3072.
          $dirty |= $composer2.changedInstance(onColorChanged) ? 2048 : 1024;
      } else {
          onColorChanged$iv = onColorChanged;
      }
      // 1170 is the sum of the unchanged codes 2, 16, 128 and 1024, so after masking with 5851 the
      // body is skipped only when all four arguments are unchanged or defaulted and the composer
      // is skipping.
      if (($dirty & 5851) == 1170 && $composer2.getSkipping()) {
          $composer2.skipToGroupEnd();
      } else {
          if (i != 0) {
              modifier$iv = Modifier.Companion;
          }
          if (i2 != 0) {
              showInfoPopup = true;
          }
          if (i3 != 0) {
              selectedDisplayColor = bridge.LightsBridges.ColorRed();
          }
          if (i4 != 0) {
              onColorChanged$iv = NoOpColorCallback.INSTANCE;
          }
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-248830592, $dirty, -1, "com.example.app.ui.component.ColorPicker (ColorPicker.kt:32)");
          }
          $composer2.startReplaceableGroup(-38549947);
          // The remembered color is created once from the first selectedDisplayColor; later
          // parameter values do not overwrite it, and only wheel selections do.
          Object value = $composer2.rememberedValue();
          Composer.Companion composerCompanion = Composer.Companion;
          if (value == composerCompanion.getEmpty()) {
              value = SnapshotStateKt.mutableStateOf(UiBridges.box(selectedDisplayColor), SnapshotStateKt.structuralEqualityPolicy());
              $composer2.updateRememberedValue(value);
          }
          MutableState selectedColor$delegate = (MutableState) value;
          $composer2.endReplaceableGroup();
          com.github.skydoves.colorpicker.compose.ColorPickerController rememberColorPickerState = com.github.skydoves.colorpicker.compose.ColorPickerControllerKt.rememberColorPickerController($composer2, 0);
          $composer2.startReplaceableGroup(-38549835);
          // Starts false and is switched to true by the first wheel event, which OnColorSelected
          // otherwise drops.
          Object value2 = $composer2.rememberedValue();
          if (value2 == composerCompanion.getEmpty()) {
              value2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
              $composer2.updateRememberedValue(value2);
          }
          MutableState showInfoPopup$delegate = (MutableState) value2;
          $composer2.endReplaceableGroup();
          Alignment center = Alignment.Companion.getCenter();
          Modifier fillModifier = SizeKt.fillMaxSize(modifier$iv, 1.0F);
          $composer2.startReplaceableGroup(733328855);
          // Builds the Box layout node: its content is centered and the node fills the whole space
          // of the caller's modifier.
          MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, $composer2, 6);
          $composer2.startReplaceableGroup(-1323940314);
          int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
          CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
          ComposeUiNode.Companion companion = ComposeUiNode.Companion;
          Function0 function0 = companion.getConstructor();
          Function3 content = LayoutKt.modifierMaterializerOf(fillModifier);
          if ($composer2.getApplier() == null) {
              ComposablesKt.invalidApplier();
          }
          // A new node is created on first composition (inserting), and the existing node is
          // reused afterwards; the measure policy and composition locals are then set on it.
          $composer2.startReusableNode();
          if ($composer2.getInserting()) {
              $composer2.createNode(function0);
          } else {
              $composer2.useNode();
          }
          Composer updater = UiBridges.Updater($composer2);
          UiBridges.set(updater, measurePolicy, companion.getSetMeasurePolicy());
          UiBridges.set(updater, localMap, companion.getSetResolvedCompositionLocals());
          Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
          // The composite key hash is written only on insertion or when it differs from the
          // remembered one, which avoids a redundant node update.
          if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
              updater.updateRememberedValue(compositeKeyHash);
              updater.apply(compositeKeyHash, setCompositeKeyHash);
          }
          content.invoke(UiBridges.SkippableUpdater($composer2), $composer2, 0);
          $composer2.startReplaceableGroup(2058660585);
          BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
          long targetC = ColorKt.Color(0.0F, 1.0F, 1.0F, 1.0F, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
          long transparent = ColorKt.Color(0.01F, 1.0F, 1.0F, 1.0F, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
          // A selected color equal to targetC is replaced by the slightly shifted hue
          Color boxedColor = UiBridges.box(selectedDisplayColor);
          // Worked example: if selectedDisplayColor equals targetC, the boxed value is cleared and
          // the effective color stays at the red 0.01 fallback; any other color, ColorRed by
          // default, is used unchanged.
          if (bridge.LightsBridges.unbox(boxedColor) == targetC) {
              boxedColor = null;
          }
          if (boxedColor != null) {
              transparent = bridge.LightsBridges.unbox(boxedColor);
          }
          // Only the showInfoPopup slot of $dirty is passed on. It sits at the same bits drawRing
          // checks for enabled, so that result is reused, while the color slot is left at 0 and
          // drawRing checks the color itself.
          int changedEnabled = $dirty & 112;
          // The ring is composed before the wheel, so inside the centered Box the wheel is drawn
          // over it.
          drawRing(transparent, showInfoPopup, $composer2, changedEnabled, 0);
          boolean showInfoPopup2 = showInfoPopup;
          if (showInfoPopup2) {
              // While enabled, the wheel is moved to the effective color only when that color
              // drifts from the remembered one beyond isColorChanged's tolerance, so a color the
              // wheel reported and the caller passes back does not move it again.
              if (isColorChanged(transparent, bridge.LightsBridges.unbox(selectedColor$delegate.getValue()))) {
                  bridge.LightsBridges.selectByColor(rememberColorPickerState, transparent, true);
              }
              rememberColorPickerState.setWheelAlpha(1.0F);
          } else {
              // When disabled, the wheel stays in composition but is made fully transparent.
              rememberColorPickerState.setWheelAlpha(0.0F);
          }
          Modifier padded = UiBridges.padding(Modifier.Companion,
                  UiBridges.Dp(32));
          int one = 1;
          Modifier sized = SizeKt.fillMaxWidth(padded, 1.0F);
          $composer2.startReplaceableGroup(-1041951302);
          // Changed code 32 means showInfoPopup differs from the last call; the overlay captures
          // that flag, so it must then be rebuilt.
          int invalid = changedEnabled == 32 ? 1 : 0;
          Object rememberedValue = $composer2.rememberedValue();
          if (invalid != 0 || rememberedValue == composerCompanion.getEmpty()) {
              final class DrawOverlay extends Lambda implements Function1 {
                  DrawOverlay() {
                      super(1);
                  }

                  public final void draw(ContentDrawScope $this$drawWithContent) {
                      Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                      $this$drawWithContent.drawContent();
                      // The overlay circle's color follows the flag: plain ColorTransparent when
                      // enabled, and its 0.4-alpha copy when disabled.
                      bridge.LightsBridges.drawCircle($this$drawWithContent,
                              showInfoPopup2 ? UiBridges.ColorTransparent() : bridge.LightsBridges.copyAlpha(UiBridges.ColorTransparent(), 0.4F), 0.0F,
                              0L, 0.0F, null, null, 0, 126);
                  }

                  @Override
                  public Object invoke(Object o) {
                      draw((ContentDrawScope) o);
                      return Unit.INSTANCE;
                  }
              }
              rememberedValue = new DrawOverlay();
              $composer2.updateRememberedValue(rememberedValue);
          }
          Function1 drawOverlay = (Function1) rememberedValue;
          $composer2.endReplaceableGroup();
          Modifier pickerModifier = DrawModifierKt.drawWithContent(sized, drawOverlay);
          $composer2.startReplaceableGroup(-1041950900);
          // The handler is rebuilt when the flag changes (32) or the callback instance changes
          // (2048), since it captures both.
          int invalid2 = (changedEnabled == 32 ? 1 : 0) | (($dirty & 7168) != 2048 ? 0 : one);
          Object rememberedValue2 = $composer2.rememberedValue();
          if (invalid2 != 0 || rememberedValue2 == composerCompanion.getEmpty()) {
              Function1 callback = onColorChanged$iv;
              final class OnColorSelected extends Lambda implements Function1 {
                  OnColorSelected() {
                      super(1);
                  }

                  public final void select(com.github.skydoves.colorpicker.compose.ColorEnvelope it) {
                      Intrinsics.checkNotNullParameter(it, "it");
                      // Events are dropped entirely while the picker is disabled, so neither the
                      // remembered color nor the callback changes.
                      if (!showInfoPopup2) {
                          return;
                      }
                      // The first reported color only marks the picker as initialised
                      if (!(Boolean) showInfoPopup$delegate.getValue()) {
                          showInfoPopup$delegate.setValue(Boolean.TRUE);
                          return;
                      }
                      // The remembered color is updated before the callback, so the comparison in
                      // the next composition sees the color just reported.
                      selectedColor$delegate.setValue(UiBridges.box(bridge.LightsBridges.getColor(it)));
                      callback.invoke(UiBridges.box(bridge.LightsBridges.getColor(it)));
                  }

                  @Override
                  public Object invoke(Object o) {
                      select((com.github.skydoves.colorpicker.compose.ColorEnvelope) o);
                      return Unit.INSTANCE;
                  }
              }
              rememberedValue2 = new OnColorSelected();
              $composer2.updateRememberedValue(rememberedValue2);
          }
          Function1 onColorSelected = (Function1) rememberedValue2;
          $composer2.endReplaceableGroup();
          // The wheel is given the overlay modifier, the shared controller, the selection handler
          // and the effective color.
          bridge.LightsBridges.HsvColorPicker(pickerModifier, rememberColorPickerState, null, null, false, onColorSelected, UiBridges.box(transparent), $composer2, 0, 28);
          // These closes mirror the opens above in reverse order: the Box content group, the node,
          // the layout group and the outer Box group; each start must be matched.
          $composer2.endReplaceableGroup();
          $composer2.endNode();
          $composer2.endReplaceableGroup();
          $composer2.endReplaceableGroup();
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }
          showInfoPopup = showInfoPopup2;
      }
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      // The restart lambda captures the resolved arguments and the original $default, so
      // recomposing this scope alone rebuilds the picker with the same inputs.
      if (endRestartGroup != null) {
          Modifier restartModifier = modifier$iv;
          boolean restartShowInfoPopup = showInfoPopup;
          long restartColor = selectedDisplayColor;
          Function1 restartCallback = onColorChanged$iv;
          final class RestartColorPicker extends Lambda implements Function2 {
              RestartColorPicker() {
                  super(2);
              }

              public final void restart(Composer composer, int changed) {
                  ColorPickerKt.ColorPicker(restartModifier, restartShowInfoPopup, restartColor, restartCallback, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
              }

              @Override
              public Object invoke(Object p1, Object p2) {
                  restart((Composer) p1, ((Number) p2).intValue());
                  return Unit.INSTANCE;
              }
          }
          endRestartGroup.updateScope(new RestartColorPicker());
      }
  }

}
