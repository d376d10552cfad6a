/*
 * Renders a card with three parts, all read from a WidgetModel.UiState: a description, a circular
 * progress indicator with the progress text centred over it, and a status message. The outer
 * function opens a restart group and hands Card a content lambda. Afterwards it registers a
 * restart lambda so the runtime can re-run the screen with the same uiState. Inside the content
 * lambda the Box is emitted by hand: a layout node is created or reused, its measure policy,
 * composition locals and key hash are set, and the modifier is applied. The children are then
 * emitted between start and end calls that must close in reverse order.
 */
package app.ui.screen;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import filetransfer2.WidgetModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import ui.component.TextKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import ui.component.CardKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;
import bridge.ScreenBridges;
import bridge.UiBridges;

/**
 * Abstract holder for the static composable entry point; being abstract, it cannot be
 * instantiated.
 */
public abstract class FileTransferScreenKt {
    /**
     * uiState must be non-null. changedFlags carries the caller's change bits and is reused, with
     * bit 1 added, when the scope restarts.
     */
    public static final void FileTransferScreen(WidgetModel.UiState uiState, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // The key opens this call's restart group. Every path below reaches endRestartGroup, so
        // the group is closed even when the card content skips.
        Composer restartComposer = composer.startRestartGroup(-669754217);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-669754217, changedFlags, -1, "com.example.app.ui.screen.FileTransferScreen (FileTransferScreen.kt:24)");


        // Two false flags, the shared lambda from FileTransferSingletons and the content lambda go
        // straight to Card with the fixed flag values 3456 and 3. uiState reaches the card only
        // through the content lambda's closure.
        CardKt.Card(
                false,
                false,
                FileTransferSingletons.instance.getFileTransferCardLambda(),
                ComposableLambdaKt.composableLambda(restartComposer, 1004429575, true, (Function3<ColumnScope, Composer, Integer, Unit>) (card, cardComposer, changed) -> {
                    int dirty;
                    Intrinsics.checkNotNullParameter(card, "$this$Card");

                    // When none of the bits under mask 14 are set, the caller gave no information
                    // about the card receiver, so the composer is asked: 4 is added if the
                    // receiver changed, 2 if it did not. Example: changed 0 with an unchanged
                    // receiver gives dirty 2.
                    if ((changed & 14) == 0)
                        dirty = changed | (cardComposer.changed(card) ? 4 : 2);
                    else
                        dirty = changed;

                    // Skipping needs both the masked bits to equal 18 and the composer to allow
                    // it. skipToGroupEnd keeps the nodes emitted last time, so uiState is not
                    // re-read in that pass.
                    if ((dirty & 91) == 18 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }

                    // Each traceEventStart here is paired with the traceEventEnd just before the
                    // lambda returns.
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(1004429575, dirty, -1, "com.example.app.ui.screen.FileTransferScreen.<anonymous> (FileTransferScreen.kt:34)");

                    // Description text from a fixed resource key, padded 20dp at the top, in the
                    // card's primary colour with the bodyLarge style.
                    TextKt.StringResourceText(
                            ResourceKeys.INSTANCE.getFileTransferDesc(),
                            UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(20), 0.0F, 0.0F),
                            ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), cardComposer, 8),
                            0,
                            MaterialTheme.INSTANCE.getTypography(cardComposer, MaterialTheme.$stable).getBodyLarge(),
                            null,
                            cardComposer,
                            56,
                            40
                    );

