/*
 * Composes the light-group widget detail screen as a DetailCard. The header slot shows a
 * WidgetHeader with the device name. The content slot shows a 32 dp spacer followed by a
 * DetailView holding the per-spot controls. Before rendering, the function swaps in a default
 * modifier or action as the defaults mask asks. It wraps everything in a restart group. When the
 * runtime returns an update scope, it registers a lambda that calls the function again with the
 * same widget and defaults mask.
 */
package app.ui.widget2;

import bridge.UiBridges;

import ui.component.DetailCardKt;
import ui.component.DetailView;
import ui.component.WidgetHeaderKt;

import bridge.LightsBridges;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.lights.spots.LightSpotsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.screen.NoOpAction;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import app.resources.ResourceKeys;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

public abstract class LightGroupWidgetDetailScreenKt {
   /**
    * The widget must not be null; checkNotNullParameter throws otherwise. The modifier and action
    * arguments matter only when the defaults mask does not replace them.
    */
   public static final void LightGroupWidgetDetailScreen(Modifier modifier, LightSpotsViewModel widget, Function0 action, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      // Everything emitted until endRestartGroup at the end belongs to this restart group, which
      // is the unit the runtime can rerun.
      Composer restartComposer = composer.startRestartGroup(1689203175);
      Modifier actualModifier;
      // Bit 1 of defaults replaces modifier with Modifier.Companion and bit 4 replaces action with
      // NoOpAction, so defaults = 5 ignores both passed values.
      if((defaults & 1) != 0) {
         actualModifier = Modifier.Companion;
      } else {
         actualModifier = modifier;
      }

      Function0 actualAction;
      if((defaults & 4) != 0) {
         actualAction = NoOpAction.INSTANCE;
      } else {
         actualAction = action;
      }

      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1689203175, changed, -1, "com.example.app.ui.widget.light.lightgroup.LightGroupWidgetDetailScreen (LightGroupWidgetDetailScreen.kt:41)");
      }

      // Header slot content for the DetailCard. It shows a WidgetHeader whose content is a
      // HeaderContent built from the widget.
      final class HeaderLambda extends Lambda implements Function3 {
         HeaderLambda() {
            super(3);
         }

         public final void invoke(RowScope scope, Composer innerComposer, int innerChanged) {
            Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
            // 81 is 1 + 16 + 64. The body runs unless those bits equal exactly 16 and
            // innerComposer.getSkipping() is true.
            if((innerChanged & 81) != 16 || !innerComposer.getSkipping()) {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1500955316, innerChanged, -1, "com.example.app.ui.widget.light.lightgroup.LightGroupWidgetDetailScreen.<anonymous> (LightGroupWidgetDetailScreen.kt:47)");
               }

               WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda(innerComposer, -403909965, true, new HeaderContent(widget)), null, innerComposer, 48, 5);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               innerComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
            this.invoke((RowScope)scope, (Composer)innerComposer, ((Number)innerChanged).intValue());
            return Unit.INSTANCE;
         }
      }

      // Content slot for the DetailCard. It shows a 32 dp spacer and then a DetailView whose body
      // is DetailContent.
      final class ContentLambda extends Lambda implements Function3 {
         ContentLambda() {
            super(3);
         }

         public final void invoke(ColumnScope scope, Composer innerComposer, int innerChanged) {
            Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
            if((innerChanged & 81) != 16 || !innerComposer.getSkipping()) {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-954511326, innerChanged, -1, "com.example.app.ui.widget.light.lightgroup.LightGroupWidgetDetailScreen.<anonymous> (LightGroupWidgetDetailScreen.kt:58)");
               }

               Modifier.Companion companion = Modifier.Companion;
               SpacerKt.Spacer(UiBridges.height(companion, UiBridges.Dp((float)32)), innerComposer, 6);
               // The DetailView receives the modifier returned by LightsBridges.animateContentSize
               // and the DetailContent lambda for this widget.
               DetailView.showDetailView(LightsBridges.animateContentSize(companion), ComposableLambdaKt.composableLambda(innerComposer, 1372146926, true, new DetailContent(widget)), innerComposer, 48, 0);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               innerComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
            this.invoke((ColumnScope)scope, (Composer)innerComposer, ((Number)innerChanged).intValue());
            return Unit.INSTANCE;
         }
      }

      // The card title comes from the lights-all resource key, and the resolved action is passed
      // through. The flag value keeps changed bits 1 to 3 and moves bits 7 to 9 up into bits 13 to
      // 15. For changed = 130 it is 2 | 12779584 | 8192 = 12787778.
      DetailCardKt.DetailCard(actualModifier, ResourceKeys.instance.getLightsAll(), false, false, actualAction, ComposableLambdaKt.composableLambda(restartComposer, -1500955316, true, new HeaderLambda()), null, ComposableLambdaKt.composableLambda(restartComposer, -954511326, true, new ContentLambda()), restartComposer, changed & 14 | 12779584 | changed << 6 & 57344, 76);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A non-null scope means the runtime may rerun this function alone. A restart lambda is
      // registered for that case.
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      if(updateScope != null) {
         // Captures the modifier and action resolved above. Because the defaults mask is forwarded
         // unchanged, any defaulted argument is replaced again on restart.
         Modifier capturedModifier = actualModifier;
         Function0 capturedAction = actualAction;
         // Calls this composable again when the scope is recomposed.
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer restartedComposer, int ignoredChanged) {
               // The changed flags passed in are ignored. The restart uses the original changed
               // value with bit 1 set, passed through updateChangedFlags.
               LightGroupWidgetDetailScreenKt.LightGroupWidgetDetailScreen(capturedModifier, widget, capturedAction, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object restartedComposer, Object ignoredChanged) {
               this.invoke((Composer)restartedComposer, ((Number)ignoredChanged).intValue());
               return Unit.INSTANCE;
            }
         }
         updateScope.updateScope(new RestartLambda());
      }

   }
}
