/*
 * Wraps a reference to ColorLightViewModel.setBrightness as a one-argument function. invoke
 * unboxes the argument as a Number and forwards its int value to the captured receiver.
 */
package app.widget.colorlight;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

final class BrightnessChangeAction extends FunctionReferenceImpl implements Function1 {
   BrightnessChangeAction(Object receiver) {
      super(1, receiver, ColorLightViewModel.class, "setBrightness", "setBrightness(I)V", 0);
   }

   @Override
   public Object invoke(Object brightness) {
      this.changeBrightness(((Number)brightness).intValue());
      return Unit.INSTANCE;
   }

   public final void changeBrightness(int brightness) {
      ((ColorLightViewModel)this.receiver).setBrightness(brightness);
   }
}
