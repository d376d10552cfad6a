/*
 * Shows a starter-battery detail card driven by a MeterViewModel. Its title and close callback go
 * to DetailCard, a header lambda places a StarterBatteryHeaderContent inside WidgetHeader, and a
 * body lambda fills the card. StarterBatteryDetailContent reads the view model's state into a
 * Compose value once per composition, and the body lambda captures that value. When
 * getDataRefreshOngoing is false the body shows only a spacer and a refresh trigger that calls
 * startRefresh. Otherwise it builds a column of power and amperage cells, each present only if the
 * view model reports it.
 */
package app.ui.screen;

import bridge.UiBridges;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import app.meter.MeterViewModel;
import app.ui.util.ResourceResolverKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceKeys;
import ui.component.DetailCardKt;
import ui.component.DetailCell;
import ui.component.TriggerDataRefreshViewKt;
import ui.component.WidgetHeaderKt;

public abstract class StarterBatteryDetailScreen {

    /**
     * viewModel must be non-null, and bit 2 of flags marks onClose as omitted.
     */
    public static final void StarterBatteryDetailContent(MeterViewModel viewModel, Function0 onClose, Composer composer, int changed, int flags) {

        // The null check reports the parameter under the name widget rather than viewModel.
        Intrinsics.checkNotNullParameter(viewModel, "widget");
        // The returned composer is used from here on; endRestartGroup near the end closes this
        // group.
        composer = composer.startRestartGroup(-1542616776);
        // Example: flags = 2 gives a close action that does nothing; flags = 0 keeps the caller's
        // onClose.
        Function0 onClose2 = (flags & 2) != 0 ? NoOpAction.INSTANCE : onClose;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1542616776,
                    changed,
                    -1,
                    "com.example.app.ui.screen.StarterBatteryDetailScreen (StarterBatteryDetailScreen.kt:34)");
        }

        // collectAsState turns the view model's state into Compose state. Reading getValue here
        // ties this function's recomposition to new state values. The value is cast to UiState and
        // captured by the body lambda, so the body sees the state of the latest outer composition.
        MeterViewModel.UiState value = (MeterViewModel.UiState) SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 8, 1).getValue();

        // DetailCard receives the view model title, two boolean settings, the resolved close
        // action, a header lambda and a body lambda, plus two null arguments. In the flags
        // argument, shift binds tighter than & and & tighter than |. It therefore reads 0xC301C0 |
        // ((changed << 9) & 0xE000), keeping only bits 0x70 of changed, moved up nine places.
        // Example: changed = 0x30 gives 0x6000 and a result of 0xC361C0.
        DetailCardKt.DetailCard(
                null,
                viewModel.getTitle(),
                true,
                false,
                onClose2,
                ComposableLambdaKt.composableLambda(
                        composer,
                        -2055698211,
                        true,
                        new Function3() {
                            // Header content emits only WidgetHeader; the header's content lambda
                            // is a StarterBatteryHeaderContent for the same view model.
                            public final void renderWidgetHeader(RowScope $this$DetailCard, Composer composer2, int i) {
                                Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                                // Skipped in full when the masked flags equal 16 and the composer
                                // is skipping.
                                if ((i & 81) != 16 || !composer2.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(
                                                -2055698211,
                                                i,
                                                -1,
                                                "com.example.app.ui.screen.StarterBatteryDetailScreen.<anonymous> (StarterBatteryDetailScreen.kt:42)");
                                    }

                                    // WidgetHeader gets null for its first and third arguments and
                                    // the content lambda as its second.
                                    WidgetHeaderKt.WidgetHeader(
                                            null,
                                            ComposableLambdaKt.composableLambda(
                                                    composer2,
                                                    1610387716,
                                                    true,
                                                    new StarterBatteryHeaderContent(viewModel)),
                                            null,
                                            composer2,
                                            48,
                                            5);

                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    composer2.skipToGroupEnd();
                                }
                            }

                            public Object invoke(Object p1, Object p2, Object p3) {
                                renderWidgetHeader((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                                return Unit.INSTANCE;
                            }
                        }),
                null,
                ComposableLambdaKt.composableLambda(
                        composer,
                        -1560708301,
                        true,
                        new Function3() {
                            // Body content: picks between the refresh trigger and the detail
                            // column from getDataRefreshOngoing of the captured state.
                            public final void renderDetailContent(ColumnScope $this$DetailCard, Composer composer2, int i) {
                                Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                                if ((i & 81) != 16 || !composer2.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(
                                                -1560708301,
                                                i,
                                                -1,
                                                "com.example.app.ui.screen.StarterBatteryDetailScreen.<anonymous> (StarterBatteryDetailScreen.kt:55)");
                                    }

                                    // This group wraps only the branch decision. Both paths end it
                                    // before going on, so the column groups below are its
                                    // siblings, not its children.
                                    composer2.startReplaceableGroup(1505366617);
                                    // Example: a state with getDataRefreshOngoing false renders
                                    // the 24 dp spacer and the trigger, then stops; true skips
                                    // both and renders the cells.
                                    if(!value.getDataRefreshOngoing()) {
                                        // Only the refresh trigger is shown in this state
                                        SpacerKt.Spacer(UiBridges.height(androidx.compose.ui.Modifier.Companion, UiBridges.Dp(24)), composer2, 6);
                                        // The trigger's action is a TriggerRefreshAction bound to
                                        // viewModel, so tapping it calls startRefresh on that same
                                        // instance.
                                        TriggerDataRefreshViewKt.TriggerDataRefreshView(
                                                new TriggerRefreshAction(viewModel),
                                                composer2,
                                                0
                                        );

                                        // The early return bypasses the shared trace end and group
                                        // end at the bottom, so both are done here; without them
                                        // the trace and group nesting would stay open.
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                        composer2.endReplaceableGroup();

                                        return;
                                    }else {
                                        composer2.endReplaceableGroup();
                                    }

                                    // The column gets padding values 0, 24, 0, 0 dp, and its
                                    // arrangement comes from DetailsBridges.spacedBy with 8 dp.
                                    androidx.compose.ui.Modifier modifier = UiBridges.padding(
                                            androidx.compose.ui.Modifier.Companion,
                                            0.0F,
                                            UiBridges.Dp(24),
                                            0.0F,
                                            0.0F);
                                    Arrangement.HorizontalOrVertical verticalArrangement = bridge.DetailsBridges.spacedBy(UiBridges.Dp(8));
                                    MeterViewModel meterViewModel = viewModel;
                                    MeterViewModel.UiState state = value;
                                    composer2.startReplaceableGroup(-483455358);
                                    // The column policy combines that arrangement with start
                                    // alignment.
                                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                                            verticalArrangement,
                                            Alignment.Companion.getStart(),
                                            composer2,
                                            6);
                                    composer2.startReplaceableGroup(-1323940314);
                                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                                    ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
                                    Function0 constructorFactory = constructor.getConstructor();
                                    Function3 modifierMaterialized = LayoutKt.modifierMaterializerOf(modifier);
                                    // A node cannot be attached without an applier.
                                    if (composer2.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }

                                    composer2.startReusableNode();
                                    // A new node is created on first composition, and the existing
                                    // one is reused afterwards.
                                    if (composer2.getInserting()) {
                                        composer2.createNode(constructorFactory);
                                    } else {
                                        composer2.useNode();
                                    }

                                    Composer updater = UiBridges.Updater(composer2);
                                    UiBridges.set(updater, columnMeasurePolicy, constructor.getSetMeasurePolicy());
                                    UiBridges.set(updater, currentCompositionLocalMap, constructor.getSetResolvedCompositionLocals());
                                    Function2 compositeKeyHash = constructor.getSetCompositeKeyHash();
                                    // The key hash is reapplied only when inserting or when it
                                    // changed since the remembered value.
                                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                                        updater.updateRememberedValue(currentCompositeKeyHash);
                                        updater.apply(currentCompositeKeyHash, compositeKeyHash);
                                    }

                                    modifierMaterialized.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                                    composer2.startReplaceableGroup(2058660585);
                                    ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
                                    // Each optional cell sits in its own group with a distinct
                                    // key, so turning one cell on or off leaves the slots of the
                                    // other in place.
                                    composer2.startReplaceableGroup(-1955518673);
                                    // Presence comes from the view model's getHasOwPower, while
                                    // the label and loading flag come from the collected state.
                                    // The Context given to resolveResource is read from
                                    // LocalContext through consume.
                                    if (meterViewModel.getHasOwPower()) {
                                        DetailCell.showDetailCell(
                                                ResourceKeys.INSTANCE.getAuxbatteryPower(),
                                                ResourceResolverKt.resolveResource(
                                                        state.getPowerLabel(),
                                                        (Context) composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())),
                                                state.getPowerIsLoading(),
                                                composer2,
                                                8);
                                    }
                                    composer2.endReplaceableGroup();
                                    composer2.startReplaceableGroup(1505367342);
                                    // Same pattern for amperage, shown only when getHasOwAmperage
                                    // is true; if both checks are false, the column node is
                                    // emitted with no cells.
                                    if (meterViewModel.getHasOwAmperage()) {
                                        DetailCell.showDetailCell(
                                                ResourceKeys.INSTANCE.getAuxbatteryAmperage(),
                                                ResourceResolverKt.resolveResource(
                                                        state.getAmperageLabel(),
                                                        (Context) composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())),
                                                state.getAmperageIsLoading(),
                                                composer2,
                                                8);
                                    }
                                    composer2.endReplaceableGroup();
                                    // Closes the content group, the node and the two outer groups
                                    // in reverse order of opening.
                                    composer2.endReplaceableGroup();
                                    composer2.endNode();
                                    composer2.endReplaceableGroup();
                                    composer2.endReplaceableGroup();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    composer2.skipToGroupEnd();
                                }
                            }

                            public Object invoke(Object p1, Object p2, Object p3) {
                                // Casts the three Compose arguments and runs the body; a wrong
                                // argument type throws ClassCastException.
                                renderDetailContent((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                                return Unit.INSTANCE;
                            }
                        }),
                composer,
                0xC301C0 | changed << 9 & 0xE000,
                73);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // A null scope means nothing needs recomposing, so no restart lambda is registered.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                public Object invoke(Object p1, Object p2) {
                    recomposeScreen((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                // Reruns with the resolved onClose2 and unchanged flags, so bit 2 still maps to
                // NoOpAction.INSTANCE. changed gets its low bit set before updateChangedFlags, and
                // force is not read.
                public final void recomposeScreen(Composer composer2, int force) {
                    StarterBatteryDetailScreen.StarterBatteryDetailContent(viewModel, onClose2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                }
            });
        }
    }

}
