package app.widget.colorlight;

import G0.o0_2;
import G0.q0_2;

import i9.I_2;

import w9.l_2;

import x9.u_2;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

final class ColorChangeAction extends u_2 implements l_2 {
   final ColorLightViewModel widget;

   ColorChangeAction(ColorLightViewModel widget) {
      super(1);
      this.widget = widget;
   }

   public final void onColorChanged(long it) {
      // Split the packed ARGB value into its red, green and blue channels.
      int argb = q0_2.j(it);
      // Shifts take bytes 2, 1 and 0, and alpha in the top byte is dropped. For example,
      // 0xFF336699 gives r 0x33, g 0x66 and b 0x99.
      int r = argb >> 16 & 255;
      int g = argb >> 8 & 255;
      int b = argb & 255;
      this.widget.onColorChanged(r, g, b);
   }

   @Override
   public Object i(Object color) {
      this.onColorChanged(((o0_2)color).A());
      return I_2.a;
   }
}
