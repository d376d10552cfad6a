/*
 * Renders a detail card for a camper-mode view model: a header with the model's title and, below a
 * spacer, a radio group with one option per mode the model lists. The screen function reads the
 * model's UI state once per composition and gives that snapshot, with the model, to two local
 * content lambdas that the card composes. The header passes its title text to HeaderTitle. Each
 * option carries a ModeClickAction that calls select on its own mode. A restart lambda is
 * registered at the end so the runtime can re-run the function with the same arguments.
 */
package rennevik.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import bridge.UiBridges;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.ui.util.ColorResourcesKt;

import camper.mode.ui.CamperMode;
import camper.mode.ui.CamperModeViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ColorRole;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

import ui.component.DetailCardKt;
import ui.component.RadioButtonElement;
import ui.component.RadioButtonGroup;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

public abstract class MyCamperWidgetDetailScreenKt {
   /**
    * Optional arguments are signalled by bits in defaults rather than by nulls: bit 1 stands for
    * modifier and bit 4 for onBack. widget has no default and is null-checked first. changed
    * carries the caller's change flags into the card call and the restart lambda.
    */
   public static final void MyCamperWidgetDetailScreen(Modifier modifier, final CamperModeViewModel widget, Function0 onBack, Composer composer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      composer = composer.startRestartGroup(-2080844785);
      Modifier cardModifier = modifier;
      // With defaults = 5 both bits are set, so the card gets Modifier.Companion and NoOpAction.
      // With defaults = 0 the passed modifier and onBack are used as given.
      if ((defaults & 1) != 0) {
         cardModifier = Modifier.Companion;
      }

      Function0 backAction = onBack;
      if ((defaults & 4) != 0) {
         backAction = app.ui.screen.NoOpAction.INSTANCE;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2080844785, changed, -1, "com.example.app.ui.widget.vehicle.MyCamperWidgetDetailScreen (MyCamperWidgetDetailScreen.kt:29)");
      }

      // The State is unwrapped here, so uiState is a snapshot fixed for this composition, and both
      // lambdas below capture that snapshot rather than the holder.
      State uiStateHolder = FlowExtKt.collectAsStateWithLifecycle(widget.getUiState(), (LifecycleOwner) null, null, null, composer, 8, 7);
      final CamperModeViewModel.UiState uiState = (CamperModeViewModel.UiState) uiStateHolder.getValue();

      // Header slot of the card: it only places a WidgetHeader whose title content is a
      // HeaderTitle built for the same model.
      final class DetailHeader extends Lambda implements Function3 {
         DetailHeader() {
            super(3);
         }

