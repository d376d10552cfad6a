package app.widget.colorlight;

import i9.I_2;

import w9.l_2;

import x9.q_2;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

/**
 * Bound reference to setBrightness. The boxed argument must be a Number, and intValue() truncates
 * any fraction.
 */
final class BrightnessChangeAction extends q_2 implements l_2 {
   BrightnessChangeAction(Object receiver) {
      super(1, receiver, ColorLightViewModel.class, "setBrightness", "setBrightness(I)V", 0);
   }

   @Override
   public Object i(Object brightness) {
      this.changeBrightness(((Number)brightness).intValue());
      return I_2.a;
   }

   public final void changeBrightness(int brightness) {
      ((ColorLightViewModel)this.v).setBrightness(brightness);
   }
}
