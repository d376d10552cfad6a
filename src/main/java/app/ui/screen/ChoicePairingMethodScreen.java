/*
 * Renders the pairing-method choice as a card whose scrollable column holds a description, a
 * primary button and an outlined secondary button. ChoicePairingMethodContent resolves omitted
 * click callbacks to NoOpAction.INSTANCE, remembers a scroll state and logs the incoming uiState.
 * It then hands the card a composable lambda that captures the state, both actions and the scroll
 * state. The primary button's content is a ChoiceButtonContent built from the same uiState, so its
 * label follows isPinScanned. When Compose returns a scope after the card, a lambda is registered
 * that reruns the function with the same arguments.
 */
package app.ui.screen;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import app.pairing.ChoicePairingViewModel;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import ui.component.ButtonKt;
import ui.component.CardKt;
import ui.component.OutlinedButtonKt;
import ui.component.TextKt;
import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

/**
 * Holds only the static composable below; the class declares no fields.
 */
public abstract class ChoicePairingMethodScreen {

    /**
     * uiState must be non-null. changed carries Compose change flags, and defaults marks which
     * optional callbacks the caller left out.
     */
    public static final void ChoicePairingMethodContent(ChoicePairingViewModel.ChoicePairingUiState uiState, Function0 onPrimaryClick, Function0 onSecondaryClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // startRestartGroup returns the composer to use from here on, so the parameter is
        // reassigned; its matching endRestartGroup follows the card.
        composer = composer.startRestartGroup(1351513837);

        // Bit 2 of defaults replaces onPrimaryClick and bit 4 replaces onSecondaryClick with
        // NoOpAction.INSTANCE. Example: defaults = 6 replaces both, defaults = 2 replaces only the
        // primary action, and 0 keeps both as passed.
        Function0 primaryAction = (defaults & 2) != 0 ? NoOpAction.INSTANCE : onPrimaryClick;
        Function0 secondaryAction = (defaults & 4) != 0 ? NoOpAction.INSTANCE : onSecondaryClick;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1351513837,
                    changed,
                    -1,
                    "com.example.app.ui.screen.ChoicePairingMethodScreen (ChoicePairingMethodScreen.kt:42)");
        }

        // Remembered from an initial offset of 0, so the scroll position persists across
        // recompositions of this function; the card lambda passes it to verticalScroll.
        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
        // Runs on every composition and logs the string form of uiState, not only when the state
        // changes.
        Logs.info("ChoicePairingMethodScreen", "uiState is " + uiState);
        // The card gets ChoicePairingMethodComposables' card content plus a body lambda. That
        // lambda is created in this composition and captures scrollState, both resolved actions
        // and uiState.
        CardKt.Card(
                false,
                false,
                ChoicePairingMethodComposables.INSTANCE.getCardContent(),
                ComposableLambdaKt.composableLambda(
                        composer,
                        -1549050019,
                        true,
                        new Function3() {
                            // Builds the column in the same order as the button row: groups, node
                            // creation or reuse, node properties, modifier, children, then closing
                            // in reverse.
                            public final void CardContent(ColumnScope $this$Card, Composer composer2, int innerChanged) {
                                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                                // Same skip rule as the other lambdas: masked flags equal to 16
                                // while the composer is skipping jump straight to the group end.
                                if ((innerChanged & 81) != 16 || !composer2.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(
                                                -1549050019,
                                                innerChanged,
                                                -1,
                                                "com.example.app.ui.screen.ChoicePairingMethodScreen.<anonymous> (ChoicePairingMethodScreen.kt:55)");
                                    }

                                    // Full width plus vertical scrolling lets the column grow past
                                    // the card's height. The scroll state comes from the outer
                                    // function, so the offset survives when only this lambda
                                    // recomposes.
                                    Modifier modifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), scrollState, true, null, false);
                                    Function0 buttonAction = primaryAction;
                                    Function0 outlinedButtonAction = secondaryAction;
                                    ChoicePairingViewModel.ChoicePairingUiState state = uiState;
                                    composer2.startReplaceableGroup(-483455358);
                                    // Children stack from the top and align to the start edge.
                                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                                    composer2.startReplaceableGroup(-1323940314);
                                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                                    ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
                                    Function0 constructorFactory = constructor.getConstructor();
                                    Function3 modifierMaterialized = LayoutKt.materializerOf(modifier);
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
                                    // Description text is read straight from a resource key, in
                                    // the card's primary theme colour with body1 typography and
                                    // padding values 0, 20, 0, 0 dp.
                                    TextKt.StringResourceText(
                                            ResourceKeys.INSTANCE.getChoicePairingDesc(),
                                            UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(20), 0.0F, 0.0F),
                                            ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer2, 8),
                                            0,
                                            MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1(),
                                            null,
                                            composer2,
                                            56,
                                            40);
                                    // Primary button bound to the resolved primary action. Its
                                    // content lambda uses key -578898883, the same key
                                    // ChoiceButtonContent uses for its trace, and wraps a fresh
                                    // ChoiceButtonContent holding the current state.
                                    ButtonKt.Button(
                                            UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(32), 0.0F, 0.0F),
                                            buttonAction,
                                            false,
                                            ComposableLambdaKt.composableLambda(
                                                    composer2,
                                                    -578898883,
                                                    true,
                                                    new ChoiceButtonContent(state)),
                                            composer2,
                                            3078,
                                            4);
                                    // The secondary button takes a fixed content composable from
                                    // ChoicePairingMethodComposables, so unlike the primary button
                                    // its content ignores uiState; padding values are 0, 16, 0, 24
                                    // dp.
                                    OutlinedButtonKt.OutlinedButton(
                                            UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(16), 0.0F, UiBridges.Dp(24)),
                                            outlinedButtonAction,
                                            false,
                                            ChoicePairingMethodComposables.INSTANCE.getButtonContent(),
                                            composer2,
                                            3078,
                                            4);
                                    // Groups and node close in reverse order of opening; each
                                    // start above needs its end here.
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

                            // Casts the three Compose arguments and runs the body; a wrong
                            // argument type throws ClassCastException.
                            public Object invoke(Object p1, Object p2, Object p3) {
                                CardContent((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                                return Unit.INSTANCE;
                            }
                        }),
                composer,
                3456,
                3);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns null when no recomposition scope is needed, and in that case
        // nothing is registered.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                public Object invoke(Object p1, Object p2) {
                    recomposeScreen((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                // Reruns the screen with the already resolved actions. defaults is passed
                // unchanged, so the same bits still swap in NoOpAction.INSTANCE. changed gets its
                // low bit set before updateChangedFlags, and the force argument is not read.
                public final void recomposeScreen(Composer composer2, int force) {
                    ChoicePairingMethodScreen.ChoicePairingMethodContent(uiState, primaryAction, secondaryAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
