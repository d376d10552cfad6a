/*
 * Builds the color-light detail screen as a DetailCard. The view model's device flow is collected
 * into a UiState. The local HeaderContent and BodyContent lambdas capture that state and the view
 * model and hand both to the section classes. User actions return to the view model through
 * ToggleAction, BrightnessChangeAction and ColorChangeAction. After the card, a Restart lambda is
 * registered so the function can run again with the same arguments.
 */
package app.widget.colorlight;

import app.ui.screen.NoOpAction;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.compose.FlowExtKt;
import bridge.UiBridges;
import kotlin.jvm.functions.Function0;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import ui.component.DetailCardKt;
import ui.component.DetailView;
import ui.component.LoadingSkeletonKt;
import ui.component.WidgetHeaderKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import bridge.LightsBridges;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources.RgbColor;
import app.resources.StringResource;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ColorLightDetailScreenKt {
   public static final void ColorLightDetailScreen(Modifier modifier, final ColorLightViewModel widget, Function0 onClose, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      $composer = $composer.startRestartGroup(281431527);
      Modifier screenModifier;
      // Bit 1 of $default marks modifier as omitted, and an omitted modifier falls back to
      // Modifier.Companion. With $default 5, both modifier and onClose use their defaults.
      if(($default & 1) != 0) {
         screenModifier = Modifier.Companion;
      } else {
         screenModifier = modifier;
      }

      // An omitted onClose becomes NoOpAction.INSTANCE, so DetailCard gets a callback even when
      // the caller gives none.
      onClose = ($default & 4) != 0 ? NoOpAction.INSTANCE : onClose;
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(281431527, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen (ColorLightDetailScreen.kt:47)");
      }

      // collectAsStateWithLifecycle ties collection to the current lifecycle, and getValue reads
      // the latest state. Each new emission recomposes this function, which rebuilds the captured
      // lambdas with the new UiState.
      final ColorLightViewModel.UiState uiState = (ColorLightViewModel.UiState)FlowExtKt.collectAsStateWithLifecycle(widget.getDevice(), (androidx.lifecycle.LifecycleOwner) null, null, null, $composer, 8, 7).getValue();
      StringResource widgetType = widget.getType().getTitle();
      // Header slot of the card: it passes the title column and the switch section to
      // WidgetHeader.
      final class HeaderContent extends Lambda implements Function3 {
         HeaderContent() {
            super(3);
         }

         public final void render(RowScope $this$DetailCard, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            // The RowScope receiver is never checked, so only the caller's flags and the
            // composer's skipping state decide whether to skip.
            if(($changed & 81) != 16 || !$composer.getSkipping()) {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1443723060, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous> (ColorLightDetailScreen.kt:55)");
               }

               WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda($composer, 1496694963, true, new WidgetHeaderContent(widget)), ComposableLambdaKt.composableLambda($composer, -1579992716, true, new ToggleSection(uiState, widget)), $composer, 432, 1);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               $composer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            this.render((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }
      }
      // Body slot: a 32 dp spacer, then the brightness detail view, then the color picker between
      // two weighted spacers.
      final class BodyContent extends Lambda implements Function3 {
         BodyContent() {
            super(3);
         }

         public final void render(ColumnScope $this$DetailCard, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            // Records whether the ColumnScope receiver changed, because the weight calls below
            // come from it.
            if(($changed & 14) == 0) {
               $changed |= $composer.changed($this$DetailCard)?4:2;
            }

            if(($changed & 91) != 18 || !$composer.getSkipping()) {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1046893406, $changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightDetailScreen.<anonymous> (ColorLightDetailScreen.kt:84)");
               }

               Modifier.Companion companion = Modifier.Companion;
               SpacerKt.Spacer(UiBridges.height(companion, UiBridges.Dp((float)32)), $composer, 6);
               DetailView.showDetailView(LightsBridges.animateContentSize(companion), ComposableLambdaKt.composableLambda($composer, 1378057070, true, new DetailViewContent(uiState, widget)), $composer, 48, 0);
               // A state without a color falls back to UiBridges.ColorWhite() instead of packing RGB channels.
               RgbColor rgb = uiState.getColor();
               long pickerColor;
               if(rgb != null) {
                  // Alpha is fixed at 255. For example, red 255, green 128 and blue 0 give an
                  // opaque color.
                  pickerColor = ColorKt.Color(rgb.getRed(), rgb.getGreen(), rgb.getBlue(), 255);
               } else {
                  pickerColor = UiBridges.ColorWhite();
               }

               // Both spacers have weight 1 with fill true, so they split the leftover height
               // evenly and keep the picker section vertically centered.
               SpacerKt.Spacer($this$DetailCard.weight(companion, 1.0F, true), $composer, 0);
               LoadingSkeletonKt.LoadingSkeleton(null, uiState.isColorLoading(), ComposableLambdaKt.composableLambda($composer, 1662002534, true, new ColorSection(uiState, pickerColor, widget)), $composer, 384, 1);
               SpacerKt.Spacer($this$DetailCard.weight(companion, 1.0F, true), $composer, 0);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               $composer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            this.render((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }
      }
      // Captured by Restart, so a restart re-calls with the resolved modifier and onClose.
      final Modifier modifierCopy = screenModifier;
      final Function0 onCloseCopy = onClose;
      // The last two int arguments are flag masks derived from $changed for DetailCard's
      // parameters, and they must change together with its argument list.
      DetailCardKt.DetailCard(screenModifier, widgetType, false, false, onClose, ComposableLambdaKt.composableLambda($composer, -1443723060, true, new HeaderContent()), null, ComposableLambdaKt.composableLambda($composer, -1046893406, true, new BodyContent()), $composer, $changed & 14 | 0xc30040 | $changed << 6 & 0xe000, 76);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A null result means there is no scope to restart, so no Restart lambda is registered.
      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if(restartScope != null) {
         // Re-invokes this composable when the scope is recomposed.
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void render(Composer $composer, int changed) {
               // Passes the original $default, so defaults resolve the same way on restart, and
               // $changed merged with bit 1 and adjusted by updateChangedFlags.
               ColorLightDetailScreenKt.ColorLightDetailScreen(modifierCopy, widget, onCloseCopy, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.render((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }
         restartScope.updateScope(new Restart());
      }

   }
}
