/*
 * Draws a driver distraction warning card as a Compose composable written directly against the
 * runtime's Composer. DriverDistractionScreen opens a restart group and works out from changed and
 * defaults whether its one callback differs from the last pass. It then either skips or builds a
 * Card whose content lambda, CardContent, lays out a centred column holding a tinted warning icon,
 * followed by the description text and a button that runs the callback. After the group closes,
 * RestartAction is registered so the runtime can call DriverDistractionScreen again with the same
 * callback and defaults. Every start of a group or node must stay paired with its end, in reverse
 * order.
 */
package app.ui.screen;

import bridge.ScreenBridges;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import ui.component.ButtonKt;
import ui.component.CardKt;
import ui.component.TextKt;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import androidx.compose.foundation.ImageKt;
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
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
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

public abstract class DriverDistractionScreenKt {
    /**
     * onAction is the button's click callback; changed carries the caller's change bits for it,
     * and the same value, with bit 0 set, is handed back in whenever the runtime restarts this
     * scope.
     */
    public static final void DriverDistractionScreen(Function0 onAction, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer composer2;
        final Function0 action;
        // Opens the restart group under this fixed key; both branches below reach endRestartGroup
        // on the same composer, so the group is always closed.
        Composer composerStartRestartGroup = composer.startRestartGroup(1942360720);
        int useDefaultAction = defaults & 1;
        // With the default in use the callback is flagged 6 without asking the composer, because
        // the shared static no-op instance is the same object on every pass.
        if (useDefaultAction != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            // Only when bits 1 to 3 of changed are clear does the composer compare onAction by
            // identity with the stored value, adding 4 if it differs and 2 if it is the same
            // instance.
            if ((changed & 14) == 0) {
                dirty |= composerStartRestartGroup.changedInstance(onAction) ? 4 : 2;
            }
        }
        // Mask 11 keeps bits 0, 1 and 3, so skipping is possible only when the result is exactly
        // 2: dirty 6 (default) and dirty 2 (same instance) both give 2, while dirty 4 (new
        // instance) gives 0 and dirty 7 (forced restart) gives 3, and both of those run the body.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (useDefaultAction != 0) {
                // The no-op is swapped in on the body path only; on the skip path onAction is kept
                // as passed.
                onAction = DriverDistractionNoOp.instance;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1942360720, dirty, -1, "com.example.app.ui.screen.DriverDistractionScreen (DriverDistractionScreen.kt:28)");
            }
            // action is final so that CardContent and RestartAction can both capture the callback
            // after default substitution.
            action = onAction;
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
                    // Mask 81 keeps bits 0, 4 and 6 of cardChanged; when they read 16 and the
                    // composer is skipping, the whole card body is kept from the last pass without
                    // reading action or the theme again.
                    if ((cardChanged & 81) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-570626304, cardChanged, -1, "com.example.app.ui.screen.DriverDistractionScreen.<anonymous> (DriverDistractionScreen.kt:38)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierH = SizeKt.fillMaxWidth(companion, 1.0f);
                    Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    cardComposer.startReplaceableGroup(-483455358);
                    // Full-width column, centred both ways; it holds only the warning icon,
                    // because its groups are closed before the text and button are emitted.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, cardComposer, 54);
                    cardComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                    CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 nodeFactory = nodeCompanion.getConstructor();
                    Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifierH);
                    // A layout node may only be emitted with an applier present, so this check
                    // comes before any node is created.
                    if (cardComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    cardComposer.startReusableNode();
                    // On first composition a new layout node is built from the constructor; on
                    // later passes the node already at this position is reused and only updated
                    // below.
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
                    // The full-width modifier is materialized onto the node only after its measure
                    // policy, locals and key hash have been written.
                    modifierMaterializerOf.invoke(UiBridges.SkippableUpdater(cardComposer), cardComposer, 0);
                    cardComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Icon modifier: padding(0, 24 dp) is applied before size(64 dp), and modifier
                    // order decides which one sits inside the other.
                    Modifier modifierP = UiBridges.size(UiBridges.padding(companion, 0.0f, UiBridges.Dp(24)), UiBridges.Dp(64));
                    Painter painter = ImageResourceKt.painterResource(IconResources.INSTANCE.getWarningTriangle(), cardComposer, 8);
                    ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    // Tints the icon with the card primary colour using the SrcIn blend mode, the
                    // same colour that the message text below uses.
                    ImageKt.Image(painter, "warning triangle", modifierP, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), cardComposer, 8), ScreenBridges.BlendModeSrcIn()), cardComposer, 440, 56);
                    // These ends close, in reverse order, the inner replaceable group, the node
                    // and the two groups opened before the node; a missing or swapped end would
                    // leave the composer's group stack unbalanced.
                    cardComposer.endReplaceableGroup();
                    cardComposer.endNode();
                    cardComposer.endReplaceableGroup();
                    cardComposer.endReplaceableGroup();
                    // The message and button come after the column is closed, so they sit directly
                    // in the card content rather than in the centred column.
                    StringResource message = ResourceKeys.INSTANCE.getDriverDistractionDesc();
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(cardComposer, MaterialTheme.$stable).getBody1();
                    TextKt.StringResourceText(message, null, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), cardComposer, 8), 0, textStyle, null, cardComposer, 8, 42);
                    // The button runs action on click, which is either the caller's callback or
                    // the shared no-op; its label is a lambda held by
                    // DriverDistractionComposables.
                    ButtonKt.Button(UiBridges.padding(companion, 0.0f, UiBridges.Dp(24)), action, false, DriverDistractionComposables.INSTANCE.getLambda2$ui_release(), cardComposer, 3078, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The card gets a title lambda from DriverDistractionComposables and CardContent
            // wrapped under key -570626304, the same key CardContent traces with, so the runtime
            // tracks the body as its own scope.
            CardKt.Card(false, false, DriverDistractionComposables.INSTANCE.getLambda1$ui_release(), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -570626304, true, new CardContent()), composerStartRestartGroup, 3456, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer2 = composerStartRestartGroup;
        } else {
            // When skipping, the previous output stays in place and action takes onAction as
            // passed, so RestartAction still has a value to capture.
            composerStartRestartGroup.skipToGroupEnd();
            action = onAction;
            composer2 = composerStartRestartGroup;
        }
        // A restart lambda is registered only when endRestartGroup hands back a scope; on null the
        // function is not set up to be re-run on its own.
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
                    // Re-entry passes the captured action and the same defaults, so a caller that
                    // relied on the default gets the no-op again; bit 0 set on changed makes dirty
                    // & 11 differ from 2, so the body is not skipped.
                    DriverDistractionScreenKt.DriverDistractionScreen(action, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new RestartAction());
        }
    }
}
