/*
 * Shows a detail card for a kill-switch widget and, behind a confirmation overlay, switches it
 * off. killSwitchWidgetDetailScreen remembers a boolean flag and lays out the card. It passes
 * TriggerContent a lambda that sets the flag, and TriggerContent hands that lambda to
 * triggerKillSwitchView as its click action. While the flag is true, the screen also composes
 * shouldExecuteKillSwitchDialog. Confirming clears the flag, calls widget.turnOff() and then the
 * close callback; dismissing only clears the flag. Each composable ends by registering a restart
 * lambda that calls it again with the arguments it captured.
 */
package app.ui.vehiclestatus;

import bridge.ScreenBridges;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import app.ui.util.ColorResourcesKt;
import bridge.UiBridges;
import kotlin.jvm.functions.Function0;

import com.ixtatia.kmp.mbac.widget.status.killswitch.KillSwitchWidget;

import ui.component.DetailCardKt;
import ui.component.DetailView;
import ui.component.HintCardWithButtons;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.resources.StringResource;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the three composables as static methods, plus the small lambda classes that carry captured
 * values (widget, flag state, callbacks) into composition.
 */
public abstract class KillSwitchWidgetDetailScreenKt {

   /**
    * $changed packs the caller's per-parameter change flags, three bits per parameter above a
    * lowest bit. In $default, the bit with value 2 marks onClose as omitted.
    */
   public static final void killSwitchWidgetDetailScreen(final KillSwitchWidget widget, Function0 onClose, Composer $composer, final int $changed, final int $default) {
      // Throws on a null widget before any group is opened, so no start call is left without its
      // end call.
      Intrinsics.checkNotNullParameter(widget, "widget");
      // Must be paired with endRestartGroup further down. The composer it returns replaces the
      // parameter for the rest of the body.
      $composer = $composer.startRestartGroup(908869432);
      final Function0 onClose2;
      // Example: a caller that passes only the widget sets $default to 2, so onClose2 becomes the
      // shared no-op DefaultOnClose. With $default 0, the given onClose is used unchanged.
      if (($default & 2) != 0) {
         onClose2 = DefaultOnClose.INSTANCE;
      } else {
         onClose2 = onClose;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(908869432, $changed, -1, "com.example.mbac.ui.widget.status.KillSwitchWidgetDetailScreen (KillSwitchWidgetDetailScreen.kt:45)");
      }

      // On the first composition the slot holds Empty, so a false mutableStateOf with structural
      // equality is created and stored. Later passes get the same object back, so the flag
      // survives recomposition.
      $composer.startReplaceableGroup(1599010422);
      Object cachedState = $composer.rememberedValue();
      Composer.Companion composerCompanion = Composer.Companion;
      if (cachedState == composerCompanion.getEmpty()) {
         cachedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         $composer.updateRememberedValue(cachedState);
      }
      // This single instance is captured by ShowDialogAction, ConfirmKillSwitch and DismissDialog,
      // so a write from any of them is seen by the read that gates the dialog.
      final MutableState showDialogState = (MutableState) cachedState;
      $composer.endReplaceableGroup();

      // Row-scoped header content for DetailCard. It only wraps WidgetHeaderTitle in a keyed
      // composable lambda, passing the widget along.
      final class HeaderContent extends Lambda implements Function3 {
         HeaderContent() {
            super(3);
         }

         public final void render(RowScope $this$DetailCard, Composer $composer2, int $changed2) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            // When the masked flags equal 16 (nothing reported as changed) and the composer allows
            // skipping, the body is skipped and its previous output is kept.
            if (($changed2 & 0x51) == 16 && $composer2.getSkipping()) {
               $composer2.skipToGroupEnd();
               return;
            }
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(156650483, $changed2, -1, "com.example.mbac.ui.widget.status.KillSwitchWidgetDetailScreen.<anonymous> (KillSwitchWidgetDetailScreen.kt:52)");
            }
            // Only the title slot of WidgetHeader is filled; the null arguments are left to
            // WidgetHeader's defaults through the mask 5.
            WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda($composer2, -284747284, true, new WidgetHeaderTitle(widget)), null, $composer2, 48, 5);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         @Override
         public Object invoke(Object obj1, Object obj2, Object obj3) {
            render((RowScope) obj1, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
         }
      }

