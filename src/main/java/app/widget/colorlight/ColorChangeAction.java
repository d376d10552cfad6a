/*
 * Turns a color chosen in the picker into separate red, green and blue values and passes them to
 * ColorLightViewModel.onColorChanged.
 */
package app.widget.colorlight;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

final class ColorChangeAction extends Lambda implements Function1 {
   final ColorLightViewModel widget;

   ColorChangeAction(ColorLightViewModel widget) {
      super(1);
      this.widget = widget;
   }

   public final void onColorChanged(long it) {
      // Split the packed ARGB value into its red, green and blue channels.
      int argb = bridge.LightsBridges.toArgb(it);
      // The top byte, alpha, is dropped. For example, argb 0xFF336699 gives r = 0x33 (51), g =
      // 0x66 (102) and b = 0x99 (153).
      int r = argb >> 16 & 255;
      int g = argb >> 8 & 255;
      int b = argb & 255;
      this.widget.onColorChanged(r, g, b);
   }

   @Override
   public Object invoke(Object color) {
      this.onColorChanged(bridge.LightsBridges.unbox(color));
      return Unit.INSTANCE;
   }
}
