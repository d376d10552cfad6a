/*
 * Draws the HMI pairing instruction card with the same Composer protocol as the driver distraction
 * screen, but inside a scrollable column aligned to the top and start. EnableHMIPairingScreen
 * decides from changed and defaults whether to skip. Otherwise it remembers a ScrollState in its
 * own group and lets CardContent capture it along with the resolved callback. CardContent places
 * two description texts, a connection image and an outlined button, in that order, inside one
 * vertically scrolling column. RestartAction re-runs the screen with the captured callback and the
 * same defaults when the runtime invalidates this scope.
 */
package app.ui.screen;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import ui.component.CardKt;
import ui.component.OutlinedButtonKt;
import ui.component.TextKt;
import app.ui.image.ResExtKt;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class EnableHMIPairingScreenKt {
    /**
     * onAction is the outlined button's click callback; a set lowest bit in defaults means the
     * caller left it out, and EnableHMIPairingNoOp.instance is used instead.
     */
    public static final void EnableHMIPairingScreen(Function0 onAction, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer composer2;
        final Function0 action;
        Composer composerStartRestartGroup = composer.startRestartGroup(-148458372);
        int useDefaultAction = defaults & 1;
        // With the default, the callback is flagged 6 directly; for example changed 0 gives dirty
        // 6, and 6 & 11 equals 2, so a pass using the default may skip.
        if (useDefaultAction != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            // Otherwise, unless the caller already set bits 1 to 3, an identity comparison adds 4
            // for a different callback and 2 for the same one.
            if ((changed & 14) == 0) {
                dirty |= composerStartRestartGroup.changedInstance(onAction) ? 4 : 2;
            }
        }
        // The body runs unless dirty & 11 is exactly 2 and the composer is skipping; for example
        // dirty 4 from a new lambda gives 0, so the body always runs.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            // The default is resolved in one step, so whenever the default bit is set the passed
            // onAction is ignored.
            action = useDefaultAction != 0 ? EnableHMIPairingNoOp.instance : onAction;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-148458372, dirty, -1, "com.example.app.ui.screen.EnableHMIPairingScreen (EnableHMIPairingScreen.kt:31)");
            }
            // The scroll state is remembered in the screen's group rather than inside the card
            // content, so it starts at 0 on first composition and keeps its position across
            // recompositions of CardContent, which captures it.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1);
            final class CardContent extends Lambda implements Function3 {
                CardContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope cardScope, Composer cardComposer, int cardChanged) {
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // Skips the whole card body when bits 0, 4 and 6 of cardChanged read 16 and
                    // the composer is skipping; scrollState and action are then not read.
                    if ((cardChanged & 81) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1565125868, cardChanged, -1, "com.example.app.ui.screen.EnableHMIPairingScreen.<anonymous> (EnableHMIPairingScreen.kt:42)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // verticalScroll is chained after fillMaxWidth and scrolls the column with the
                    // captured state, enabled, with no custom fling behaviour and without reversed
                    // direction.
                    Modifier modifierScroll = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0f), scrollState, true, null, false);
                    Function0 buttonAction = action;
                    cardComposer.startReplaceableGroup(-483455358);
                    // Top arrangement with start alignment stacks the children from the top in the
                    // order they are emitted, unlike the centred column of the driver distraction
                    // card.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cardComposer, 0);
                    cardComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                    CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 nodeFactory = nodeCompanion.getConstructor();
                    Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifierScroll);
                    // Checks for an applier before any layout node is emitted.
                    if (cardComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    cardComposer.startReusableNode();
                    // First composition creates the column node; later passes reuse the node at
                    // this position and only refresh its properties.
                    if (cardComposer.getInserting()) {
                        cardComposer.createNode(nodeFactory);
                    } else {
                        cardComposer.useNode();
                    }
                    Composer updater = UiBridges.Updater(cardComposer);
                    UiBridges.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // Store the key hash only when inserting or when it changed
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setKeyHash);
                    }
                    // The scroll and width modifier is materialized only after the node has its
                    // measure policy, locals and key hash.
                    modifierMaterializerOf.invoke(UiBridges.SkippableUpdater(cardComposer), cardComposer, 0);
                    cardComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The title text gets 20 dp as the second of four padding values, and the
                    // second description gets 16 dp in the same place below.
                    Modifier modifierTitle = UiBridges.padding(companion, 0.0f, UiBridges.Dp(20), 0.0f, 0.0f);
                    ResourceKeys resourceKeys = ResourceKeys.INSTANCE;
                    StringResource title = resourceKeys.getEnableHmiPairingDesc1();
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeKey = MaterialTheme.$stable;
                    TextStyle titleStyle = materialTheme.getTypography(cardComposer, themeKey).getBody1();
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    // Both texts use body1 from the same typography and the card primary colour,
                    // so they differ only in padding and content.
                    TextKt.StringResourceText(title, modifierTitle, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), cardComposer, 8), 0, titleStyle, null, cardComposer, 56, 40);
                    Modifier modifierDescription = UiBridges.padding(companion, 0.0f, UiBridges.Dp(16), 0.0f, 0.0f);
                    StringResource description = resourceKeys.getEnableHmiPairingDesc2();
                    TextStyle descriptionStyle = materialTheme.getTypography(cardComposer, themeKey).getBody1();
                    TextKt.StringResourceText(description, modifierDescription, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), cardComposer, 8), 0, descriptionStyle, null, cardComposer, 56, 40);
                    // spacing 32 is reused as the top padding of both the image and the button,
                    // which keeps the two gaps equal.
                    float spacing = 32;
                    // Padding comes before aspectRatio and fillMaxWidth, so the image takes the
                    // full width and its height follows from that width and the fixed ratio.
                    Modifier modifierImage = SizeKt.fillMaxWidth(AspectRatioKt.aspectRatio(UiBridges.padding(companion, 0.0f, UiBridges.Dp(spacing), 0.0f, 0.0f), 1.7237569f, false), 1.0f);
                    // The painter is looked up through hmiBluetoothConnectionImage with the
                    // current composer, then scaled with FillWidth so it spans the width of its
                    // bounds.
                    ImageKt.Image(ImageResourceKt.painterResource(ResExtKt.hmiBluetoothConnectionImage(IconResources.INSTANCE, cardComposer, 8), cardComposer, 8), "hmiBluetoothConnection", modifierImage, null, ContentScale.Companion.getFillWidth(), 0.0f, null, cardComposer, 25016, 104);
                    // The outlined button has 32 dp and 24 dp in its padding, runs buttonAction on
                    // click and takes its label lambda from PairingScreenSingletons.
                    OutlinedButtonKt.OutlinedButton(UiBridges.padding(companion, 0.0f, UiBridges.Dp(spacing), 0.0f, UiBridges.Dp(24)), buttonAction, false, PairingScreenSingletons.instance.getPairingButtonLambda(), cardComposer, 3078, 4);
                    // These ends close, in reverse order, the inner group, the node and the two
                    // outer groups, so every child above lies inside the scrolling column.
                    cardComposer.endReplaceableGroup();
                    cardComposer.endNode();
                    cardComposer.endReplaceableGroup();
                    cardComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The card's title lambda comes from PairingScreenSingletons, and its content is
            // CardContent wrapped under key 1565125868, matching the key CardContent traces with.
            CardKt.Card(false, false, PairingScreenSingletons.instance.getPairingCardLambda(), ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1565125868, true, new CardContent()), composerStartRestartGroup, 3456, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer2 = composerStartRestartGroup;
        } else {
            // The skipped path leaves the previous output and the remembered scroll state
            // untouched, and action takes onAction as passed so it can be captured.
            composerStartRestartGroup.skipToGroupEnd();
            composer2 = composerStartRestartGroup;
            action = onAction;
        }
        // A restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartAction extends Lambda implements Function2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Re-entry uses the captured action and the same defaults, so the no-op is
                    // chosen again when the caller relied on it, and bit 0 on changed keeps the
                    // skip check from passing.
                    EnableHMIPairingScreenKt.EnableHMIPairingScreen(action, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new RestartAction());
        }
    }
}
