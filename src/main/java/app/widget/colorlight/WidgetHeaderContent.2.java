/*
 * Lays out the card header's title area by hand at the composer level: an outer column weighted in
 * the header row, a clickable row inside it, and in that row a weighted column with the
 * device-type title followed by a settings icon. A click anywhere in the row runs OpenDetailClick.
 * Each layout follows the same sequence: open its groups, create or reuse a node, set the measure
 * policy, composition locals and key hash, apply the modifier, emit the children, then close in
 * reverse order. The start and end calls must stay paired, or the composer's group stack goes out
 * of balance.
 */
package app.widget.colorlight;

import bridge.ScreenBridges;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import bridge.UiBridges;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import ui.component.TextKt;

import androidx.compose.ui.graphics.ColorFilter;

import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.CommonUtil;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

import app.resources.IconResources;
import app.resources.StringResource;
import app.resources.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class XLWidgetHeaderContent extends Lambda implements Function3 {
   final Function1 openDetailScreen;
   final ColorLightViewModel viewModel;

   XLWidgetHeaderContent(Function1 openDetailScreen, ColorLightViewModel viewModel) {
      super(3);
      this.openDetailScreen = openDetailScreen;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderHeader((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderHeader(RowScope headerScope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(headerScope, "$this$WidgetHeader");
      // Bits 2–8 describe the RowScope; with no info from the caller the composer compares it and
      // records 4 for different or 2 for same.
      if((changed & 14) == 0) {
         changed |= composer.changed(headerScope) ? 4 : 2;
      }

      // Skips only when changed & 91 is 18 and the composer is skipping: changed 16 with an equal
      // scope becomes 18, so it may skip; a differing scope gives 20, 20 & 91 = 16, and the header
      // renders.
      if((changed & 91) != 18 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(374484465, changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightXLWidget.<anonymous>.<anonymous> (ColorLightXLWidget.kt:53)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // Weight 5 with fill true gives this area five shares of the header row's spare width,
         // relative to any other weighted siblings.
         Modifier outerModifier = headerScope.weight(companion, 5.0F, true);
         Function1 openDetail = this.openDetailScreen;
         ColorLightViewModel widget = this.viewModel;

         // Outer column
         composer.startReplaceableGroup(-483455358);
         // Top arrangement with start alignment: the outer column stacks its single row from the
         // top-left.
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical columnArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 0);
         // Group -1323940314 wraps the node emission of every layout here; each layout closes it
         // before its own outer group.
         composer.startReplaceableGroup(-1323940314);
         // Captured before the node is created; it is written to the node only when inserting or
         // when it changed.
         int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 outerFactory = node.getConstructor();
         Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
         // An absent applier means the composer can't emit nodes, so invalidApplier fails early
         // instead of creating a broken node.
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On the first composition a new node is created from the factory; on later ones the
         // existing node is reused and only the setters below update it.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(outerFactory);
         } else {
            composer.useNode();
         }

         // Measure policy and locals are pushed to the node on every pass; the set helper skips
         // the write when the value is unchanged.
         Composer outerUpdater = UiBridges.Updater(composer);
         UiBridges.set(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
         UiBridges.set(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
         Function2 outerSetKeyHash = node.getSetCompositeKeyHash();
         // Writes the key hash only on insertion or when it differs from the remembered one,
         // avoiding a node update on each recomposition.
         if(outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerSetKeyHash);
         }

         // Applies the weighted modifier to the node once its policy and locals are set.
         outerContent.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
         // Opens the content group that holds the column's children; it is closed by the first of
         // the three end calls near the end.
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

         // Clickable row that opens the detail screen
         Modifier rowModifier = UiBridges.clickable(companion, true, null, null, new OpenDetailClick(openDetail, widget));
         // Row children are aligned with alignment.getCenterVertically(). The column's measure policy uses
         // alignment.getStart() instead.
         Alignment.Vertical rowAlignment = alignment.getCenterVertically();
         // Starts the row layout, which follows the same sequence as the outer column.
         composer.startReplaceableGroup(693286680);
         // Row children are laid out from the start edge; the 48 flags the alignment argument to
         // rowMeasurePolicy.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Function0 rowFactory = node.getConstructor();
         // Materializing the clickable modifier puts the click handler on the row node, so the
         // title and icon share one touch target.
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

         // Title column weighted inside the row
         Modifier titleModifier = RowScopeInstance.INSTANCE.weight(companion, 5.0F, true);
         // Title column: top arrangement and start alignment, with weight 5 inside the row so the
         // icon keeps its own width.
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
         Function0 titleFactory = node.getConstructor();
         Function3 titleContent = LayoutKt.modifierMaterializerOf(titleModifier);
         // Same applier check as the outer column, before the title node is emitted.
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(titleFactory);
         } else {
            composer.useNode();
         }

         Composer titleUpdater = UiBridges.Updater(composer);
         UiBridges.set(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
         UiBridges.set(titleUpdater, titleLocals, node.getSetResolvedCompositionLocals());
         Function2 titleSetKeyHash = node.getSetCompositeKeyHash();
         if(titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
            titleUpdater.updateRememberedValue(titleKeyHash);
            titleUpdater.apply(titleKeyHash, titleSetKeyHash);
         }

         titleContent.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         // The title is the StringResource of the view model's type.
         StringResource title = widget.getType().getType();
         TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
         ThemeColors colors = ThemeColors.INSTANCE;
         // Title text uses the theme's subtitle1 style and the card's primary color.
         TextKt.Text(title, null, ColorResourcesKt.colorResource(colors.getCardPrimary(), composer, 8), 1, titleStyle, null, composer, 3080, 34);
         // Closes the title column: content group, node, emission group, then the column group.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // The icon gets 8 dp padding on its first side and a square size taken from
         // getIconHeightRatio.
         Modifier iconModifier = UiBridges.size(UiBridges.padding(companion, UiBridges.Dp(8), 0.0F, 0.0F, 0.0F), UiBridges.Dp(CommonUtil.getIconHeightRatio(composer, 0)));
         Painter icon = ImageResourceKt.painterResource(IconResources.INSTANCE.getSettings(), composer, 8);
         // SrcIn blending draws the card's primary color only where the icon has pixels, matching
         // the title's color.
         ColorFilter tint = ScreenBridges.tint(ColorResourcesKt.colorResource(colors.getCardPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn());
         // The content description joins the title to " icon" through the StringResource's
         // toString.
         ImageKt.Image(icon, widget.getType().getType() + " icon", iconModifier, null, null, 0.0F, tint, composer, 8, 56);
         // Closes the row, then the outer column below, in the same four-step order as the title
         // column.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Skipping leaves the existing header nodes and the click handler of the last render in
         // place.
         composer.skipToGroupEnd();
      }
   }
}
