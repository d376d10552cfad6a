package app.ui.widget2;

import ui.component.CardDividerKt;
import ui.component.CardStyle;
import ui.component.SpotBrightnessLightControlKt;
import ui.component.TextKt;

import graphics.ColorFilter;

import painter.Painter;

import image.ImageKt;

import alignment.Alignment;

import app.lights.spots.BrightnessViewModel;
import app.lights.spots.LightSpotsViewModel;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.Modifier;

import text.TextStyle;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.ColumnScopeInstance;
import layout.RowKt;
import layout.RowScopeInstance;

import core.Unit;

import java.util.List;

import material.MaterialTheme;

import node.ComposeUiNode;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

import app.resources.StringResource;
import app.resources.ThemeColors;

import measure.LayoutKt;
import measure.MeasurePolicy;

import units.Dp;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import x9.Intrinsics;
import x9.Lambda;

/**
 * Body of the detail view: a padded column holding an icon and name row, then a divider and a
 * brightness control for each spot.
 */
final class DetailContent extends Lambda implements Function3 {
   final LightSpotsViewModel widget;

   DetailContent(LightSpotsViewModel widget) {
      super(3);
      this.widget = widget;
   }

   public final void invoke(ColumnScope scope, Composer composer, int changed) {
      Intrinsics.g(scope, "$this$DetailView");
      if((changed & 81) != 16 || !composer.w()) {
         if(ComposerKt.G()) {
            ComposerKt.S(1372146926, changed, -1, "com.example.app.ui.widget.light.lightgroup.LightGroupWidgetDetailScreen.<anonymous>.<anonymous> (LightGroupWidgetDetailScreen.kt:61)");
         }

         Modifier.Companion companion = Modifier.a_6;
         // This 16 dp value is shared by the column's side padding, the row's vertical padding and
         // the bottom padding of every divider and control. Changing it moves all of them.
         float spacing = 16;
         Modifier columnModifier = q_2.j(companion, Dp.l(spacing), 0.0F, 2, null);
         LightSpotsViewModel widget = this.widget;
         // Every composer.e call in this method is matched by one composer.P, and every composer.v
         // by one composer.Q, closed in reverse order of opening: 7 and 2 pairs here. Adding a
         // call on only one side breaks the nesting.
         composer.e(-483455358);
         Arrangement arrangement = Arrangement.a;
         Arrangement.Vertical verticalArrangement = arrangement.h();
         Alignment.Companion alignment = Alignment.a;
         MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.i(), composer, 0);
         composer.e(-1323940314);
         int columnKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap columnLocals = composer.H();
         ComposeUiNode.Companion node = ComposeUiNode.f_4;
         Function0 columnFactory = node.a();
         Function3 columnContent = LayoutKt.c(columnModifier);
         if(composer.y() == null) {
            ComposablesKt.c();
         }

         composer.v();
         if(composer.p()) {
            composer.D(columnFactory);
         } else {
            composer.J();
         }

         Composer columnUpdater = Updater.a(composer);
         Updater.c(columnUpdater, columnPolicy, node.e());
         Updater.c(columnUpdater, columnLocals, node.g());
         Function2 columnSetKeyHash = node.b();
         if(columnUpdater.p() || !Intrinsics.b(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.K(columnKeyHash);
            columnUpdater.j(columnKeyHash, columnSetKeyHash);
         }

         columnContent.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.e(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.a;
         Alignment.Vertical verticalAlignment = alignment.g();
         Modifier rowModifier = q_2.j(companion, 0.0F, Dp.l(spacing), 1, null);
         composer.e(693286680);
         MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), verticalAlignment, composer, 48);
         composer.e(-1323940314);
         int rowKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap rowLocals = composer.H();
         Function0 rowFactory = node.a();
         Function3 rowContent = LayoutKt.c(rowModifier);
         if(composer.y() == null) {
            ComposablesKt.c();
         }

         composer.v();
         if(composer.p()) {
            composer.D(rowFactory);
         } else {
            composer.J();
         }

         Composer rowUpdater = Updater.a(composer);
         Updater.c(rowUpdater, rowPolicy, node.e());
         Updater.c(rowUpdater, rowLocals, node.g());
         Function2 rowSetKeyHash = node.b();
         if(rowUpdater.p() || !Intrinsics.b(rowUpdater.g(), rowKeyHash)) {
            rowUpdater.K(rowKeyHash);
            rowUpdater.j(rowKeyHash, rowSetKeyHash);
         }

         rowContent.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.e(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.a;
         Painter icon = ImageResourceKt.imageResource(widget.getLightDevice().getIcon(), composer, 8);
         // The description uses the name's resource key, not its resolved text. A key "kitchen"
         // gives "kitchen icon".
         String description = widget.getLightDevice().getName().getKey() + " icon";
         ColorFilter.Companion filters = ColorFilter.b;
         ThemeColors colors = ThemeColors.INSTANCE;
         ImageKt.a(icon, description, null, null, null, 0.0F, ColorFilter.Companion.b(filters, ColorResourcesKt.colorResource(colors.getCardPrimary(), composer, 8), 0, 2, null), composer, 8, 60);
         Modifier titleModifier = q_2.l(companion, Dp.l((float)8), 0.0F, 0.0F, 0.0F, 14, null);
         StringResource name = widget.getLightDevice().getName();
         TextStyle style = MaterialTheme.a.c(composer, MaterialTheme.b).g();
         TextKt.StringResourceText(name, titleModifier, ColorResourcesKt.colorResource(colors.getCardPrimary(), composer, 8), 0, style, null, composer, 56, 40);
         // These four calls close the row opened above, before the spot list starts.
         composer.P();
         composer.Q();
         composer.P();
         composer.P();
         composer.e(-966268563);
         // An empty spot list leaves only the icon and name row. Each spot gets a divider above
         // its control, and both have 16 dp bottom padding.
         for(BrightnessViewModel spot : (List<BrightnessViewModel>)widget.getSpots()) {
            Modifier.Companion spotCompanion = Modifier.a_6;
            CardDividerKt.CardDivider(q_2.l(spotCompanion, 0.0F, 0.0F, 0.0F, Dp.l(spacing), 7, null), CardStyle.Secondary, composer, 54, 0);
            SpotBrightnessLightControlKt.SpotBrightnessLightControlWidget(q_2.l(spotCompanion, 0.0F, 0.0F, 0.0F, Dp.l(spacing), 7, null), spot, composer, 70, 0);
         }

         composer.P();
         composer.P();
         composer.Q();
         composer.P();
         composer.P();
         if(ComposerKt.G()) {
            ComposerKt.R();
         }

      } else {
         composer.C();
      }
   }

   @Override
   public Object h(Object scope, Object composer, Object changed) {
      this.invoke((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
