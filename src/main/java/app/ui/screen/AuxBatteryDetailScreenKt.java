/*
 * Renders the auxiliary-battery detail card from an AuxBatteryViewModel. AuxBatteryDetailScreen
 * collects the view model's state and uses a DisposableEffect to tie startObserving and
 * stopObserving to its time in composition. It then hands DetailCard two slot lambdas: HeaderSlot
 * wraps AuxBatteryHeader inside WidgetHeader, and DetailContent lays out a column of DetailCell
 * rows from the collected state. The view model is shared by every lambda and by the restart
 * lambda registered at the end, which calls the screen again so Compose can recompose it on its
 * own.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import bridge.DetailsBridges;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import app.resources.ResourceKeys;
import app.ui.util.ResourceResolverKt;
import ui.component.DetailCell;
import ui.component.DetailCardKt;
import ui.component.WidgetHeaderKt;
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel;

public abstract class AuxBatteryDetailScreenKt {
    /**
     * Detail card for the auxiliary battery. Unlike the other screens, it has no changed-flag skip
     * check, so every recomposition re-runs the body. A null close callback with bit 2 of defaults
     * set falls back to NoOpAction.
     */
    public static final void AuxBatteryDetailScreen(AuxBatteryViewModel auxBatteryViewModel, Function0 onClose, Composer composer, int changed, int defaults) {
        // The null check runs before startRestartGroup, so a null view model throws before any
        // group is opened.
        Intrinsics.checkNotNullParameter(auxBatteryViewModel, "widget");
        // The restart group opened here is closed by endRestartGroup at the end of the method, and
        // the Recompose lambda registered there re-enters this method when state read inside the
        // group changes.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1445283955);
        // Bit 2 of the defaults mask means the close callback was not supplied.
        Function0 closeAction = (defaults & 2) != 0 ? NoOpAction.INSTANCE : onClose;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1445283955, changed, -1, "com.ixtatia.mbac.ui.screen.AuxBatteryDetailScreen (AuxBatteryDetailScreen.kt:32)");
        }
        // Reading the collected value inside this restart group makes a new state emission
        // recompose this method; DetailContent captures the value read here, so the cells show the
        // state of the current pass.
        AuxBatteryViewModel.UiState state = (AuxBatteryViewModel.UiState) SnapshotStateKt.collectAsState(auxBatteryViewModel.getState(), null, composerStartRestartGroup, 8, 1).getValue();
        // Starts observation when the effect enters composition and returns an AuxBatteryDisposer
        // whose dispose() calls stopObserving(), so the two calls stay paired for as long as this
        // screen is composed.
        final class DisposeEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
            DisposeEffect() {
                super(1);
            }

            @Override
            public final DisposableEffectResult invoke(DisposableEffectScope DisposableEffect) {
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                auxBatteryViewModel.startObserving();
                AuxBatteryViewModel viewModel = auxBatteryViewModel;
                return new AuxBatteryDisposer(viewModel);
            }
        }
        // The key is the constant Unit.INSTANCE and never changes, so the effect runs once on
        // entry and disposes once on leaving composition instead of on every recomposition.
        EffectsKt.DisposableEffect(Unit.INSTANCE, new DisposeEffect(), composerStartRestartGroup, 6);
        // Header slot for DetailCard; it places AuxBatteryHeader inside WidgetHeader under the
        // lambda key -727838375, the same key AuxBatteryHeader passes to its trace call.
        final class HeaderSlot extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
            HeaderSlot() {
                super(3);
            }

            @Override
            public Unit invoke(RowScope rowScope, Composer composer2, Integer num) {
                invoke(rowScope, composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(RowScope DetailCard, Composer composer2, int changedFlags) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                // Skip test: the body runs unless changedFlags masked with 81 equals exactly 16
                // while the composer is skipping; for example 16 & 81 = 16 may skip, while 17,
                // with bit 0 set, gives 17 and re-runs.
                if ((changedFlags & 81) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(523519666, changedFlags, -1, "com.ixtatia.mbac.ui.screen.AuxBatteryDetailScreen.<anonymous> (AuxBatteryDetailScreen.kt:45)");
                    }
                    WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda(composer2, -727838375, true, new AuxBatteryHeader(auxBatteryViewModel)), null, composer2, 48, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                // Skipping reuses this group's slots and nodes from the previous pass instead of
                // emitting the header again.
                composer2.skipToGroupEnd();
            }
        }
        // Body slot for DetailCard: a Column node emitted step by step, holding up to three
        // DetailCell rows built from the captured view model and state.
        final class DetailContent extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {
            DetailContent() {
                super(3);
            }

            @Override
            public Unit invoke(ColumnScope columnScope, Composer composer2, Integer num) {
                invoke(columnScope, composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope DetailCard, Composer composer2, int changedFlags) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                if ((changedFlags & 81) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-142767608, changedFlags, -1, "com.ixtatia.mbac.ui.screen.AuxBatteryDetailScreen.<anonymous> (AuxBatteryDetailScreen.kt:58)");
                    }
                    // The column gets 24 dp as the second padding value and an 8 dp gap between
                    // consecutive cells.
                    Modifier modifierPadding = UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp(24), 0.0f, 0.0f);
                    Arrangement.HorizontalOrVertical verticalArrangement = DetailsBridges.spacedBy(UiBridges.Dp(8));
                    AuxBatteryViewModel auxBatteryViewModel2 = auxBatteryViewModel;
                    AuxBatteryViewModel.UiState viewState = state;
                    // The groups opened from here are closed in reverse order after the last cell
                    // (content group, node, then the two outer groups); adding or dropping a start
                    // or end call breaks the pairing the composer relies on.
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    // The composite key hash identifies this position in the composition; it is
                    // written to the node only when the node is new or the remembered hash
                    // differs, so unchanged passes skip the write.
                    int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructor = companion2.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(modifierPadding);
                    // A layout node can only be emitted under an applier; invalidApplier stops
                    // composition otherwise.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a node is created with the ComposeUiNode constructor;
                    // on later passes the existing node is reused and the setters below update it
                    // in place.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updaterComposer = UiBridges.Updater(composer2);
                    UiBridges.set(updaterComposer, columnMeasurePolicy, companion2.getSetMeasurePolicy());
                    UiBridges.set(updaterComposer, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                    if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                        updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                        updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
                    }
                    // The materializer applies the padding modifier to the node before its
                    // children are emitted.
                    materializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Each optional cell sits in its own replaceable group, so when
                    // isCapacityApplicable() or isAmperageApplicable() flips between passes only
                    // that group's content is inserted or removed, and the cells after it keep
                    // their slots.
                    composer2.startReplaceableGroup(-1188415784);
                    // The power row appears only when isCapacityApplicable() returns true; its
                    // text is getPowerUnitText() resolved against the Context read from
                    // LocalContext.
                    if (auxBatteryViewModel2.isCapacityApplicable()) {
                        DetailCell.showDetailCell(ResourceKeys.INSTANCE.getAuxbatteryPower(), ResourceResolverKt.resolveResource(viewState.getPowerUnitText(), (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())), viewState.isPowerLoading(), composer2, 8);
                    }
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(-1188415496);
                    // The amperage row appears only when isAmperageApplicable() returns true, with
                    // isAmperageLoading() as its third argument.
                    if (auxBatteryViewModel2.isAmperageApplicable()) {
                        DetailCell.showDetailCell(ResourceKeys.INSTANCE.getAuxbatteryAmperage(), ResourceResolverKt.resolveResource(viewState.getAmperageLabel(), (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())), viewState.isAmperageLoading(), composer2, 8);
                    }
                    composer2.endReplaceableGroup();
                    // The capacity row is always emitted; unlike the two rows above, its third
                    // argument is getCapacityValueText() instead of a loading flag.
                    DetailCell.showDetailCell(ResourceKeys.INSTANCE.getAuxbatteryCapacityLong(), ResourceResolverKt.resolveResource(viewState.getCapacityLabel(), (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())), viewState.getCapacityValueText(), composer2, 8);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer2.skipToGroupEnd();
            }
        }
        // DetailCard receives the title, the close action and both slot lambdas, each wrapped by
        // composableLambda under a fixed key so one lambda slot is kept across passes with its
        // body replaced. The caller's change bits for onClose (bits 4 to 6) are shifted left by 9
        // into bits 13 to 15; for example changed = 16 yields 8192.
        DetailCardKt.DetailCard(null, auxBatteryViewModel.getTitle(), true, false, closeAction, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 523519666, true, new HeaderSlot()), null, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -142767608, true, new DetailContent()), composerStartRestartGroup, ((changed << 9) & 57344) | 12779968, 73);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null; a restart lambda is registered only on a non-null
        // scope.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class Recompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Recompose() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * updateChangedFlags(changed | 1) sets bit 0, the force flag, on the caller's
                 * original bits before re-entering with the view model captured from the first
                 * call.
                 */
                public final void invoke(Composer composer2, int changedFlags) {
                    // closeAction may already be NoOpAction. defaults is forwarded unchanged, so
                    // the same fallback applies on restart.
                    AuxBatteryDetailScreenKt.AuxBatteryDetailScreen(auxBatteryViewModel, closeAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // Registering the lambda lets Compose re-run just this method when the collected state
            // changes.
            endRestartGroup.updateScope(new Recompose());
        }
    }
}
