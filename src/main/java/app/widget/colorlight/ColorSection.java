/*
 * Composable content that shows the color picker inside a loading skeleton. It takes the
 * precomputed color from ColorLightDetailScreen and enables the picker from
 * UiState.isColorEnabled. Color changes reach ColorLightViewModel.onColorChanged through
 * ColorChangeAction.
 */
package app.widget.colorlight;

import androidx.compose.foundation.layout.SizeKt;
import bridge.UiBridges;

import ui.component.ColorPickerKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

final class ColorSection extends Lambda implements Function4 {
   /**
    * Packed color value computed by the caller: the state's RGB with full alpha, or white when the
    * state has no color.
    */
   final long color;
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel widget;

   ColorSection(ColorLightViewModel.UiState uiState, long color, ColorLightViewModel widget) {
      super(4);
      this.uiState = uiState;
      this.color = color;
      this.widget = widget;
   }

   public final void render(BoxScope $this$LoadingSkeleton, Modifier innerModifier, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
      Intrinsics.checkNotNullParameter(innerModifier, "innerModifier");
      // Adds to $changed whether innerModifier changed, when the caller did not already report it.
      if(($changed & 112) == 0) {
         $changed |= $composer.changed(innerModifier)?32:16;
      }

      // Skips redrawing only when nothing relevant changed and the composer allows skipping.
      if(($changed & 721) != 144 || !$composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1662002534, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:107)");
         }

         Modifier pickerModifier = SizeKt.fillMaxWidth(innerModifier, 1.0F);
         // The picker fills the width, is kept square by aspectRatio 1 and is padded by 16 dp. For
         // example, a 300 dp width gives a 300 by 300 dp area whose content is 268 dp square after
         // 16 dp on each side.
         pickerModifier = UiBridges.padding(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(pickerModifier, 1.0F, false), UiBridges.Dp((float)16));
         boolean colorEnabled = this.uiState.isColorEnabled();
         // A new ColorChangeAction is created on each pass through this block.
         ColorPickerKt.ColorPicker(pickerModifier, colorEnabled, this.color, new ColorChangeAction(this.widget), $composer, 0, 0);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object modifier, Object composer, Object changed) {
      this.render((BoxScope)scope, (Modifier)modifier, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
