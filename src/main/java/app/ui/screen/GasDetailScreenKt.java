/*
 * Shows a gas detail card holding two switch cards, one for automatic mode and one for heating,
 * driven by a GasStatusViewModel. The view model's UI state is collected as Compose state at the
 * top, so each new state recomposes the screen. The switches read their loading, enabled and on
 * flags from that state. A tap on a switch calls back into the view model through
 * ToggleAutomaticFunction or ToggleHeatingFunction. When bit 2 of defaults is set, onClose is
 * replaced by NoOpGasAction, and the restart lambda re-runs the screen with the same widget, close
 * action and defaults.
 */
package app.ui.screen;

import bridge.DetailsBridges;
import bridge.UiBridges;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import app.resources.ResourceKeys;
import app.ui.util.StringResourceKt;
import com.ixtatia.kmp.mbac.widget.status.gas.GasStatusViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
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
import kotlin.Unit;
import ui.component.CardWithSwitch;
import ui.component.DetailCardKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;

/**
 * Abstract holder for the static composable entry point.
 */
public abstract class GasDetailScreenKt {
    /**
     * widget must be non-null. When defaults has bit 2 set, the onClose argument is ignored.
     */
    public static final void GasDetailScreen(GasStatusViewModel widget, Function0 onClose, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(widget, "widget");

        Composer restartComposer = composer.startRestartGroup(2013066625);

        int localChanged = changed;

        // Example: defaults 2 selects NoOpGasAction; defaults 0 keeps the caller's onClose.
        Function0 effectiveOnClose = (defaults & 0x2) != 0 ? NoOpGasAction.INSTANCE : onClose;

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(2013066625, localChanged, -1, "com.example.app.ui.screen.GasDetailScreen (GasDetailScreen.kt:30)");


        // getValue is read inside the restart group, so a new emission invalidates this scope. The
        // cast requires the flow to emit GasStatusViewModel.UiState.
        GasStatusViewModel.UiState uiState = (GasStatusViewModel.UiState) SnapshotStateKt.collectAsState(
                widget.getUiState(),
                null,
                restartComposer,
                8,
                1
        ).getValue();

        // Mask 57344 keeps bits 13 to 15, which come from bits 4 to 6 of changed. This moves the
        // caller's flags for onClose into the slot of the fifth argument. For changed 48 the
        // shifted part is 24576, ORed with the fixed 12779968.
        DetailCardKt.DetailCard(
                null,
                ResourceKeys.INSTANCE.getGasTitle(),
                false,
                false,
                effectiveOnClose,
                GasDetailSingletons.INSTANCE.getGasDetailCardLambda(),
                null,
                ComposableLambdaKt.composableLambda(restartComposer, 795421734, true, (Function3<ColumnScope, Composer, Integer, Unit>) (detailCard, contentComposer, changed2) -> {
                    Intrinsics.checkNotNullParameter(detailCard, "$this$DetailCard");

                    // The content is skipped only when the masked bits equal 16 and the composer
                    // allows skipping; the previous switches then stay as they were.
                    if ((changed2 & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }

                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(795421734, changed2, -1, "com.example.app.ui.screen.GasDetailScreen.<anonymous> (GasDetailScreen.kt:49)");

                    // The column is padded 24dp at the top.
                    Modifier modifier = UiBridges.padding(
                            Modifier.Companion,
                            0.0F,
                            UiBridges.Dp(24),
                            0.0F,
                            0.0F
                    );

                    // Inlined Column: one switch card for the automatic mode, one for heating
                    contentComposer.startReplaceableGroup(-483455358);

                    // Children are start-aligned and spaced 8dp apart vertically.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                            DetailsBridges.spacedBy(UiBridges.Dp(8)),
                            Alignment.Companion.getStart(),
                            contentComposer,
                            6
                    );

                    // After the node ends, this group is closed second to last and the -483455358
                    // group last, mirroring the opening order.
                    contentComposer.startReplaceableGroup(-1323940314);

                    int currentComposeNodeHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap compositionLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companionLambda = ComposeUiNode.Companion;
                    Function0 compositeFactory = companionLambda.getConstructor();
                    Function3 modifierNodeElement = LayoutKt.modifierMaterializerOf(modifier);

                    // A node can only be emitted when the composer has an applier.
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    contentComposer.startReusableNode();

                    // The first composition creates the column node; later passes reuse the node
                    // already at this position.
                    if (contentComposer.getInserting())
                        contentComposer.createNode(compositeFactory);
                    else
                        contentComposer.useNode();

                    Composer uiNodeComposer = UiBridges.Updater(contentComposer);
                    UiBridges.set(uiNodeComposer, columnMeasurePolicy, companionLambda.getSetMeasurePolicy());
                    UiBridges.set(uiNodeComposer, compositionLocalMap, companionLambda.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companionLambda.getSetCompositeKeyHash();

                    // Writes the key hash only on insert or when it changed.
                    if (uiNodeComposer.getInserting() || !Intrinsics.areEqual(uiNodeComposer.rememberedValue(), currentComposeNodeHash)) {
                        uiNodeComposer.updateRememberedValue(currentComposeNodeHash);
                        uiNodeComposer.apply(currentComposeNodeHash, setCompositeKeyHash);
                    }

                    // Applies the padding modifier to the column node.
                    modifierNodeElement.invoke(UiBridges.SkippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);

                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    boolean isLoading = uiState.getAutomaticOnOffIsLoading();
                    boolean isEnabled = uiState.getAutomaticOnOffIsEnabled();
                    // getIsAutomaticOn may be null. Comparing with true makes both null and false
                    // show the switch as off.
                    boolean isAutomaticOn = Intrinsics.areEqual(uiState.getIsAutomaticOn(), true);
                    String automaticLabel = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getGasAutomatic(), contentComposer, 8);
                    // A new ToggleAutomaticFunction is built on every pass; a tap calls
                    // widget.toggleAutomaticOnOff().
                    CardWithSwitch.renderCardWithSwitch(
                            isLoading,
                            isEnabled,
                            isAutomaticOn,
                            automaticLabel,
                            null,
                            new ToggleAutomaticFunction(widget),
                            contentComposer,
                            0,
                            16
                    );

                    // Same pattern for heating: null or false from getIsHeatingOn shows off, and a
                    // tap calls widget.toggleHeatingOnOff().
                    CardWithSwitch.renderCardWithSwitch(
                            uiState.getHeatingOnOffIsLoading(),
                            uiState.getHeatingOnOffIsEnabled(),
                            Intrinsics.areEqual(uiState.getIsHeatingOn(), true),
                            StringResourceKt.stringResource(ResourceKeys.INSTANCE.getGasHeating(), contentComposer, 8),
                            null,
                            new ToggleHeatingFunction(widget),
                            contentComposer,
                            0,
                            16
                    );

                    // Closes the inner group, the node and the two outer groups in reverse order
                    // of opening.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();

                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventEnd();

                    return Unit.INSTANCE;
                }),
                restartComposer,
                (localChanged << 9 & 57344) | 12779968,
                73
        );

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();

        // Re-runs this composable when its scope is invalidated
        if (updateScope != null) {
            // Passes effectiveOnClose and the original defaults, so with bit 2 set the restarted
            // call again falls back to NoOpGasAction.
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (composer2, changedScope) -> {
                GasDetailScreen(widget, effectiveOnClose, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
