/*
 * Renders the auxiliary-battery card. The card holds a clickable header row with a battery icon
 * and a settings icon, then a clickable title, a primary value, a fixed secondary label and a
 * secondary value, stacked in a column inside SimpleCard. AuxBatteryWidget reads the view model's
 * state flow as Compose state. It starts the view model's observation when it enters composition
 * and stops it when it leaves. A click on the header or the title passes a DetailScreen.AuxBattery
 * wrapping the same view model to openDetailScreen. The column and the row are laid out by hand
 * against the Composer: each opens groups, creates or reuses a layout node, sets its measure
 * policy, composition locals and key hash, then closes everything in reverse order.
 */
package app.ui.vehiclestatus;

import bridge.ScreenBridges;

import androidx.lifecycle.compose.FlowExtKt;
import bridge.UiBridges;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.ImageKt;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;
import app.ui.util.ResourceResolverKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxScope;

import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel;
import com.ixtatia.mbac.DetailScreen;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import ui.component.SimpleCardKt;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract holder for the static composable; nothing in it needs an instance.
 */
public abstract class AuxBatteryWidgetContent {

  /**
   * Must be called during composition with the current Composer; changed holds the caller's change
   * flags and is handed on again when this function restarts.
   */
  public static final void AuxBatteryWidget(final AuxBatteryViewModel viewModel,
      final Function1 openDetailScreen, Composer composer, final int changed) {
    // Null arguments fail here, before any group is opened on the composer, so such a failure
    // leaves no unbalanced groups behind.
    Intrinsics.checkNotNullParameter(viewModel, "widget");
    Intrinsics.checkNotNullParameter(openDetailScreen, "openDetailScreen");
    // Opens the restart group that endRestartGroup closes at the bottom; everything composed in
    // between belongs to this function's recompose scope.
    Composer tmpComposer = composer.startRestartGroup(-1189558564);
    // Tracing is paired: each traceEventStart under this check has a traceEventEnd under the same
    // check once the body is done.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1189558564, changed, -1, "com.ixtatia.mbac.ui.widget.status.AuxBatteryMWidget (AuxBatteryMWidget.kt:47)");
    }

