/*
 * Renders the light's on/off switch as the content of the header's LoadingSkeleton. The switch
 * shows the captured UiState's colored and on flags, and a tap calls the view model's toggleOnOff
 * through a new ToggleOnOffReference. The incoming modifier is passed to the switch as is.
 */
package app.widget.colorlight;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import ui.component.SwitchKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ColorLightSwitchContent extends Lambda implements Function4 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel viewModel;

   ColorLightSwitchContent(ColorLightViewModel.UiState uiState, ColorLightViewModel viewModel) {
      super(4);
      this.uiState = uiState;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object scope, Object modifier, Object composer, Object changed) {
      this.renderSkeleton((BoxScope)scope, (Modifier)modifier, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderSkeleton(BoxScope skeletonScope, Modifier modifier, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(skeletonScope, "$this$LoadingSkeleton");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      // When the modifier's bits 16–64 are zero, the composer compares the modifier and records 32
      // for different or 16 for same.
      if((changed & 112) == 0) {
         changed |= composer.changed(modifier) ? 32 : 16;
      }

      // Same skip rule as the brightness slider: only a masked value of 144 with the composer
      // skipping avoids rendering; a changed modifier (32 instead of 16) always renders.
      if((changed & 721) != 144 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-372561908, changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightXLWidget.<anonymous>.<anonymous>.<anonymous> (ColorLightXLWidget.kt:79)");
         }

         // changed >> 3 & 14 moves the modifier's bits 16–64 down to 2–8, the slot of Switch's
         // first parameter; for example changed 32 becomes 4, passing on that the modifier
         // differs.
         SwitchKt.Switch(modifier, this.uiState.isColored(), this.uiState.isOn(), new ToggleOnOffReference(this.viewModel), composer, changed >> 3 & 14, 0);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
