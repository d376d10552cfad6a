package app.widget.colorlight;

import i9.I_2;

import x9.q_2;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

/**
 * Bound reference to toggleOnOff on the receiver passed in. It takes no arguments.
 */
final class ToggleAction extends q_2 implements w9.a_2 {
   ToggleAction(Object receiver) {
      super(0, receiver, ColorLightViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
   }

   @Override
   public Object d() {
      this.toggleOnOff();
      return I_2.a;
   }

   public final void toggleOnOff() {
      ((ColorLightViewModel)this.v).toggleOnOff();
   }
}
