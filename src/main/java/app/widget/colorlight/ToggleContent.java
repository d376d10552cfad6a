/*
 * Composable content that draws the on/off switch inside a loading skeleton. It reads isColored
 * and isOn from the captured UiState and passes a ToggleAction, so tapping the switch calls
 * ColorLightViewModel.toggleOnOff. invoke unboxes its four generic arguments and delegates to
 * render.
 */
package app.widget.colorlight;

import ui.component.SwitchKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

final class ToggleContent extends Lambda implements Function4 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel widget;

   ToggleContent(ColorLightViewModel.UiState uiState, ColorLightViewModel widget) {
      super(4);
      this.uiState = uiState;
      this.widget = widget;
   }

   public final void render(BoxScope $this$LoadingSkeleton, Modifier modifier, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      // Adds to $changed whether modifier changed, when the caller's flags leave that unknown.
      if(($changed & 112) == 0) {
         $changed |= $composer.changed(modifier)?32:16;
      }

      // The switch is redrawn unless the flags show no change and the composer is skipping.
      if(($changed & 721) != 144 || !$composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(946706488, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous>.<anonymous>.<anonymous> (ColorLightDetailScreen.kt:73)");
         }

         // The flags passed on are shifted to line up with modifier, which is Switch's first
         // argument. For example, $changed 32 becomes 32 >> 3 & 14 = 4.
         SwitchKt.Switch(modifier, this.uiState.isColored(), this.uiState.isOn(), new ToggleAction(this.widget), $composer, $changed >> 3 & 14, 0);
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
