/*
 * Wraps a reference to ColorLightViewModel.toggleOnOff as a no-argument function. invoke calls it
 * on the captured receiver and returns Unit.
 */
package app.widget.colorlight;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

final class ToggleAction extends FunctionReferenceImpl implements Function0 {
   ToggleAction(Object receiver) {
      super(0, receiver, ColorLightViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
   }

   @Override
   public Object invoke() {
      this.toggleOnOff();
      return Unit.INSTANCE;
   }

   public final void toggleOnOff() {
      ((ColorLightViewModel)this.receiver).toggleOnOff();
   }
}
