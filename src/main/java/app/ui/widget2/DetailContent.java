/*
 * Renders the detail body of a light-group widget. It builds a padded column whose first child is
 * a row with the light device's tinted icon and its name. After that row it adds a card divider
 * and a brightness control for each spot the view model lists. Each layout node is opened by hand:
 * the code starts a reusable node, creates or reuses it, writes its measure policy, composition
 * locals and key hash, and materializes its modifier. Every group and node must then be closed in
 * reverse order at the end. When the changed flags and the composer allow skipping, the code skips
 * to the group end and keeps the earlier output.
 */
package app.ui.widget2;

import bridge.ScreenBridges;

import bridge.UiBridges;

import ui.component.CardDividerKt;
import ui.component.CardStyle;
import ui.component.SpotBrightnessLightControlKt;
import ui.component.TextKt;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;

import app.lights.spots.BrightnessViewModel;
import app.lights.spots.LightSpotsViewModel;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import java.util.List;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.resources.StringResource;
import app.resources.ThemeColors;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the view model given at construction for use on every composition. The typed invoke gets
 * the column scope, the composer and the changed flags.
 */
final class DetailContent extends Lambda implements Function3 {
   final LightSpotsViewModel widget;

   DetailContent(LightSpotsViewModel widget) {
      super(3);
      this.widget = widget;
   }

   public final void invoke(ColumnScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$DetailView");
      // When the masked changed bits equal exactly 16 and the composer is skipping, the else
      // branch keeps the content already emitted and nothing below runs.
      if((changed & 81) != 16 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1372146926, changed, -1, "com.example.app.ui.widget.light.lightgroup.LightGroupWidgetDetailScreen.<anonymous>.<anonymous> (LightGroupWidgetDetailScreen.kt:61)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // The same 16 is used for the column padding, the row padding and the bottom padding of
         // each divider and each spot control. Changing it moves all of them together.
         float spacing = 16;
         // The column gets 16 dp in the first padding argument and 0 in the second. The row
         // modifier below swaps the two.
         Modifier columnModifier = UiBridges.padding(companion, UiBridges.Dp(spacing), 0.0F);
         LightSpotsViewModel widget = this.widget;
         // This group and the one opened below are closed by the last two endReplaceableGroup
         // calls in the method. The reusable node started below is closed by the endNode between
         // them.
         composer.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         // The column stacks its children from the top, and each child is aligned to the start
         // edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 columnFactory = node.getConstructor();
         Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
         // Confirms that an applier is attached before any node is created or reused.
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // On first composition a new layout node is built from the constructor factory. On
         // recomposition the node already at this position is reused.
         if(composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = UiBridges.Updater(composer);
         UiBridges.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         UiBridges.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
         // The key hash is applied only when inserting or when it differs from the remembered
         // value, so recompositions with an unchanged hash skip the write.
         if(columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         // Materializes the column's padding modifier onto the node before any children are
         // emitted.
         columnContent.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Row children are centered vertically, so the icon and the title share a center line
         // whatever their heights.
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         Modifier rowModifier = UiBridges.padding(companion, 0.0F, UiBridges.Dp(spacing));
         composer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Function0 rowFactory = node.getConstructor();
         Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         // Same node setup as the column above: the row's measure policy, locals and key hash are
         // written to the row node.
         Composer rowUpdater = UiBridges.Updater(composer);
         UiBridges.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         UiBridges.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
         if(rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         rowContent.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The icon comes from the device's icon resource. Its content description is the name's
         // key with " icon" appended, so a key of lamp yields "lamp icon".
         Painter icon = ImageResourceKt.imageResource(widget.getLightDevice().getIcon(), composer, 8);
         String description = widget.getLightDevice().getName().getKey() + " icon";
         ColorFilter.Companion filters = ColorFilter.Companion;
         ThemeColors colors = ThemeColors.INSTANCE;
         // The icon is tinted with the card-primary color using the SrcIn blend mode, so only the
         // icon's shape stays and its pixels take the tint color.
         ImageKt.Image(icon, description, null, null, null, 0.0F, ScreenBridges.tint(ColorResourcesKt.colorResource(colors.getCardPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 8, 60);
         // The title gets 8 dp in the first of the four padding slots and 0 in the other three,
         // which puts space between it and the icon.
         Modifier titleModifier = UiBridges.padding(companion, UiBridges.Dp((float)8), 0.0F, 0.0F, 0.0F);
         StringResource name = widget.getLightDevice().getName();
         TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
         // The title uses the subtitle1 style and the same card-primary color as the icon.
         TextKt.StringResourceText(name, titleModifier, ColorResourcesKt.colorResource(colors.getCardPrimary(), composer, 8), 0, style, null, composer, 56, 40);
         // Closes the row's content group, then the row node, then the row's two outer groups, in
         // reverse order of opening.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Wraps the loop in its own group so the number of spot entries can change between
         // compositions.
         composer.startReplaceableGroup(-966268563);
         // Each spot emits a divider and then its control, so a divider also separates the header
         // row from the first spot. An empty list leaves only the header row.
         for(BrightnessViewModel spot : (List<BrightnessViewModel>)widget.getSpots()) {
            Modifier.Companion spotCompanion = Modifier.Companion;
            // The divider uses the secondary card style and gets 16 dp in the last padding slot.
            // The control below uses the same padding.
            CardDividerKt.CardDivider(UiBridges.padding(spotCompanion, 0.0F, 0.0F, 0.0F, UiBridges.Dp(spacing)), CardStyle.Secondary, composer, 54, 0);
            SpotBrightnessLightControlKt.SpotBrightnessLightControlWidget(UiBridges.padding(spotCompanion, 0.0F, 0.0F, 0.0F, UiBridges.Dp(spacing)), spot, composer, 70, 0);
         }

         composer.endReplaceableGroup();
         // Closes the column content group, the column node and the column's two outer groups.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Casts the scope and the composer and unboxes the flags before calling the typed invoke.
      // Arguments of any other type throw ClassCastException.
      this.invoke((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
