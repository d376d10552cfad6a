/*
 * Callable reference to the view model's toggleOnOff(), handed to Switch so a tap toggles the
 * light through the bound receiver.
 */
package app.widget.colorlight;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ToggleOnOffReference extends FunctionReferenceImpl implements Function0 {
   ToggleOnOffReference(Object receiver) {
      // Arity 0 with a bound receiver; the name and signature strings identify the target method.
      super(0, receiver, ColorLightViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeToggle();
      return Unit.INSTANCE;
   }

   public final void invokeToggle() {
      ((ColorLightViewModel)this.receiver).toggleOnOff();
   }
}
