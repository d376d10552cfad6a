/*
 * Draws a full-width card showing a temperature: a header row with the model's title and a tinted
 * icon, then a rounded, coloured box whose text is the state's temperature behind a loading
 * skeleton. TemperatureLWidget collects the UI state once per composition and gives it to the
 * local CardContent lambda. CardContent builds the column, row, inner column and box layout nodes
 * by hand on the composer. The box passes the state to TemperatureLoadingSkeleton, which resolves
 * and draws the temperature string. Each layout opens its groups and node in a fixed order and
 * closes them in reverse, so the start and end calls must stay paired. A restart lambda is
 * registered at the end so the runtime can recompose the widget with the same model.
 */
package rennevik.ui;

import bridge.ScreenBridges;
import bridge.UiBridges;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.region.TemperatureViewModel;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;
import app.ui.util.ResourceResolverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.StringResource;
import app.resources.ThemeColors;

import ui.component.LoadingSkeletonKt;
import ui.component.SimpleCardKt;
import ui.component.TextKt;

public abstract class TemperatureLWidgetKt {
   /**
    * widget is required and null-checked. changed holds the caller's change flags and is reused
    * only when the restart lambda re-invokes this function.
    */
   public static final void TemperatureLWidget(final TemperatureViewModel widget, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      // This restart group must be closed by endRestartGroup before the function returns, because
      // the restart lambda is attached to it.
      composer = composer.startRestartGroup(127498964);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(127498964, changed, -1, "com.example.app.ui.widget.vehicle.TemperatureLWidget (TemperatureLWidget.kt:41)");
      }

      // collectAsState is not tied to a lifecycle. The value is unwrapped into a snapshot that
      // CardContent and the skeleton lambda capture for this composition.
      State uiStateHolder = SnapshotStateKt.collectAsState(widget.getUiState(), null, composer, 8, 1);
      final TemperatureViewModel.UiState uiState = (TemperatureViewModel.UiState) uiStateHolder.getValue();

      // Card body. It builds an outer padded column holding a header row (a weighted title column
      // plus an icon), then a centred box that shows the temperature.
      final class CardContent extends Lambda implements Function3 {
         CardContent() {
            super(3);
         }