         public final void invoke(RowScope $this$DetailCard, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            // Returns early and skips to the group end when the change flags match the unchanged
            // pattern and the composer allows skipping.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return;
            }

            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1703414602, changed, -1, "com.example.app.ui.widget.vehicle.MyCamperWidgetDetailScreen.<anonymous> (MyCamperWidgetDetailScreen.kt:36)");
            }

            // This key is the one HeaderTitle uses for its trace event, and it must stay stable
            // between compositions so the wrapped lambda keeps its identity.
            WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda(composer, 1237267651, true, new MyCamperWidgetDetailScreenKt.HeaderTitle(widget)), null, composer, 48, 5);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         @Override
         public Object invoke(Object receiver, Object composer, Object changed) {
            this.invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      final class DetailContent extends Lambda implements Function3 {
         DetailContent() {
            super(3);
         }

         public final void invoke(ColumnScope $this$DetailCard, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return;
            }

            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1544120116, changed, -1, "com.example.app.ui.widget.vehicle.MyCamperWidgetDetailScreen.<anonymous> (MyCamperWidgetDetailScreen.kt:47)");
            }

            SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(32)), composer, 6);
            // Options come from the model's list, while selection and group state come from the
            // captured snapshot.
            Iterable modes = (Iterable) widget.getWidgets();
            CamperModeViewModel.UiState state = uiState;
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 for a
            // plain iterable. An empty mode list yields an empty group.
            ArrayList elements = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));

            // One radio option per camper mode
            for (CamperMode mode : (Iterable<CamperMode>) modes) {
               StringResource label = mode.getType().getLabel();
               // areEqual is null-safe equals, so no option is marked when the state has no
               // selected mode. Two equal modes would both show as selected.
               boolean selected = Intrinsics.areEqual(mode, state.getSelectedMode());
               // Enabled follows the current value of each mode's own status state, read during
               // this composition.
               boolean enabled = ((CamperMode.Status) mode.getStatus().getValue()).isEnabled();
               ColorRole colorRole = mode.getType().getColorRole();
               elements.add(new RadioButtonElement(label, colorRole, selected, enabled, new MyCamperWidgetDetailScreenKt.ModeClickAction(mode)));
            }

            // The section is titled with the camper-mode string key and also gets the snapshot's
            // group state.
            RadioButtonGroup.RadioButtonGroupSection(ResourceKeys.INSTANCE.getMyCamperMode(), elements, uiState.getGroupState(), composer, 72);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         @Override
         public Object invoke(Object receiver, Object composer, Object changed) {
            this.invoke((ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      // Header and body are wrapped with the same keys their trace events use. The flags keep the
      // caller's modifier bits in place and shift the onBack bits into the slot of DetailCard's
      // fifth argument, ORed with fixed bits for the rest.
      DetailCardKt.DetailCard(cardModifier, widget.getTitle(), false, false, backAction, ComposableLambdaKt.composableLambda(composer, 1703414602, true, new DetailHeader()), null, ComposableLambdaKt.composableLambda(composer, 1544120116, true, new DetailContent()), composer, changed & 0xe | 0xc30040 | changed << 6 & 0xe000, 76);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when nothing read in the group can invalidate it, and then no
      // restart lambda is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart reuses the already-resolved modifier and back action and passes defaults on
         // unchanged, so those parameters resolve the same way again.
         final Modifier restartModifier = cardModifier;
         final Function0 restartBackAction = backAction;

         final class RestartScope extends Lambda implements Function2 {
            RestartScope() {
               super(2);
            }

            public final void invoke(Composer composer, int changedFlags) {
               // changedFlags is ignored; the flags are rebuilt from the original changed value
               // through updateChangedFlags.
               MyCamperWidgetDetailScreenKt.MyCamperWidgetDetailScreen(restartModifier, widget, restartBackAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               this.invoke((Composer) composer, ((Number) changedFlags).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RestartScope());
      }

   }

   // Default back action that does nothing
   static final class EmptyAction extends Lambda implements Function0 {
      /**
       * Single shared instance, created once in the static initializer.
       */
      public static final MyCamperWidgetDetailScreenKt.EmptyAction INSTANCE;

      static {
         MyCamperWidgetDetailScreenKt.EmptyAction action = new MyCamperWidgetDetailScreenKt.EmptyAction();
         INSTANCE = action;
      }

      EmptyAction() {
         super(0);
      }

      public final void perform() {
      }

      @Override
      public Object invoke() {
         this.perform();
         return Unit.INSTANCE;
      }
   }

   /**
    * Title content for the widget header: the model's title as resource text in the H5 style of
    * the material library's typography, coloured with the card primary theme colour.
    */
   static final class HeaderTitle extends Lambda implements Function3 {
      final CamperModeViewModel $widget;

      HeaderTitle(CamperModeViewModel widget) {
         super(3);
         this.$widget = widget;
      }

      public final void invoke(RowScope $this$WidgetHeader, Composer composer, int changed) {
         Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
         if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1237267651, changed, -1, "com.example.app.ui.widget.vehicle.MyCamperWidgetDetailScreen.<anonymous>.<anonymous> (MyCamperWidgetDetailScreen.kt:38)");
         }

         StringResource title = this.$widget.getTitle();
         TextStyle style = androidx.compose.material.MaterialTheme.INSTANCE.getTypography(composer, androidx.compose.material.MaterialTheme.$stable).getH5();
         TextKt.ResourceText(title, null, ColorResourcesKt.resolveColor(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, style, null, composer, 8, 42);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      @Override
      public Object invoke(Object receiver, Object composer, Object changed) {
         this.invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }

   static final class ModeClickAction extends Lambda implements Function0 {
      final CamperMode $vehicle;

      ModeClickAction(CamperMode mode) {
         super(0);
         this.$vehicle = mode;
      }

      public final void perform() {
         // The action only calls select on the captured mode. The shown selection is read from the
         // UI state, so any change there appears on a later composition.
         this.$vehicle.select();
      }

      @Override
      public Object invoke() {
         this.perform();
         return Unit.INSTANCE;
      }
   }
}
