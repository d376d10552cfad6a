/*
 * Shows an inverter detail card for a FanLevelWidget. The card has a header row with the on/off
 * control and a body column with a power cell and an overload state cell. The widget's state is
 * collected as Compose state, and the same snapshot goes to the header, through
 * WidgetHeaderContent, and to the body cells. DetailCard receives two content lambdas, a RowScope
 * one for the header and a ColumnScope one for the body. Cell texts are resolved to strings with
 * the Android Context from LocalContext. When bit 2 of defaults is set, onClose becomes
 * NoOpInverterAction, and a restart lambda re-runs the screen with the same arguments.
 */
package app.ui.screen;

import bridge.UiBridges;

import androidx.compose.ui.Alignment;
import android.content.Context;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.ui.util.ResourceResolverKt;
import com.ixtatia.kmp.mbac.widget.status.inverter.FanLevelWidget;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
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
import ui.component.DetailCardKt;
import ui.component.DetailCellKt;
import ui.component.WidgetHeaderKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;

/**
 * Abstract holder for the static composable entry point.
 */
public abstract class InverterDetailScreenKt {
    /**
     * widget must be non-null. When defaults has bit 2 set, the onClose argument is ignored.
     */
    public static final void InverterDetailScreen(FanLevelWidget widget, Function0 onClose, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(widget, "widget");

        Composer restartComposer = composer.startRestartGroup(883026227);

        int localChanged = changed;

        // Example: defaults 2 selects NoOpInverterAction; defaults 0 keeps the caller's onClose.
        Function0 effectiveOnClose = (defaults & 0x2) != 0 ? NoOpInverterAction.INSTANCE : onClose;

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(883026227, localChanged, -1, "com.example.app.ui.screen.InverterDetailScreen (InverterDetailScreen.kt:35)");


        // Reading getValue here subscribes this scope, so each new FanLevel state recomposes both
        // lambdas. The cast requires the flow to emit FanLevelWidget.FanLevel.
        FanLevelWidget.FanLevel uiState = (FanLevelWidget.FanLevel) SnapshotStateKt.collectAsState(
                widget.getState(),
                null,
                restartComposer,
                8,
                1
        ).getValue();

        // The title is the inverter key. Both content lambdas are built against restartComposer.
        // The flag expression moves bits 4 to 6 of changed, which describe onClose, into bits 13
        // to 15 and ORs in the fixed 12779968.
        DetailCardKt.DetailCard(
                null,
                ResourceKeys.INSTANCE.getInverter(),
                false,
                false,
                effectiveOnClose,
                ComposableLambdaKt.composableLambda(restartComposer, 1401616408, true, (Function3<RowScope, Composer, Integer, Unit>) (detailCard, contentComposer, changed2) -> {
                    Intrinsics.checkNotNullParameter(detailCard, "$this$DetailCard");

                    // The header is skipped only when the masked bits equal 16 and the composer
                    // allows it, leaving the previous header in place.
                    if ((changed2 & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1401616408, changed2, -1, "com.example.app.ui.screen.InverterDetailScreen.<anonymous> (InverterDetailScreen.kt:43)");
                    }

                    // WidgetHeader gets the shared lambda from InverterDetailSingletons and a
                    // content lambda wrapping a WidgetHeaderContent built from the current state
                    // and widget. A later state builds a new one on the next recomposition.
                    WidgetHeaderKt.WidgetHeader(
                            null,
                            InverterDetailSingletons.instance.getInverterDetailHeaderLambda(),
                            ComposableLambdaKt.composableLambda(contentComposer, -1088927552, true, new WidgetHeaderContent(uiState, widget)),
                            contentComposer,
                            432,
                            1
                    );

                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventEnd();

                    return Unit.INSTANCE;
                }),
                null,
                ComposableLambdaKt.composableLambda(restartComposer, 1602679790, true, (Function3<ColumnScope, Composer, Integer, Unit>) (detailCard2, contentComposer, changed2) -> {
                    Intrinsics.checkNotNullParameter(detailCard2, "$this$DetailCard");

                    // The body applies the same skipping rule as the header, checked on its own
                    // flags.
                    if ((changed2 & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }

                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(1602679790, changed2, -1, "com.example.app.ui.screen.InverterDetailScreen.<anonymous> (InverterDetailScreen.kt:67)");

                    // The body column is padded 24dp at the top.
                    Modifier modifier = UiBridges.padding(
                            Modifier.Companion,
                            0.0F,
                            UiBridges.Dp(24),
                            0.0F,
                            0.0F
                    );

                    // Inlined Column: the power and state cells
                    contentComposer.startReplaceableGroup(-483455358);

                    // Cells are start-aligned and spaced 8dp apart vertically.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                            bridge.DetailsBridges.spacedBy(UiBridges.Dp(8)),
                            Alignment.Companion.getStart(),
                            contentComposer,
                            6
                    );

                    // Opened inside the -483455358 group. Both groups close after the node ends,
                    // in reverse order.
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

                    // The key hash is written only on insert or when it changed.
                    if (uiNodeComposer.getInserting() || !Intrinsics.areEqual(uiNodeComposer.rememberedValue(), currentComposeNodeHash)) {
                        uiNodeComposer.updateRememberedValue(currentComposeNodeHash);
                        uiNodeComposer.apply(currentComposeNodeHash, setCompositeKeyHash);
                    }

                    // Applies the padding modifier to the column node.
                    modifierNodeElement.invoke(UiBridges.SkippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);

                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

                    StringResource powerTitle = ResourceKeys.INSTANCE.getInverterPower();
                    // resolveResource turns the value from powerText() into a string using the
                    // Context consumed from LocalContext at this point of the composition.
                    String powerText = ResourceResolverKt.resolveResource(
                            uiState.powerText(),
                            (Context) contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                    );

                    // The power cell takes its own loading flag from getPowerIsLoading.
                    DetailCellKt.showDetailCell(
                            powerTitle,
                            powerText,
                            uiState.getPowerIsLoading(),
                            contentComposer,
                            8
                    );

                    StringResource stateTitle = ResourceKeys.INSTANCE.getInverterState();
                    // The state label is resolved the same way, from overloadStateLabel().
                    String stateText = ResourceResolverKt.resolveResource(
                            uiState.overloadStateLabel(),
                            (Context) contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                    );

                    // The state cell takes its own loading flag from getOverloadStateIsLoading,
                    // separate from the power cell's.
                    DetailCellKt.showDetailCell(
                            stateTitle,
                            stateText,
                            uiState.getOverloadStateIsLoading(),
                            contentComposer,
                            8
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
        if (updateScope != null)
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (composer2, changedScope) -> {
                // Restarts with effectiveOnClose and the original defaults, so with bit 2 set the
                // fallback is chosen again.
                InverterDetailScreen(widget, effectiveOnClose, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
    }
}