         public final void invoke(BoxScope $this$SimpleCard, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$SimpleCard, "$this$SimpleCard");
            // Skips to the end of the group when the change flags match the unchanged pattern and
            // the composer allows skipping.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return;
            }

            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-638013797, changed, -1, "com.example.app.ui.widget.vehicle.TemperatureLWidget.<anonymous> (TemperatureLWidget.kt:45)");
            }

            Modifier.Companion companion = Modifier.Companion;
            // The value 16 is used for both the column's all-round padding and the gap beneath the
            // header row.
            float padding = 16;
            Modifier columnModifier = UiBridges.padding(companion, UiBridges.Dp(padding));
            TemperatureViewModel model = widget;
            TemperatureViewModel.UiState state = uiState;

            // Outer column: header row above the temperature box
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer column stacks children from the top and aligns them to the start edge. Its
            // policy is computed before the node is created because it is written into the node
            // below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            // This group wraps node creation and the write of the composite key hash. It is closed
            // by the third of the four end calls that finish the outer column.
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition and is stored on
            // the node further down.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            // Creating or reusing a node needs an applier, so invalidApplier is called here to
            // stop when none is set.
            if (composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On first composition a fresh node is built with the factory. On recomposition the
            // existing node at this position is reused instead.
            if (composer.getInserting()) {
               composer.createNode(columnFactory);
            } else {
               composer.useNode();
            }

            Composer columnUpdater = UiBridges.Updater(composer);
            // The measure policy and composition locals are pushed into the node through the
            // updater. On recomposition they are written again only if their values have changed.
            UiBridges.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            UiBridges.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnKeyHashSetter = node.getSetCompositeKeyHash();
            // The hash is written only when inserting or when it differs from the remembered
            // value. For example, a reused node with an unchanged hash skips apply.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
               columnUpdater.updateRememberedValue(columnKeyHash);
               columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }

            // The materializer applies the column's modifier, here the 16 dp padding, to the node
            // that was just set up.
            columnMaterializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            // This content group holds the column's children and is closed first when the column
            // ends.
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Header row: title column and icon
            Modifier rowModifier = UiBridges.padding(companion, 0.0F, 0.0F, 0.0F, UiBridges.Dp(padding));
            composer.startReplaceableGroup(693286680);
            // The header row places its children from the start edge, aligned to the top. Its
            // modifier adds padding only on its last side, using the 16 dp value.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0 rowFactory = node.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(rowFactory);
            } else {
               composer.useNode();
            }

            Composer rowUpdater = UiBridges.Updater(composer);
            UiBridges.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            UiBridges.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowKeyHashSetter = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
               rowUpdater.updateRememberedValue(rowKeyHash);
               rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
            }

            rowMaterializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The title column is the only weighted child in the row, so with fill it takes all
            // width left after the icon. The value 5 matters only relative to other weighted
            // siblings, and there are none.
            Modifier titleModifier = RowScopeInstance.INSTANCE.weight(companion, 5.0F, true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Function0 titleFactory = node.getConstructor();
            Function3 titleMaterializer = LayoutKt.modifierMaterializerOf(titleModifier);
            if (composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(titleFactory);
            } else {
               composer.useNode();
            }

            Composer titleUpdater = UiBridges.Updater(composer);
            UiBridges.set(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
            UiBridges.set(titleUpdater, titleLocals, node.getSetResolvedCompositionLocals());
            Function2 titleKeyHashSetter = node.getSetCompositeKeyHash();
            if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
               titleUpdater.updateRememberedValue(titleKeyHash);
               titleUpdater.apply(titleKeyHash, titleKeyHashSetter);
            }

            titleMaterializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            StringResource title = model.getTitle();
            // The title uses the material3 HeadlineLarge style and the card primary colour.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineLarge();
            ThemeColors colors = ThemeColors.INSTANCE;
            TextKt.ResourceText(title, null, ColorResourcesKt.resolveColor(colors.getCardPrimary(), composer, 8), 1, titleStyle, null, composer, 3080, 34);
            // These four calls close the title column in reverse order of opening: content group,
            // node, key-hash group, then layout group. Dropping or reordering one would mismatch
            // the composer's groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // 8 dp is used as both the icon's start gap and the skeleton's vertical padding.
            float smallPadding = 8;
            // The icon's size comes from CommonUtil's icon height value and is applied after the 8
            // dp start padding.
            Modifier iconModifier = UiBridges.size(UiBridges.padding(companion, UiBridges.Dp(smallPadding), 0.0F, 0.0F, 0.0F), UiBridges.Dp(CommonUtil.getIconHeightRatio(composer, 0)));
            Painter icon = ImageResourceKt.iconPainter(model.getIcon(), composer, 8);
            // The icon is tinted with the card primary colour in SrcIn blend mode, so the colour
            // fills only the icon's drawn shape.
            ColorFilter tint = ScreenBridges.tint(ColorResourcesKt.resolveColor(colors.getCardPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn());
            ImageKt.Image(icon, model.getTitle() + " icon", iconModifier, null, null, 0.0F, tint, composer, 8, 56);
            // This closes the header row, mirroring the order used for the title column.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Temperature box with the loading skeleton
            Alignment contentAlignment = alignment.getCenter();
            // The temperature box spans the full width, with a temperature-display colour
            // background and 4 dp rounded corners. It centres its content.
            Modifier boxModifier = UiBridges.background(SizeKt.fillMaxWidth(companion, 1.0f), ColorResourcesKt.resolveColor(colors.getTemperatureDisplay(), composer, 8), UiBridges.RoundedCornerShape(UiBridges.Dp(4.0F)));
            composer.startReplaceableGroup(733328855);
            // rememberBoxMeasurePolicy keeps the policy between compositions for the same
            // alignment. Passing false means the box does not pass its minimum constraints on to
            // its children.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0 boxFactory = node.getConstructor();
            Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(boxFactory);
            } else {
               composer.useNode();
            }

            Composer boxUpdater = UiBridges.Updater(composer);
            UiBridges.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            UiBridges.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxKeyHashSetter = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
               boxUpdater.updateRememberedValue(boxKeyHash);
               boxUpdater.apply(boxKeyHash, boxKeyHashSetter);
            }

            boxMaterializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The skeleton gets the loading flag from the snapshot and a content lambda bound to
            // the same state. The content lambda receives the modifier that carries the 8 dp
            // vertical padding.
            LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(companion, 0.0F, UiBridges.Dp(smallPadding)), state.isLoading(), ComposableLambdaKt.composableLambda(composer, 608236643, true, new TemperatureLWidgetKt.TemperatureLoadingSkeleton(state)), composer, 390, 0);
            // The first four end calls close the box and the next four close the outer column, in
            // the same reverse order used elsewhere.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         @Override
         public Object invoke(Object receiver, Object composer, Object changed) {
            this.invoke((BoxScope) receiver, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      // The card spans the full width. The key given to composableLambda matches the one
      // CardContent uses for its trace event and must stay stable.
      SimpleCardKt.SimpleCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ComposableLambdaKt.composableLambda(composer, -638013797, true, new CardContent()), composer, 54, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when nothing in the group can trigger a recomposition. In
      // that case no restart lambda is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartScope extends Lambda implements Function2 {
            RestartScope() {
               super(2);
            }

            public final void invoke(Composer composer, int changedFlags) {
               // The restart re-runs the widget with the same model. The flags are rebuilt from
               // the original changed value, and changedFlags is not used.
               TemperatureLWidgetKt.TemperatureLWidget(widget, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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

   /**
    * Content for LoadingSkeleton. It draws the temperature from the captured UI state as plain
    * text, using the modifier the skeleton supplies.
    */
   static final class TemperatureLoadingSkeleton extends Lambda implements Function4 {
      final TemperatureViewModel.UiState $uiState;

      TemperatureLoadingSkeleton(TemperatureViewModel.UiState uiState) {
         super(4);
         this.$uiState = uiState;
      }

      public final void invoke(BoxScope $this$LoadingSkeleton, Modifier modifier, Composer composer, int changed) {
         Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
         Intrinsics.checkNotNullParameter(modifier, "modifier");
         // When the caller did not report whether the modifier changed, composer.changed is asked,
         // and the result sets one of two bits in changed.
         if ((changed & 0x70) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
         }

         // Uses the modifier's change bits from the previous step to decide whether this group can
         // be skipped.
         if ((changed & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(608236643, changed, -1, "com.example.app.ui.widget.vehicle.TemperatureLWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TemperatureLWidget.kt:76)");
         }

         // The temperature resource is resolved to a String using the Android Context read from
         // LocalContext during composition.
         String text = ResourceResolverKt.resolve(this.$uiState.getTemperature(), composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
         TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineLarge();
         // Only the modifier's change bits are forwarded to StringText, because the modifier is
         // the only argument that comes from the caller.
         TextKt.StringText(text, modifier, ColorResourcesKt.resolveColor(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, style, null, composer, changed & 0x70, 40);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      @Override
      public Object invoke(Object receiver, Object modifier, Object composer, Object changed) {
         this.invoke((BoxScope) receiver, (Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
