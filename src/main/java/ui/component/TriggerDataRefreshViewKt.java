/*
 * Shows a full-width detail card that calls refreshData when tapped. DetailView hosts a clickable
 * Column with a reload icon above a centred description text. refreshData is wrapped in a
 * RefreshAction that is remembered in the composition, so the click handler survives recomposition
 * and is rebuilt only when refreshData changes. The body can be skipped when refreshData is
 * reported unchanged, and a Restart object is registered so the composer can call the view again
 * with the same callback.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.style.TextAlign;
import bridge.UiBridges;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;

public abstract class TriggerDataRefreshViewKt {
    public static final void TriggerDataRefreshView(Function0 refreshData, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(refreshData, "refreshData");
        Composer startRestartGroup = composer.startRestartGroup(-1189463393);
        // If bits 1 to 3 of changed carry no status, the composer compares the refreshData
        // instance and records 4 (changed) or 2 (same); for example, changed 0 with the same
        // instance gives dirty 2.
        int dirty = (changed & 14) == 0 ? (startRestartGroup.changedInstance(refreshData) ? 4 : 2) | changed : changed;
        // The mask 11 covers the lowest bit and the refreshData bits. Dirty 2 passes and skips the
        // body when the composer allows; dirty 4 gives 4 & 11 = 0, so the body runs.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1189463393, dirty, -1, "com.example.app.ui.component.TriggerDataRefreshView (TriggerDataRefreshView.kt:23)");
            }
            // Content slot of DetailView; it reads refreshData from the enclosing call each time
            // it composes.
            final class DetailContent extends Lambda implements Function3 {
                DetailContent() {
                    super(3);
                }

                public final void renderDetail(ColumnScope detailScope, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(detailScope, "$this$DetailView");
                    // Skips when the masked flags equal 16 and the composer is skipping; the
                    // column scope is never checked because it is unused.
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1854839147, changed2, -1, "com.example.app.ui.component.TriggerDataRefreshView.<anonymous> (TriggerDataRefreshView.kt:25)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // This replaceable group holds the slot where the RefreshAction is kept across
                    // recompositions.
                    composer2.startReplaceableGroup(1450393364);
                    // The click handler is remembered and only recreated when refreshData changes.
                    boolean refreshChanged = composer2.changed(refreshData);
                    Object rememberedValue = composer2.rememberedValue();
                    // The empty marker means the slot has never been filled, as on first
                    // composition, so a handler is built then as well.
                    if (refreshChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RefreshAction(refreshData);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer2.endReplaceableGroup();
                    // clickable comes first in the chain, ahead of fillMaxWidth and the 16 dp
                    // padding, and receives the remembered handler, so a tap calls refreshData.
                    Modifier clickable = UiBridges.clickable(companion, true, null, null, onClick);
                    Modifier padding = UiBridges.padding(SizeKt.fillMaxWidth(clickable, 1.0F), UiBridges.Dp(16));
                    // The column stacks its children from the top and centres them horizontally.
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructor = companion2.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(padding);
                    // Emitting the column node needs an applier; if there is none, invalidApplier
                    // is called first.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // A new node is created on first composition; on recomposition the node at
                    // this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer nodeComposer = UiBridges.Updater(composer2);
                    UiBridges.set(nodeComposer, columnMeasurePolicy, companion2.getSetMeasurePolicy());
                    UiBridges.set(nodeComposer, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                    // The key hash is reapplied only when inserting or when it differs from the
                    // remembered one.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    // Applies the clickable, full-width, padded modifier chain to the column node.
                    materializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The reload icon is tinted with the card primary colour through a SrcIn
                    // blend.
                    Painter painter = ImageResourceKt.painterResource(IconResources.INSTANCE.getReload(), composer2, 8);
                    ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    ImageKt.Image(painter, "Reload image", null, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer2, 8), ScreenBridges.BlendModeSrcIn()), composer2, 56, 60);
                    // Passes 8 dp as the second padding value, with the other three at zero.
                    Modifier textModifier = UiBridges.padding(companion, 0.0f, UiBridges.Dp(8), 0.0f, 0.0f);
                    StringResource description = ResourceKeys.INSTANCE.getDataRefreshDesc();
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1();
                    // The description uses the body1 style, the card info colour and centred text
                    // alignment.
                    TextKt.StringResourceText(description, textModifier, ColorResourcesKt.colorResource(themeColors.getCardInfo(), composer2, 8), 0, textStyle, UiBridges.TextAlignCenter(), composer2, 56, 8);
                    // Closes the content group, the column node and then the column's two outer
                    // groups, in reverse order of their starts.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    renderDetail((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // DetailView gets a full-width modifier and the content lambda, keyed with the number
            // DetailContent uses for tracing.
            DetailView.showDetailView(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ComposableLambdaKt.composableLambda(startRestartGroup, 1854839147, true, new DetailContent()), startRestartGroup, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A Restart is registered only when endRestartGroup returns a scope.
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void renderRefreshView(Composer composer2, int changed2) {
                    // Calls the view again with the same refreshData; changed | 1 sets the lowest
                    // bit before updateChangedFlags adjusts the flags.
                    TriggerDataRefreshViewKt.TriggerDataRefreshView(refreshData, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderRefreshView((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
