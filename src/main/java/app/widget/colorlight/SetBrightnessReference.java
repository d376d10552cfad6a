/*
 * Callable reference to the view model's setBrightness(int), handed to LightsSlider so each slider
 * value goes to the view model held as the receiver.
 */
package app.widget.colorlight;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SetBrightnessReference extends FunctionReferenceImpl implements Function1 {
   SetBrightnessReference(Object receiver) {
      // Arity 1 with the receiver bound; the name and signature strings describe the target for
      // reflection and equality.
      super(1, receiver, ColorLightViewModel.class, "setBrightness", "setBrightness(I)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      // Any Number is accepted; intValue truncates, so a Double 42.9 would become 42.
      this.applyBrightness(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void applyBrightness(int brightness) {
      ((ColorLightViewModel)this.receiver).setBrightness(brightness);
   }
}