    // Calling getValue subscribes this scope to the state, so each new UiState emitted by
    // viewModel.getState() recomposes the widget; the card lambda below captures this snapshot.
    final AuxBatteryViewModel.UiState uiState = (AuxBatteryViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, tmpComposer, 8, 7).getValue();
    // Keyed on Unit.INSTANCE, which never changes, so the effect runs once when the widget enters
    // composition and is disposed only when it leaves, not on each recomposition.
    EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1)(new Function1<DisposableEffectScope, DisposableEffectResult>() {
      public final DisposableEffectResult invoke(final DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        // Paired with stopObserving in dispose: each start gets one stop, for example when the
        // widget is removed from the screen.
        viewModel.startObserving();
        return (DisposableEffectResult)(new DisposableEffectResult() {
          public void dispose() {
            viewModel.stopObserving();
          }
        });
      }
    }), tmpComposer, 6);

    // The card fills the available width, and its content is a composable lambda stored by the
    // composer under its key.
    SimpleCardKt.SimpleCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
        ComposableLambdaKt.composableLambda(tmpComposer, 83741027, true, new Function3<BoxScope, Composer, Integer, Unit>() {

          public Unit invoke(BoxScope $this$SimpleCard, Composer cardComposer, Integer cardChanged) {
            Intrinsics.checkNotNullParameter($this$SimpleCard, "$this$SimpleCard");
            // Skips the whole card body when the flags report no relevant change and the composer
            // allows skipping; skipToGroupEnd keeps the composer's position consistent.
            if ((cardChanged & 0x51) == 16 && cardComposer.getSkipping()) {
              cardComposer.skipToGroupEnd();
              return Unit.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(83741027, cardChanged, -1,
                  "com.ixtatia.mbac.ui.widget.status.AuxBatteryMWidget.<anonymous> (AuxBatteryMWidget.kt:56)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column modifier gets an 8dp value and two 16dp values through nested padding
            // calls, then fills the full width.
            float topPadding = UiBridges.Dp(8);
            float padding = 16;
            Modifier columnModifier = SizeKt.fillMaxWidth(UiBridges.padding(UiBridges.padding(companion,
                0.0F, topPadding, 0.0F, UiBridges.Dp(padding)), UiBridges.Dp(padding), 0.0F), 1.0F);
            // This group, the next one and the one opened after the modifier is applied are closed
            // in reverse at the end of this lambda, with endNode between them; a start without its
            // matching end breaks composition.
            cardComposer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cardComposer, 0);
            cardComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
            CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeConstructor = uiNode.getConstructor();
            Function3 skippableContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // A composer with no applier cannot create layout nodes, so this fails before any node
            // work.
            if (cardComposer.getApplier() == null) {
              ComposablesKt.invalidApplier();
            }
            cardComposer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only updated.
            if (cardComposer.getInserting()) {
              cardComposer.createNode(nodeConstructor);
            } else {
              cardComposer.useNode();
            }
            Composer updater = UiBridges.Updater(cardComposer);
            UiBridges.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash costs no node update on recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
              updater.updateRememberedValue(compositeKeyHash);
              updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the materialized column modifier to the node after its measure policy and
            // locals are set.
            skippableContent.invoke(UiBridges.SkippableUpdater(cardComposer), cardComposer, 0);
            cardComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // WidgetHeader gets null as its first and third arguments and the row lambda below as
            // its content.
            WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda(cardComposer, -977723674, true,
                new Function3<RowScope, Composer, Integer, Unit>() {

                  public Unit invoke(RowScope $this$WidgetHeader, Composer headerComposer, Integer headerChanged) {
                    Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
                    if ((headerChanged & 0x51) == 16 && headerComposer.getSkipping()) {
                      headerComposer.skipToGroupEnd();
                      return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                      ComposerKt.traceEventStart(-977723674, headerChanged, -1,
                          "com.ixtatia.mbac.ui.widget.status.AuxBatteryMWidget.<anonymous>.<anonymous>.<anonymous> (AuxBatteryMWidget.kt:67)");
                    }
                    Modifier.Companion headerCompanion = Modifier.Companion;
                    // The whole header row is clickable; each click builds a new
                    // DetailScreen.AuxBattery around the same view model instance used by this
                    // widget.
                    Modifier rowModifier = UiBridges.clickable(headerCompanion, true, null, null, new Function0() {
                      public Object invoke() {
                        openDetailScreen.invoke(new DetailScreen.AuxBattery(viewModel));
                        return Unit.INSTANCE;
                      }
                    });
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    headerComposer.startReplaceableGroup(693286680);
                    // The row packs its children from the start edge and centers them vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, headerComposer, 48);
                    headerComposer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(headerComposer, 0);
                    CompositionLocalMap rowLocalMap = headerComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                    Function0 rowConstructor = rowNode.getConstructor();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (headerComposer.getApplier() == null) {
                      ComposablesKt.invalidApplier();
                    }
                    headerComposer.startReusableNode();
                    if (headerComposer.getInserting()) {
                      headerComposer.createNode(rowConstructor);
                    } else {
                      headerComposer.useNode();
                    }
                    Composer rowUpdater = UiBridges.Updater(headerComposer);
                    UiBridges.set(rowUpdater, rowMeasurePolicy, rowNode.getSetMeasurePolicy());
                    UiBridges.set(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                    Function2 setRowKeyHash = rowNode.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                      rowUpdater.updateRememberedValue(rowKeyHash);
                      rowUpdater.apply(rowKeyHash, setRowKeyHash);
                    }
                    rowContent.invoke(UiBridges.SkippableUpdater(headerComposer), headerComposer, 0);
                    headerComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    float spacing = 8;
                    // Both icons are sized by CommonUtil.iconSize; the battery icon gets 8dp only
                    // in its last padding value, while the settings icon below is padded 8dp on
                    // every side.
                    Modifier batteryIconModifier = UiBridges.size(UiBridges.padding(headerCompanion,
                        0.0F, 0.0F, 0.0F, UiBridges.Dp(spacing)), UiBridges.Dp(CommonUtil.iconSize(headerComposer, 0)));
                    IconResources icons = IconResources.INSTANCE;
                    Painter batteryPainter = ImageResourceKt.iconPainter(icons.getAuxBatteryIcon(), headerComposer, 8);
                    ColorFilter.Companion colorFilter = ColorFilter.Companion;
                    ThemeColors headerColors = ThemeColors.INSTANCE;
                    // The SrcIn tint replaces the icon's own colours with the card primary colour
                    // while keeping the icon's alpha, so both icons follow the theme colour.
                    ImageKt.Image(batteryPainter, "Aux Battery Icon", batteryIconModifier, null, null, 0.0F,
                        ScreenBridges.tint(ColorResourcesKt.colorResource(headerColors.getCardPrimary(), headerComposer, 8), ScreenBridges.BlendModeSrcIn()),
                        headerComposer, 56, 56);
                    Modifier settingsIconModifier = UiBridges.size(UiBridges.padding(headerCompanion,
                        UiBridges.Dp(spacing)), UiBridges.Dp(CommonUtil.iconSize(headerComposer, 0)));
                    ImageKt.Image(ImageResourceKt.iconPainter(icons.getSettingsIcon(), headerComposer, 8), "settings image", settingsIconModifier, null, null, 0.0F,
                        ScreenBridges.tint(ColorResourcesKt.colorResource(headerColors.getCardPrimary(), headerComposer, 8), ScreenBridges.BlendModeSrcIn()),
                        headerComposer, 56, 56);
                    // Closes the row's groups and node in the reverse order of opening.
                    headerComposer.endReplaceableGroup();
                    headerComposer.endNode();
                    headerComposer.endReplaceableGroup();
                    headerComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                      ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                  }
                }), null, cardComposer, 48, 5);
            // The title has its own click handler with the same target as the header row, so
            // tapping either one opens the detail screen.
            Modifier titleModifier = UiBridges.clickable(companion, true, null, null, new Function0() {
              public Object invoke() {
                openDetailScreen.invoke(new DetailScreen.AuxBattery(viewModel));
                return Unit.INSTANCE;
              }
            });
            // The title text comes from the view model, while the secondary label below is a fixed
            // key from ResourceKeys.
            StringResource title = viewModel.getTitle();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = theme.getTypography(cardComposer, themeStable).getSubtitle2();
            ThemeColors colors = ThemeColors.INSTANCE;
            TextKt.Text(title, titleModifier, ColorResourcesKt.colorResource(colors.getCardPrimary(), cardComposer, 8), 1, titleStyle, null, cardComposer, 3080, 32);
            // Values are formatted with the Android Context read from LocalContext at this point
            // in the composition.
            String primaryValue = ResourceResolverKt.formatValue(uiState.getPrimaryValue(), (Context) cardComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            TextStyle primaryValueStyle = theme.getTypography(cardComposer, themeStable).getSubtitle2();
            TextKt.Text(primaryValue, null, ColorResourcesKt.colorResource(colors.getCardValue(), cardComposer, 8), 1, primaryValueStyle, null, cardComposer, 3072, 34);
            // The two weighted spacers split leftover height 2:1; with 60dp to spare, 40dp goes
            // after the primary value and 20dp after the secondary value.
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), cardComposer, 0);
            StringResource secondaryLabel = ResourceKeys.instance.getSecondaryLabel();
            TextStyle secondaryLabelStyle = theme.getTypography(cardComposer, themeStable).getSubtitle2();
            TextKt.Text(secondaryLabel, null, ColorResourcesKt.colorResource(colors.getCardLabel(), cardComposer, 8), 1, secondaryLabelStyle, null, cardComposer, 3080, 34);
            String secondaryValue = ResourceResolverKt.formatValue(uiState.getSecondaryValue(), (Context) cardComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            TextStyle secondaryValueStyle = theme.getTypography(cardComposer, themeStable).getSubtitle2();
            TextKt.Text(secondaryValue, null, ColorResourcesKt.colorResource(colors.getCardValue(), cardComposer, 8), 1, secondaryValueStyle, null, cardComposer, 3072, 34);
            SpacerKt.Spacer(columnScope.weight(companion, 0.5F, true), cardComposer, 0);
            // Closes the column's groups and node in the reverse order of opening; this must match
            // the starts above exactly.
            cardComposer.endReplaceableGroup();
            cardComposer.endNode();
            cardComposer.endReplaceableGroup();
            cardComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
          }
        }), tmpComposer, 54, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    // endRestartGroup returns null when this function has nothing to restart; otherwise the lambda
    // re-invokes the widget with the same view model and callback, and with the lowest bit of
    // changed set.
    ScopeUpdateScope scope = tmpComposer.endRestartGroup();
    if (scope != null) {
      scope.updateScope((Function2)(new Function2() {

        public Object invoke(Object restartComposer, Object force) {
          AuxBatteryWidgetContent.AuxBatteryWidget(viewModel, openDetailScreen, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
          return Unit.INSTANCE;
        }
      }));
    }

  }

}
