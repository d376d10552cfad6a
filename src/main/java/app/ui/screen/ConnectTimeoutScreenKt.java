/*
 * Renders the connection-timeout card: a description text, an alert image centred on a tinted
 * rounded box, a filled button wired to onDismiss and an outlined button wired to
 * onConnectionSettings. ConnectTimeoutScreen works out change flags for its two callbacks and
 * either skips or, after putting no-op singletons in place of omitted callbacks, passes Card a
 * ConnectTimeoutContentLambda holding them as its body. After its restart group closes it
 * registers a ConnectTimeoutRetryWrapperLambda, so a later restart calls ConnectTimeoutScreen
 * again with the same callbacks, flags and defaults mask.
 */
package app.ui.screen;

import bridge.UiBridges;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import ui.component.ButtonKt;
import ui.component.CardKt;
import ui.component.OutlinedButtonKt;
import ui.component.TextKt;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;

/**
 * Card shown when connecting times out, with a primary and an outlined button.
 */
public abstract class ConnectTimeoutScreenKt {

    /**
     * $changed holds the caller's per-parameter change flags, 3 bits each starting at bit 1, with
     * bit 0 as the force flag. i is the defaults mask: 1 means onDismiss was omitted and 2 means
     * onConnectionSettings was omitted.
     */
    public static final void ConnectTimeoutScreen(Function0 onDismiss, Function0 onConnectionSettings, Composer $composer, final int $changed, final int i) {
        Function0 onDismiss2 = onDismiss;
        Function0 onConnectionSettings2 = onConnectionSettings;
        int $dirty;
        // This restart group is closed by endRestartGroup on both the skip path and the render
        // path, and its key is reused for the trace event.
        Composer $composer3 = $composer.startRestartGroup(-262158576);
        int i2 = i & 1;
        // An omitted onDismiss gets 6. If the caller left its bits under mask 14 at zero,
        // composer.changed decides between 4 (changed) and 2 (same). Otherwise the caller's flags
        // are kept as they are.
        if (i2 != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer3.changed(onDismiss) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int i3 = i & 2;
        if (i3 != 0) {
            // This is the same scheme for onConnectionSettings, three bits higher: 48 when
            // omitted, otherwise 32 or 16 when the caller's bits under mask 112 are zero.
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer3.changed(onConnectionSettings) ? 32 : 16;
        }
        // Both same gives 2 | 16 = 18, and 18 & 91 = 18, so the group may skip. Both omitted gives
        // 6 | 48 = 54, and 54 & 91 = 18, which may also skip. A changed onDismiss gives 4 | 16 =
        // 20, and 20 & 91 = 16, so the card is rebuilt. A set force bit makes 19 and also
        // rebuilds.
        if (($dirty & 91) == 18 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the render path. After a skip, the retry wrapper gets
            // the raw arguments together with the mask i and fills them in again on its next run.
            if (i2 != 0) {
                onDismiss2 = ConnectTimeoutDismissLambda.INSTANCE;
            }
            if (i3 != 0) {
                onConnectionSettings2 = ConnectTimeoutRetryLambda.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-262158576, $dirty, -1, "com.example.mbac.ui.screen.ConnectTimeoutScreen (ConnectTimeoutScreen.kt:33)");
            }
            // composableLambda stores the content wrapper in the composition under key 1911745408,
            // the same key renderContent traces with, and gives it the resolved callbacks.
            CardKt.Card(false, false, ConnectTimeoutComposables.INSTANCE.getCardContent(), ComposableLambdaKt.composableLambda($composer3, 1911745408, true, new ConnectTimeoutContentLambda(onDismiss2, onConnectionSettings2)), $composer3, 3456, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be restarted. When it returns
        // null, nothing is registered.
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // The wrapper captures the caller's original $changed, not $dirty, together with the
            // defaults mask.
            endRestartGroup.updateScope(new ConnectTimeoutRetryWrapperLambda(onDismiss2, onConnectionSettings2, $changed, i));
        }
    }

    /**
     * Card body in column scope. It keeps both callbacks so the two buttons can be wired to them;
     * a new instance is built on every non-skipped run of ConnectTimeoutScreen.
     */
    static final class ConnectTimeoutContentLambda extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {

        private final Function0 onDismiss;
        private final Function0 onConnectionSettings;

        ConnectTimeoutContentLambda(Function0 onDismiss, Function0 onConnectionSettings) {
            super(3);
            this.onDismiss = onDismiss;
            this.onConnectionSettings = onConnectionSettings;
        }

        // Composable function body
        public final void renderContent(ColumnScope $this$Card, Composer $composer, int $changed) {
            // A null column scope throws here, before anything is composed.
            Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
            // The mask result can equal 16 only while force bit 0 is clear. Even then the body is
            // skipped only if the composer reports that it may skip.
            if (($changed & 81) == 16) {
                if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1911745408, $changed, -1, "com.example.mbac.ui.screen.ConnectTimeoutScreen.<anonymous> (ConnectTimeoutScreen.kt:53)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The 20 is turned into Dp twice: once for the text's second padding argument and once
            // for the box's last one, so the two gaps stay equal.
            float largePadding = 20;
            Modifier textModifier = UiBridges.padding(companion, 0.0f, UiBridges.Dp(largePadding), 0.0f, 0.0f);
            StringResource text = ResourceKeys.INSTANCE.getErrorConnectionTimeoutDesc();
            TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodyMedium();
            // The text colour is the theme's card secondary colour, resolved through the composer,
            // and the style is material3 body-medium typography.
            TextKt.StringResourceText(text, textModifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardSecondary(), $composer, 8), 0, style, null, $composer, 56, 40);
            Alignment center = Alignment.Companion.getCenter();
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(companion, 1.0f);
            float padding = 16;
            // The modifier chain is built innermost first: full width, then padding of 16 dp and
            // 20 dp in the second and last positions, then a background in the range-image colour
            // with 4 dp rounded corners.
            Modifier boxModifier = UiBridges.background(UiBridges.padding(fillMaxWidth$default, 0.0f, UiBridges.Dp(padding), 0.0f, UiBridges.Dp(largePadding)), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getRangeImageBackground(), $composer, 8), UiBridges.RoundedCornerShape(UiBridges.Dp(4.0f)));
            // The code from here to the four end calls builds a Box by hand: an outer group, a
            // remembered centre-aligned measure policy, a node group, the layout node and a
            // content group. The end calls must close these in exactly reverse order, or the
            // composer's group structure goes out of step.
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node starts, and both are
            // written onto the node below.
            int compoundKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory$iv = companion2.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(boxModifier);
            // A composer without an applier cannot emit layout nodes, so invalidApplier reports
            // that case instead of continuing.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // While inserting, a fresh node comes from the ComposeUiNode constructor; on
            // recomposition the node already at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            // The measure policy and the resolved composition locals are pushed onto the node
            // through the updater.
            Composer nodeComposer = UiBridges.Updater($composer);
            UiBridges.set(nodeComposer, rememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            UiBridges.set(nodeComposer, currentCompositionLocalMap$iv, companion2.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = companion2.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged hash leads to no node update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compoundKeyHash$iv))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv));
                nodeComposer.apply(Integer.valueOf(compoundKeyHash$iv), block$iv$iv);
            }
            // The box modifier is materialized onto the node before any child is composed.
            materializerOf.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Painter painter = ImageResourceKt.painterResource(IconResources.INSTANCE.getRoundAlert(), $composer, 8);
            // This image is the box's only child. It is centred because the measure policy used
            // Center, and it has 8 dp only in its third padding argument.
            ImageKt.Image(painter, "alert icon", UiBridges.padding(companion, 0.0f, 0.0f, UiBridges.Dp(8), 0.0f), null, null, 0.0f, null, $composer, 440, 120);
            // The end calls run in this order: content group, node, node group, outer group.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // This modifier gives the filled button 16 dp in its last padding position; the
            // outlined button below uses 24 dp in the same position.
            Modifier dismissModifier = UiBridges.padding(companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(padding));
            ConnectTimeoutComposables composables = ConnectTimeoutComposables.INSTANCE;
            // The filled button calls onDismiss, and the outlined button calls
            // onConnectionSettings. Each button shows its own content from
            // ConnectTimeoutComposables.
            ButtonKt.Button(dismissModifier, onDismiss, false, composables.getButtonContent(), $composer, 3078, 4);
            OutlinedButtonKt.OutlinedButton(UiBridges.padding(companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(24)), onConnectionSettings, false, composables.getOutlinedButtonContent(), $composer, 3078, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Unboxes the change flags and delegates to renderContent; it always returns Unit.
         */
        @Override
        public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
            renderContent(scope, composer, changed.intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart block that the runtime invokes to recompose only this screen, using the inputs
     * captured from the last call.
     */
    static final class ConnectTimeoutRetryWrapperLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

        private final Function0 onDismiss;
        private final Function0 onConnectionSettings;
        private final int changed;
        private final int defaults;

        ConnectTimeoutRetryWrapperLambda(Function0 onDismiss, Function0 onConnectionSettings, int changed, int defaults) {
            super(2);
            this.onDismiss = onDismiss;
            this.onConnectionSettings = onConnectionSettings;
            this.changed = changed;
            this.defaults = defaults;
        }

        // Recomposes the screen with the captured arguments
        public final void renderRetryWrapper(Composer $composer, int $changed) {
            // OR-ing in 1 sets the force bit, so the check in ConnectTimeoutScreen sees bit 0 and
            // rebuilds the card instead of skipping.
            ConnectTimeoutScreen(onDismiss, onConnectionSettings, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            renderRetryWrapper(composer, changed.intValue());
            return Unit.INSTANCE;
        }
    }
}