      // Column-scoped body of the card: a 32 dp spacer, then the tappable trigger view.
      final class TriggerContent extends Lambda implements Function3 {
         TriggerContent() {
            super(3);
         }

         public final void render(ColumnScope $this$DetailCard, Composer $composer2, int $changed2) {
            Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
            if (($changed2 & 0x51) == 16 && $composer2.getSkipping()) {
               $composer2.skipToGroupEnd();
               return;
            }
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(2112236765, $changed2, -1, "com.example.mbac.ui.widget.status.KillSwitchWidgetDetailScreen.<anonymous> (KillSwitchWidgetDetailScreen.kt:63)");
            }
            SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(32)), $composer2, 6);
            // The action is remembered without a key because the state it captures is the same
            // remembered object on every pass. Keeping one instance lets triggerKillSwitchView's
            // changedInstance check see it as unchanged and skip.
            $composer2.startReplaceableGroup(898876280);
            Object cachedAction = $composer2.rememberedValue();
            if (cachedAction == Composer.Companion.getEmpty()) {
               cachedAction = new ShowDialogAction(showDialogState);
               $composer2.updateRememberedValue(cachedAction);
            }
            Function0 showDialogAction = (Function0) cachedAction;
            $composer2.endReplaceableGroup();
            KillSwitchWidgetDetailScreenKt.triggerKillSwitchView(showDialogAction, $composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         @Override
         public Object invoke(Object obj1, Object obj2, Object obj3) {
            render((ColumnScope) obj1, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
         }
      }

      // The title comes from the widget and the close action is onClose2. The shift moves
      // onClose's three change bits (0x70 here) up nine places into 0xe000, the slot of
      // DetailCard's fifth parameter. For example, caller bits 0x10 become 0x2000. The result is
      // then combined with fixed flags.
      DetailCardKt.DetailCard(null, widget.getTitle(), false, false, onClose2, ComposableLambdaKt.composableLambda($composer, 156650483, true, new HeaderContent()), null,
            ComposableLambdaKt.composableLambda($composer, 2112236765, true, new TriggerContent()), $composer, $changed << 9 & 0xe000 | 0xc30040, 77);

      // Reading the value subscribes this scope, so setting the flag recomposes the screen. The
      // dialog subtree exists only while the flag is true and is dropped once it turns false.
      if ((Boolean) showDialogState.getValue()) {
         // Created anew on each composition while the dialog is shown, because it is not
         // remembered.
         final class ConfirmKillSwitch extends Lambda implements Function0 {
            ConfirmKillSwitch() {
               super(0);
            }

            /**
             * The flag is cleared first so the next composition removes the overlay. turnOff runs
             * next, then the close callback. If turnOff throws, the overlay stays hidden and
             * onClose2 is not called.
             */
            public final void run() {
               showDialogState.setValue(Boolean.FALSE);
               widget.turnOff();
               onClose2.invoke();
            }

            @Override
            public Object invoke() {
               run();
               return Unit.INSTANCE;
            }
         }
         ConfirmKillSwitch shouldExecuteAction = new ConfirmKillSwitch();
         // Remembered once, with no key. Dismissing only hides the overlay and never touches the
         // widget.
         $composer.startReplaceableGroup(1599011357);
         Object cachedDismiss = $composer.rememberedValue();
         if (cachedDismiss == composerCompanion.getEmpty()) {
            final class DismissDialog extends Lambda implements Function0 {
               DismissDialog() {
                  super(0);
               }

               public final void run() {
                  showDialogState.setValue(Boolean.FALSE);
               }

               @Override
               public Object invoke() {
                  run();
                  return Unit.INSTANCE;
               }
            }
            cachedDismiss = new DismissDialog();
            $composer.updateRememberedValue(cachedDismiss);
         }
         Function0 dismissAction = (Function0) cachedDismiss;
         $composer.endReplaceableGroup();
         shouldExecuteKillSwitchDialog(shouldExecuteAction, dismissAction, $composer, 48);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A scope is returned only when this composition can be restarted; on null there is nothing
      // to register.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         final class RecomposeScreen extends Lambda implements Function2 {
            RecomposeScreen() {
               super(2);
            }

            public final void render(Composer $composer2, int $changed2) {
               // Restarts with the already resolved onClose2 and the original $default. ORing 1
               // into $changed sets the lowest flag bit before updateChangedFlags adjusts the
               // flags.
               KillSwitchWidgetDetailScreenKt.killSwitchWidgetDetailScreen(widget, onClose2, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object obj1, Object obj2) {
               render((Composer) obj1, ((Number) obj2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeScreen());
      }
   }

   /**
    * Full-screen overlay holding a scrollable hint card with confirm and cancel buttons. onConfirm
    * uses change bits 0xe (4 means changed, 2 means same) and onDismiss uses bits 0x70 (32
    * changed, 16 same).
    */
   private static final void shouldExecuteKillSwitchDialog(final Function0 onConfirm, final Function0 onDismiss, Composer $composer, final int $changed) {
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(-1477929063);
      // Only when the caller left a slot's bits at zero is the instance compared to the remembered
      // one. From the main screen the flags are 48: onConfirm's bits are zero and get checked,
      // while onDismiss's bits 0x30 are kept as given.
      if (($changed & 0xe) == 0) {
         $dirty = ($composer.changedInstance(onConfirm) ? 4 : 2) | $changed;
      }
      if (($changed & 0x70) == 0) {
         $dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
      }
      // Mask 0x5b keeps the lowest bit and the "same" bits of both slots. 18 = 2 | 16 means both
      // callbacks are unchanged. If onConfirm is a new instance, $dirty becomes 20, which masks to
      // 16, so the body recomposes.
      if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1477929063, $dirty, -1, "com.example.mbac.ui.widget.status.ShouldExecuteKillSwitchDialog (KillSwitchWidgetDetailScreen.kt:111)");
         }
         // The scroll position starts at 0 and is remembered across recompositions of this dialog.
         ScrollState scrollState = ScrollKt.rememberScrollState(0, $composer, 0, 1);
         Alignment.Companion alignment = Alignment.Companion;
         Alignment center = alignment.getCenter();
         Modifier.Companion modifier = Modifier.Companion;
         // Dimmed full-screen overlay that consumes clicks behind the dialog
         Modifier overlayModifier = UiBridges.clickable(SizeKt.fillMaxSize(UiBridges.background(modifier,
               bridge.DetailsBridges.copy(UiBridges.ColorBlack(), 0.6F), RectangleShapeKt.getRectangleShape()), 1.0F), false, null,
               null, BlockerClick.INSTANCE);
         // Opens the centered Box that hosts the overlay. It uses the same node-emission sequence
         // that the column below repeats.
         $composer.startReplaceableGroup(733328855);
         // Children are centered, and the false argument means the Box's minimum constraints are
         // not forced onto its children.
         MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, $composer, 6);
         $composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 boxFactory = node.getConstructor();
         Function3 boxContent = LayoutKt.modifierMaterializerOf(overlayModifier);
         // Node emission requires an applier; without one, invalidApplier is called before any
         // node is touched.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         $composer.startReusableNode();
         // On first insertion a node is built from the factory. On later passes the existing node
         // in this slot is reused.
         if ($composer.getInserting()) {
            $composer.createNode(boxFactory);
         } else {
            $composer.useNode();
         }
         Composer boxUpdater = UiBridges.Updater($composer);
         // The measure policy and composition locals are pushed through the updater, which applies
         // a value only when it differs from what the node already holds.
         UiBridges.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
         UiBridges.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
         Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
         // The composite key hash is written on insertion or when it differs from the remembered
         // hash; otherwise the node keeps its value.
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
         }
         // Materializes overlayModifier onto the node just emitted, before any child content is
         // composed.
         boxContent.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The card column gets 16 dp and 0 padding and scrolls vertically with the remembered
         // state, so text taller than the screen stays reachable.
         Modifier columnModifier = ScrollKt.verticalScroll(UiBridges.padding(modifier, UiBridges.Dp(16), 0.0F), scrollState, true, null, false);
         $composer.startReplaceableGroup(-483455358);
         // Children stack from the top and align to the start edge.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
         Function0 columnFactory = node.getConstructor();
         Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(columnFactory);
         } else {
            $composer.useNode();
         }
         Composer columnUpdater = UiBridges.Updater($composer);
         UiBridges.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
         UiBridges.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
         Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
         }
         columnContent.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The description and both button labels are resource keys resolved inside
         // HintCardWithButtons, not literal text.
         ResourceKeys strings = ResourceKeys.INSTANCE;
         StringResource dialogText = strings.getKillSwitchDialogDesc();
         StringResource confirmLabel = strings.getKillSwitchTurnOff();
         StringResource cancelLabel = strings.getCancel();

         $composer.startReplaceableGroup(-295960863);
         // The wrapper is rebuilt only when $dirty marks onConfirm as changed, so it never keeps
         // calling an older callback. Bits equal to 2 reuse the cached wrapper.
         boolean onConfirmChanged = ($dirty & 0xe) == 4;
         Object cachedConfirm = $composer.rememberedValue();
         if (onConfirmChanged || cachedConfirm == Composer.Companion.getEmpty()) {
            final class ConfirmAction extends Lambda implements Function0 {
               ConfirmAction() {
                  super(0);
               }

               public final void run() {
                  onConfirm.invoke();
               }

               @Override
               public Object invoke() {
                  run();
                  return Unit.INSTANCE;
               }
            }
            cachedConfirm = new ConfirmAction();
            $composer.updateRememberedValue(cachedConfirm);
         }
         Function0 confirmAction = (Function0) cachedConfirm;
         $composer.endReplaceableGroup();

         $composer.startReplaceableGroup(-295960771);
         // With the main screen's flags of 48, (48 & 0x70) is 48, not 32, so the remembered
         // dismiss wrapper is reused.
         boolean onDismissChanged = ($dirty & 0x70) == 32;
         Object cachedDismiss = $composer.rememberedValue();
         if (onDismissChanged || cachedDismiss == Composer.Companion.getEmpty()) {
            final class DismissAction extends Lambda implements Function0 {
               DismissAction() {
                  super(0);
               }

               public final void run() {
                  onDismiss.invoke();
               }

               @Override
               public Object invoke() {
                  run();
                  return Unit.INSTANCE;
               }
            }
            cachedDismiss = new DismissAction();
            $composer.updateRememberedValue(cachedDismiss);
         }
         Function0 dismissAction = (Function0) cachedDismiss;
         $composer.endReplaceableGroup();

         // Confirm and dismiss go to the two buttons, and the shared hintCardContent fills the
         // card body.
         HintCardWithButtons.hintCardWithButtons(dialogText, confirmLabel, cancelLabel, confirmAction, dismissAction,
               KillSwitchComposables.hintCardContent, $composer, 197192, 0);
         // Closes the column's groups and node, then the Box's, in the exact reverse order of the
         // starts above. Removing or reordering any of these calls unbalances the composer.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Registers a restart that replays the dialog with the same two callbacks.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class RecomposeDialog extends Lambda implements Function2 {
            RecomposeDialog() {
               super(2);
            }

            public final void render(Composer $composer2, int $changed2) {
               KillSwitchWidgetDetailScreenKt.shouldExecuteKillSwitchDialog(onConfirm, onDismiss, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object obj1, Object obj2) {
               render((Composer) obj1, ((Number) obj2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeDialog());
      }
   }

   /**
    * Full-width tappable panel with a reload icon and a centered description. Tapping it calls
    * showKillSwitchDialog, which from the main screen sets the dialog flag.
    */
   public static final void triggerKillSwitchView(final Function0 showKillSwitchDialog, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(showKillSwitchDialog, "showKillSwitchDialog");
      $composer = $composer.startRestartGroup(-1177723872);
      int $dirty;
      // Example: with caller bits of zero and the same instance as last time, $dirty becomes 2;
      // with a new instance it becomes 4.
      if (($changed & 0xe) == 0) {
         $dirty = ($composer.changedInstance(showKillSwitchDialog) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      // With mask 0xb, a value of 2 means the action is unchanged and the lowest bit is clear, so
      // the body may be skipped.
      if (($dirty & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1177723872, $dirty, -1, "com.example.mbac.ui.widget.status.TriggerKillSwitchView (KillSwitchWidgetDetailScreen.kt:81)");
         }

         // Column-scoped content given to DetailView, holding the clickable column with the icon
         // and label.
         final class TriggerViewContent extends Lambda implements Function3 {
            TriggerViewContent() {
               super(3);
            }

            public final void render(ColumnScope $this$DetailView, Composer $composer2, int $changed2) {
               Intrinsics.checkNotNullParameter($this$DetailView, "$this$DetailView");
               if (($changed2 & 0x51) == 16 && $composer2.getSkipping()) {
                  $composer2.skipToGroupEnd();
                  return;
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1998003500, $changed2, -1, "com.example.mbac.ui.widget.status.TriggerKillSwitchView.<anonymous> (KillSwitchWidgetDetailScreen.kt:83)");
               }
               Modifier.Companion modifier = Modifier.Companion;
               $composer2.startReplaceableGroup(-1946918468);
               // Uses an equality check here rather than the instance check. A different action
               // object rebuilds the click wrapper, so taps always reach the current callback.
               boolean actionChanged = $composer2.changed(showKillSwitchDialog);
               Object cachedClick = $composer2.rememberedValue();
               if (actionChanged || cachedClick == Composer.Companion.getEmpty()) {
                  cachedClick = new ShowKillSwitchDialogAction(showKillSwitchDialog);
                  $composer2.updateRememberedValue(cachedClick);
               }
               Function0 clickAction = (Function0) cachedClick;
               $composer2.endReplaceableGroup();
               // The whole full-width column is clickable through the remembered wrapper and
               // carries 16 dp of padding.
               Modifier columnModifier = UiBridges.padding(SizeKt.fillMaxWidth(UiBridges.clickable(modifier,
                     true, null, null, clickAction), 1.0F), UiBridges.Dp(16));
               Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
               $composer2.startReplaceableGroup(-483455358);
               // Children stack from the top and are centered horizontally.
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
               $composer2.startReplaceableGroup(-1323940314);
               int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
               CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 factory = node.getConstructor();
               Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
               if ($composer2.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }
               $composer2.startReusableNode();
               if ($composer2.getInserting()) {
                  $composer2.createNode(factory);
               } else {
                  $composer2.useNode();
               }
               Composer updater = UiBridges.Updater($composer2);
               UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
               UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
               Function2 setKeyHash = node.getSetCompositeKeyHash();
               if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                  updater.updateRememberedValue(keyHash);
                  updater.apply(keyHash, setKeyHash);
               }
               content.invoke(UiBridges.SkippableUpdater($composer2), $composer2, 0);
               $composer2.startReplaceableGroup(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // The reload icon is tinted with the primary text color using the SrcIn blend mode.
               Painter reloadPainter = app.ui.util.ImageResourceKt.painterResource(IconResources.INSTANCE.getReload(), $composer2, 8);
               ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
               ThemeColors colors = ThemeColors.INSTANCE;
               ImageKt.Image(reloadPainter, "Reload image", null, null, null, 0.0F,
                     ScreenBridges.tint(ColorResourcesKt.colorResource(colors.getTextPrimary(), $composer2, 8), ScreenBridges.BlendModeSrcIn()), $composer2, 56, 60);
               // Adds 8 dp of padding to the label, passed in the second of four positions.
               Modifier labelModifier = UiBridges.padding(modifier, 0.0F, UiBridges.Dp(8), 0.0F,
                     0.0F);
               StringResource label = ResourceKeys.INSTANCE.getKillSwitchDesc();
               TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBody1();
               // The description uses the secondary text color, the body1 style and centered
               // alignment.
               TextKt.Text(label, labelModifier, ColorResourcesKt.colorResource(colors.getTextSecondary(), $composer2, 8), 0, labelStyle, UiBridges.TextAlignCenter(), $composer2, 56, 8);
               // Closes the column group and node in reverse order of the starts above.
               $composer2.endReplaceableGroup();
               $composer2.endNode();
               $composer2.endReplaceableGroup();
               $composer2.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object obj1, Object obj2, Object obj3) {
               render((ColumnScope) obj1, (Composer) obj2, ((Number) obj3).intValue());
               return Unit.INSTANCE;
            }
         }

         // DetailView spans the full width and hosts the clickable column.
         DetailView.showDetailView(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
               ComposableLambdaKt.composableLambda($composer, -1998003500, true, new TriggerViewContent()), $composer, 54, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Registers a restart that replays the view with the same callback.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class RecomposeTriggerView extends Lambda implements Function2 {
            RecomposeTriggerView() {
               super(2);
            }

            public final void render(Composer $composer2, int $changed2) {
               KillSwitchWidgetDetailScreenKt.triggerKillSwitchView(showKillSwitchDialog, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object obj1, Object obj2) {
               render((Composer) obj1, ((Number) obj2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeTriggerView());
      }
   }

   // Default close action used when no onClose is passed
   private static final class DefaultOnClose extends Lambda implements Function0 {
      /**
       * A single shared instance is used whenever onClose is omitted; invoking it returns without
       * any effect.
       */
      static final DefaultOnClose INSTANCE = new DefaultOnClose();

      DefaultOnClose() {
         super(0);
      }

      public final void run() {
      }

      @Override
      public Object invoke() {
         run();
         return Unit.INSTANCE;
      }
   }

   // Click handler of the dialog overlay; intentionally does nothing
   private static final class BlockerClick extends Lambda implements Function0 {
      /**
       * A single shared instance whose run body is empty, used as the overlay's click handler.
       */
      static final BlockerClick INSTANCE = new BlockerClick();

      BlockerClick() {
         super(0);
      }

      public final void run() {
      }

      @Override
      public Object invoke() {
         run();
         return Unit.INSTANCE;
      }
   }

   /**
    * Title slot of the header; it holds the widget so its title can be read at render time.
    */
   private static final class WidgetHeaderTitle extends Lambda implements Function3 {
      final KillSwitchWidget widget;

      WidgetHeaderTitle(KillSwitchWidget widget) {
         super(3);
         this.widget = widget;
      }

      public final void render(RowScope $this$WidgetHeader, Composer $composer, int $changed) {
         Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
         // Skipped under the same rule as the other content lambdas when nothing is reported as
         // changed.
         if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-284747284, $changed, -1, "com.example.mbac.ui.widget.status.KillSwitchWidgetDetailScreen.<anonymous>.<anonymous> (KillSwitchWidgetDetailScreen.kt:54)");
         }
         // The title is read from the widget on every render and set in the h5 style with the
         // primary text color.
         StringResource title = widget.getTitle();
         TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH5();
         TextKt.Text(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getTextPrimary(), $composer, 8), 0, titleStyle, null, $composer, 8, 42);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      @Override
      public Object invoke(Object obj1, Object obj2, Object obj3) {
         render((RowScope) obj1, (Composer) obj2, ((Number) obj3).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Captures the remembered flag and is the only place in the shown code that sets it to true,
    * which opens the dialog.
    */
   private static final class ShowDialogAction extends Lambda implements Function0 {
      final MutableState showDialogState;

      ShowDialogAction(MutableState showDialogState) {
         super(0);
         this.showDialogState = showDialogState;
      }

      public final void run() {
         showDialogState.setValue(Boolean.TRUE);
      }

      @Override
      public Object invoke() {
         run();
         return Unit.INSTANCE;
      }
   }

   /**
    * Forwards a tap to whatever callback triggerKillSwitchView was given. The remembered copy is
    * replaced when that callback changes.
    */
   private static final class ShowKillSwitchDialogAction extends Lambda implements Function0 {
      final Function0 showKillSwitchDialog;

      ShowKillSwitchDialogAction(Function0 showKillSwitchDialog) {
         super(0);
         this.showKillSwitchDialog = showKillSwitchDialog;
      }

      public final void run() {
         showKillSwitchDialog.invoke();
      }

      @Override
      public Object invoke() {
         run();
         return Unit.INSTANCE;
      }
   }
}
