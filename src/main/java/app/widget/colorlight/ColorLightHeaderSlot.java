/*
 * Fills the trailing slot of the card's WidgetHeader with a LoadingSkeleton, driven by the
 * captured UiState's dimmed flag, whose content is the on/off switch from ColorLightSwitchContent.
 * The state and view model are passed down unchanged.
 */
package app.widget.colorlight;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import ui.component.LoadingSkeletonKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ColorLightHeaderSlot extends Lambda implements Function3 {
   final ColorLightViewModel.UiState uiState;
   final ColorLightViewModel viewModel;

   ColorLightHeaderSlot(ColorLightViewModel.UiState uiState, ColorLightViewModel viewModel) {
      super(3);
      this.uiState = uiState;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderHeaderContent((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderHeaderContent(RowScope headerScope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(headerScope, "$this$WidgetHeader");
      // Skips only when changed & 81 equals 16 and the composer is skipping: changed 16 gives 16
      // and may skip, while 17 (bit 1 set) gives 17 and always renders.
      if((changed & 81) != 16 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1524316752, changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightXLWidget.<anonymous>.<anonymous> (ColorLightXLWidget.kt:78)");
         }

         // The null first argument plus default mask 1 leaves LoadingSkeleton's modifier at its
         // default; key -372561908 matches the trace key used inside ColorLightSwitchContent.
         LoadingSkeletonKt.LoadingSkeleton(null, this.uiState.isDimmed(), ComposableLambdaKt.composableLambda(composer, -372561908, true, new ColorLightSwitchContent(this.uiState, this.viewModel)), composer, 384, 1);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
