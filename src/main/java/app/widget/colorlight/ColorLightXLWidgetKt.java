/*
 * Composes the extra-large color light card. It collects the view model's device state once per
 * composition and builds a Card with two slots: a header row with a clickable title and settings
 * icon plus an on/off switch, and a body holding the brightness slider. Each slot is a
 * composableLambda whose key matches the trace key inside its content class, and the current
 * UiState and view model are threaded into every child. The whole body sits inside a restart
 * group, so a state change can recompose this function on its own.
 */
package app.widget.colorlight;

import androidx.compose.foundation.layout.ColumnScope;
import bridge.UiBridges;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.component.CardKt;
import ui.component.LoadingSkeletonKt;
import ui.component.WidgetHeaderKt;

public abstract class ColorLightXLWidgetKt {
   /**
    * widget and openDetailScreen must be non-null; each is captured by the local lambdas and the
    * restart lambda below.
    */
   public static final void ColorLightXLWidget(final ColorLightViewModel widget, final Function1 openDetailScreen, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      Intrinsics.checkNotNullParameter(openDetailScreen, "openDetailScreen");
      // Opens the restart group that endRestartGroup closes at the end; every path between them
      // must leave the composer's groups balanced.
      Composer restartComposer = composer.startRestartGroup(1326497777);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1326497777, changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightXLWidget (ColorLightXLWidget.kt:43)");
      }

      // Reading the collected State's value here subscribes this restart group, so a new device
      // state recomposes the whole card with a fresh UiState snapshot.
      final ColorLightViewModel.UiState state = (ColorLightViewModel.UiState)SnapshotStateKt.collectAsState(widget.getDevice(), null, restartComposer, 8, 1).getValue();

      // Header slot of the card: title row and on/off switch
      final class CardHeader extends Lambda implements Function3 {
         CardHeader() {
            super(3);
         }

         /**
          * Skips when headerChanged & 81 equals 16 and the composer is skipping; headerChanged 17
          * would force a render.
          */
         public final void invoke(RowScope cardScope, Composer headerComposer, int headerChanged) {
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            if((headerChanged & 81) != 16 || !headerComposer.getSkipping()) {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-734245384, headerChanged, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightXLWidget.<anonymous> (ColorLightXLWidget.kt:50)");
               }

               // The first slot (key 374484465) is the title area that opens the detail screen;
               // the second (key 1524316752) holds the skeleton-wrapped switch. Both keys match
               // the trace keys inside those classes.
               WidgetHeaderKt.WidgetHeader(UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(16)), ComposableLambdaKt.composableLambda(headerComposer, 374484465, true, new XLWidgetHeaderContent(openDetailScreen, widget)), ComposableLambdaKt.composableLambda(headerComposer, 1524316752, true, new ColorLightHeaderSlot(state, widget)), headerComposer, 438, 0);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               headerComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object scope, Object composerArg, Object changedArg) {
            this.invoke((RowScope)scope, (Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      // Content slot of the card: brightness slider
      final class CardContent extends Lambda implements Function3 {
         CardContent() {
            super(3);
         }

         public final void invoke(ColumnScope cardScope, Composer contentComposer, int contentChanged) {
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            // Same skip rule as the header: contentChanged & 81 must equal 16 while the composer
            // is skipping.
            if((contentChanged & 81) != 16 || !contentComposer.getSkipping()) {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1318407265, contentChanged, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightXLWidget.<anonymous> (ColorLightXLWidget.kt:90)");
               }

               // The skeleton and the slider inside it both follow state.isColorLoading(), so they
               // show loading together.
               LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(16)), state.isColorLoading(), ComposableLambdaKt.composableLambda(contentComposer, -574726115, true, new BrightnessSliderContent(state, widget)), contentComposer, 390, 0);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               contentComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object scope, Object composerArg, Object changedArg) {
            this.invoke((ColumnScope)scope, (Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      // Keys -734245384 and 1318407265 match the trace keys inside CardHeader and CardContent.
      CardKt.Card(true, false, ComposableLambdaKt.composableLambda(restartComposer, -734245384, true, new CardHeader()), ComposableLambdaKt.composableLambda(restartComposer, 1318407265, true, new CardContent()), restartComposer, 3510, 0);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      // A null scope means nothing read during this pass needs a restart, so no restart lambda is
      // registered.
      if(updateScope != null) {
         // Re-invokes this composable on recomposition
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer recomposeComposer, int force) {
               // ORs in bit 1 so the re-run carries the force flag, then passes the result through
               // updateChangedFlags before reusing the same widget and callback.
               ColorLightXLWidgetKt.ColorLightXLWidget(widget, openDetailScreen, recomposeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               this.invoke((Composer)composerArg, ((Number)forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         updateScope.updateScope(new Restart());
      }

   }
}