                    // Inlined Box: the progress indicator with its label centred on top of it
                    Alignment boxAlignment = Alignment.Companion.getCenter();
                    // The Box is centred horizontally within the card's column and padded 32dp at
                    // the top.
                    Modifier boxModifier = UiBridges.padding(card.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()), 0.0F, UiBridges.Dp(32), 0.0F, 0.0F);
                    // Three replaceable groups and one node are opened from here on. They are
                    // closed in reverse order after the two children, and the order must mirror
                    // the opening order.
                    cardComposer.startReplaceableGroup(733328855);
                    // With centre alignment, each child of this Box is centred unless it sets its
                    // own alignment.
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, cardComposer, 6);
                    cardComposer.startReplaceableGroup(-1323940314);
                    // The composite key hash and the current composition locals are captured
                    // before the node is started so they can be written onto it below.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                    CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 nodeFactory = companion.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
                    // A node can only be emitted when the composer has an applier; otherwise
                    // invalidApplier is called.
                    if (cardComposer.getApplier() == null)
                        ComposablesKt.invalidApplier();
                    cardComposer.startReusableNode();

                    // On first composition a fresh node is built from the ComposeUiNode
                    // constructor. On later passes the node already at this position is reused.
                    if (cardComposer.getInserting())
                        cardComposer.createNode(nodeFactory);
                    else
                        cardComposer.useNode();

                    Composer updater = UiBridges.Updater(cardComposer);
                    UiBridges.set(updater, measurePolicy, companion.getSetMeasurePolicy());
                    UiBridges.set(updater, localMap, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();

                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, so unchanged recompositions skip the setter call.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }

                    // Applies boxModifier to the node just created or reused.
                    materializer.invoke(UiBridges.SkippableUpdater(cardComposer), cardComposer, 0);
                    cardComposer.startReplaceableGroup(2058660585);

                    BoxScope boxScope = BoxScopeInstance.INSTANCE;


                    // Progress is cast to float and passed as is, with no clamping here. The
                    // indicator size comes from CommonUtil, the stroke is 2dp, and the track uses
                    // the progress background colour.
                    ScreenBridges.CircularProgressIndicator(
                            (float) uiState.getProgress(),
                            UiBridges.size(Modifier.Companion, UiBridges.Dp(CommonUtil.getProgressIndicatorSize(cardComposer, 0))),
                            ColorResourcesKt.colorResource(
                                    ThemeColors.INSTANCE.getBlue(),
                                    cardComposer,
                                    8
                            ),
                            UiBridges.Dp(2),
                            ColorResourcesKt.colorResource(
                                    ThemeColors.INSTANCE.getProgressIndicatorBackground(),
                                    cardComposer,
                                    8
                            ),
                            0,
                            cardComposer,
                            3072,
                            32
                    );

                    // Progress text is aligned to the Box centre so it sits over the indicator,
                    // drawn in headlineLarge with the card info colour.
                    ScreenBridges.Text(
                            uiState.getProgressText(),
                            boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()),
                            ColorResourcesKt.colorResource(
                                    ThemeColors.INSTANCE.getCardInfo(),
                                    cardComposer,
                                    8
                            ),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            MaterialTheme.INSTANCE.getTypography(cardComposer, MaterialTheme.$stable).getHeadlineLarge(),
                            cardComposer,
                            0,
                            0,
                            65528
                    );

                    // Closes, in reverse order, the 2058660585 group, the node, then the
                    // -1323940314 and 733328855 groups.
                    cardComposer.endReplaceableGroup();
                    cardComposer.endNode();
                    cardComposer.endReplaceableGroup();
                    cardComposer.endReplaceableGroup();

                    // Message text below the Box, centred horizontally, with 16dp padding above
                    // and 24dp below, in the card's tertiary colour.
                    TextKt.StringResourceText(
                            uiState.getMessage(),
                            UiBridges.padding(card.align(
                                    Modifier.Companion,
                                    Alignment.Companion.getCenterHorizontally()), 0.0F, UiBridges.Dp(16), 0.0F, UiBridges.Dp(24)),
                            ColorResourcesKt.colorResource(
                                    ThemeColors.INSTANCE.getCardTertiary(),
                                    cardComposer,
                                    8
                            ),
                            0,
                            MaterialTheme.INSTANCE.getTypography(cardComposer, MaterialTheme.$stable).getBodyLarge(),
                            null,
                            cardComposer,
                            8,
                            40
                    );

                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventEnd();

                    return Unit.INSTANCE;
                }), restartComposer, 3456, 3);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns null when this composition needs no restart lambda, and then
        // none is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();

        // Re-runs this composable when its scope is invalidated
        if (scopeUpdateScope != null)
            scopeUpdateScope.updateScope((composer2, changedScope) -> {
                // The restart re-invokes the screen with the captured uiState and the original
                // flags with bit 1 set, passed through updateChangedFlags.
                FileTransferScreen(uiState, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
    }
}
