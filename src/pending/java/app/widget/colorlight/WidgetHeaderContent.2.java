package app.widget.colorlight;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import ui.component.TextKt;

import G0.p0_2;

import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.CommonUtil;

import T0.v_2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import b1.G_2;

import kotlin.Unit;

import m0.a0_2;

import o0.A1_2;
import o0.T0_2;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import o1.h_2;

import app.resources.IconResources;
import resources.TextResource;
import app.resources.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Leading header slot: a weighted column holding a clickable row with the title and a settings
 * icon. Tapping the row opens the detail screen.
 */
final class WidgetHeaderContent extends Lambda implements Function3 {
   final Function1 openDetailScreen;
   final ColorLightViewModel viewModel;

   WidgetHeaderContent(Function1 openDetailScreen, ColorLightViewModel viewModel) {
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
      // Bits 14 are unset when the caller did not report on headerScope. The composer is then
      // asked, and 4 (changed) or 2 (same) is recorded.
      if((changed & 14) == 0) {
         changed |= composer.changed(headerScope) ? 4 : 2;
      }

      // With mask 91 the result is 18 only when the scope is known unchanged. Skipping also needs
      // the composer's consent.
      if((changed & 91) != 18 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(374484465, changed, -1, "com.ixtatia.mbac.ui.widget.light.colorlight.ColorLightXLWidget.<anonymous>.<anonymous> (ColorLightXLWidget.kt:53)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // Weight 5 splits the header row's width between this column and the switch slot.
         Modifier outerModifier = RowScope.weight$default(headerScope, companion, 5.0F, false, 2, null);
         Function1 openDetail = this.openDetailScreen;
         ColorLightViewModel widget = this.viewModel;

         // Outer column
         composer.startReplaceableGroup(-483455358);
         // Every layout node below follows the same sequence: open the groups, check the applier,
         // create the node (or reuse it when not inserting), set the measure policy and locals,
         // then run the modifier content.
         c0.b_2 arrangement = c0.b_2.a;
         c0.b_2.m columnArrangement = arrangement.h();
         A0.b_2.a_2 alignment = A0.b_2.a;
         MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.i(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 outerFactory = node.getConstructor();
         Function3 outerContent = v_2.c(outerModifier);
         if(composer.getApplier() == null) {
            // Nodes can only be emitted when an applier is attached. Without one this call fails
            // before any node is created.
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(outerFactory);
         } else {
            composer.useNode();
         }

         Composer outerUpdater = A1_2.a(composer);
         A1_2.c(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
         A1_2.c(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
         Function2 outerSetKeyHash = node.getSetCompositeKeyHash();
         // The key hash is written only on first insert or when it differs from the remembered
         // one. This avoids redundant node updates on recomposition.
         if(outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerSetKeyHash);
         }

         outerContent.invoke(T0_2.a(T0_2.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

         // Clickable row that opens the detail screen
         Modifier rowModifier = androidx.compose.foundation.e_2.e(companion, false, null, null, new OpenDetailClick(openDetail, widget), 7, null);
         // Row children are aligned with alignment.g(). The column's measure policy uses
         // alignment.i() instead.
         A0.b_2.c_2 rowAlignment = alignment.g();
         composer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), rowAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Function0 rowFactory = node.getConstructor();
         Function3 rowContent = v_2.c(rowModifier);
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = A1_2.a(composer);
         A1_2.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         A1_2.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
         if(rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         rowContent.invoke(T0_2.a(T0_2.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);

         // Title column weighted inside the row
         Modifier titleModifier = RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 5.0F, false, 2, null);
         // The title column is nested inside the row and takes its own weight of 5 there.
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.i(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
         Function0 titleFactory = node.getConstructor();
         Function3 titleContent = v_2.c(titleModifier);
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(titleFactory);
         } else {
            composer.useNode();
         }

         Composer titleUpdater = A1_2.a(composer);
         A1_2.c(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
         A1_2.c(titleUpdater, titleLocals, node.getSetResolvedCompositionLocals());
         Function2 titleSetKeyHash = node.getSetCompositeKeyHash();
         if(titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
            titleUpdater.updateRememberedValue(titleKeyHash);
            titleUpdater.apply(titleKeyHash, titleSetKeyHash);
         }

         titleContent.invoke(T0_2.a(T0_2.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         // The same type text also forms the icon's content description, "<title> icon".
         TextResource title = widget.getType().getType();
         G_2 titleStyle = a0_2.a.c(composer, a0_2.b).g();
         ThemeColors colors = ThemeColors.INSTANCE;
         // The title and the icon tint share the card-primary colour, so they change together with
         // the theme.
         TextKt.Text(title, null, ColorResourcesKt.colorResource(colors.getCardPrimary(), composer, 8), 1, titleStyle, null, composer, 3080, 34);
         // Title column closes: its content group, its node, then its two layout groups, the
         // reverse of the order they were opened. An unbalanced end call corrupts the slot table.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // The icon gets 8 dp of start padding only, and its size comes from the shared icon
         // height ratio.
         Modifier iconModifier = t_2.p(q_2.l(companion, h_2.l(8), 0.0F, 0.0F, 0.0F, 14, null), h_2.l(CommonUtil.getIconHeightRatio(composer, 0)));
         J0.c_2 icon = ImageResourceKt.painterResource(IconResources.INSTANCE.getSettings(), composer, 8);
         p0_2 tint = p0_2.a_2.b(p0_2.b, ColorResourcesKt.colorResource(colors.getCardPrimary(), composer, 8), 0, 2, null);
         ImageKt.Image(icon, widget.getType().getType() + " icon", iconModifier, null, null, 0.0F, tint, composer, 8, 56);
         // Row closes in the same reverse order, after the icon has been added as its last child.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Outer column closes last. This balances the groups opened before the clickable row.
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
}
