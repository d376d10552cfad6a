/*
 * Renders the detail card for a popup roof widget and places a hold slider behind two confirmation
 * warnings. PopupRoofDetailScreen collects the view model's state and remembers four boolean
 * flags: expanded, closed, hintShown and hintVisible. It passes those flags, with bound open,
 * close and stop calls on the view model, to the card's slider, optional error hint and warning
 * overlays. The header shows the title and a loading skeleton around the state's icon and status
 * label. The body stacks the slider, an error hint built by buildErrorHintText, the usage hint and
 * a spacer. Two fade transitions under the card show the open and close warnings; the small action
 * classes flip the shared flags, so a hint request raises a warning and confirming it hides that
 * warning again.
 */
package app.ui.screen;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import bridge.ScreenBridges;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.animation.FadeInOutTransitionKt;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;
import com.ixtatia.kmp.mbac.widget.living.popuproof.OpenCloseAction;
import com.ixtatia.kmp.mbac.widget.living.popuproof.PopupProofType;
import com.ixtatia.kmp.mbac.widget.living.popuproof.PopupRoofViewModel;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import ui.component.DetailCardKt;
import ui.component.HintCard;
import ui.component.LoadingSkeletonKt;
import ui.component.TextKt;
import ui.component.VerticalHoldSliderKt;
import ui.component.WidgetHeaderKt;

/**
 * Holds the screen composable, its private composable helpers and the callback classes they share.
 * Every method is static and every nested class is static, so the flags pass between them only as
 * captured MutableState objects.
 */
public abstract class PopupRoofDetailScreenKt {
    /**
     * Composes the whole detail screen for one view model. $default marks omitted parameters and
     * $changed carries the caller's change flags. Both are replayed by the restart lambda at the
     * end, so a later recomposition rebuilds this same call without the parent.
     */
    public static final void PopupRoofDetailScreen(final PopupRoofViewModel widget, Function0 onClose, Composer $composer, final int $changed, final int $default) {
        // A null widget fails here, before the restart group opens, so no group is left
        // unbalanced.
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Opens the restart group that endRestartGroup closes at the end, which lets the runtime
        // recompose this function alone when state it read changes.
        Composer $composer2 = $composer.startRestartGroup(176610088);
        // Bit 2 of $default means onClose was omitted. For example, a mask of 2 selects the shared
        // NoOpAction, while a mask of 0 keeps the caller's lambda.
        final Function0 onClose2 = ($default & 2) != 0 ? NoOpAction.INSTANCE : onClose;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(176610088, $changed, -1, "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen (PopupRoofDetailScreen.kt:53)");
        }
        // collectAsState subscribes to the view model's state stream and returns its current
        // value, so each new emission recomposes this function. The snapshot read here is captured
        // by the header and body lambdas below.
        final PopupRoofViewModel.ViewState state = (PopupRoofViewModel.ViewState) SnapshotStateKt.collectAsState(widget.getState(), null, $composer2, 8, 1).getValue();
        // Each of the four flags sits in its own replaceable group with remember semantics: the
        // first composition stores a new false state, and later passes read the same object back.
        $composer2.startReplaceableGroup(1801000689);
        Object rememberedValue = $composer2.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // Composer.Empty marks a slot that was never written, so the state is created only on
        // first composition. Creating it on every pass would reset the flag at each recomposition.
        if (rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedValue);
        }
        // Set to true only by OpenHintAction when the open warning is confirmed. It is read by the
        // slider, by ExpandIfClosedAction and by the open warning's visibility test.
        final MutableState expanded$delegate = (MutableState) rememberedValue;
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(1801000756);
        Object rememberedValue2 = $composer2.rememberedValue();
        if (rememberedValue2 == composerCompanion.getEmpty()) {
            rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedValue2);
        }
        // Set to true only by CloseHintAction. It hides the close warning, turns ShowHintAction
        // into a no-op and is passed to the slider.
        final MutableState closed$delegate = (MutableState) rememberedValue2;
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(1801000821);
        Object rememberedValue3 = $composer2.rememberedValue();
        if (rememberedValue3 == composerCompanion.getEmpty()) {
            rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedValue3);
        }
        // Set by ExpandIfClosedAction while expanded is still false; together with a false
        // expanded it makes the open warning visible.
        final MutableState hintShown$delegate = (MutableState) rememberedValue3;
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(1801000887);
        Object rememberedValue4 = $composer2.rememberedValue();
        if (rememberedValue4 == composerCompanion.getEmpty()) {
            rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedValue4);
        }
        // Set by ShowHintAction while closed is still false; together with a false closed it makes
        // the close warning visible. Nothing in this code ever sets any of the four flags back to
        // false.
        final MutableState hintVisible$delegate = (MutableState) rememberedValue4;
        $composer2.endReplaceableGroup();
        // Passed to DetailCard. The header content resolves the same resource again for its own
        // title text.
        StringResource title = ResourceKeys.INSTANCE.getPopupRoofTitle();

        // Header slot of the card. It wraps WidgetHeader around WidgetHeaderContent, which
        // receives the state snapshot collected in this composition.
        final class DetailContent extends Lambda implements Function3 {
            DetailContent() {
                super(3);
            }

            public final void invoke(RowScope $this$DetailCard, Composer $composer3, int $changed2) {
                Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                // Skips re-emitting the header only when the runtime allows skipping and the
                // change flags show nothing new for this slot.
                if (($changed2 & 0x51) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(499328547, $changed2, -1, "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous> (PopupRoofDetailScreen.kt:67)");
                }
                // WidgetHeader's unset parameters are left at their defaults through the trailing
                // default mask; only the content lambda is supplied.
                WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda($composer3, 500872412, true, new WidgetHeaderContent(state)), null, $composer3, 48, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            /**
             * Erased entry point that the runtime calls. It casts each argument and returns Unit,
             * as the Kotlin function interface requires.
             */
            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // composableLambda with a fixed key keeps one tracked lambda in the slot table across
        // recompositions, so the header can be restarted on its own.
        ComposableLambda headerContent = ComposableLambdaKt.composableLambda($composer2, 499328547, true, new DetailContent());

        // Body slot of the card: a horizontally centered column holding a full-width box with the
        // slider and the optional error hint, followed by the usage hint and a 16 dp spacer.
        final class CardBodyContent extends Lambda implements Function3 {
            CardBodyContent() {
                super(3);
            }

            public final void invoke(ColumnScope $this$DetailCard, Composer $composer3, int $changed2) {
                Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                if (($changed2 & 0x51) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1100836211, $changed2, -1, "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous> (PopupRoofDetailScreen.kt:95)");
                }
                Alignment.Companion alignment = Alignment.Companion;
                Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                // Opens the column's layout group. The matching end calls after the slider must
                // close these groups in reverse order of these starts, or the slot table gets out
                // of step.
                $composer3.startReplaceableGroup(-483455358);
                Modifier.Companion companion = Modifier.Companion;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer3, 48);
                $composer3.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap columnLocals = $composer3.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 columnFactory = node.getConstructor();
                Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(companion);
                // A layout node can only be emitted under a UI applier; invalidApplier reports the
                // misuse otherwise.
                if ($composer3.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startReusableNode();
                // On first composition a fresh layout node is created; on recomposition the
                // existing node is reused in place, so its children keep their identity.
                if ($composer3.getInserting()) {
                    $composer3.createNode(columnFactory);
                } else {
                    $composer3.useNode();
                }
                Composer columnUpdater = UiBridges.Updater($composer3);
                UiBridges.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                UiBridges.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                // The key hash is stored and pushed to the node only when inserting or when it
                // differs from the remembered value, so an unchanged recomposition skips this node
                // write.
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                }
                // Applies the column's modifier, here the bare Modifier companion, to the emitted
                // node before its children are composed.
                columnMaterializer.invoke(UiBridges.SkippableUpdater($composer3), $composer3, 0);
                $composer3.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The box takes the column's full width and centers its children, so the slider
                // sits in the middle of the card.
                Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                Alignment contentAlignment = alignment.getCenter();
                $composer3.startReplaceableGroup(733328855);
                // Passing false leaves the minimum constraints unpropagated, so the slider is
                // measured at its own size inside the full-width box.
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer3, 6);
                $composer3.startReplaceableGroup(-1323940314);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap boxLocals = $composer3.getCurrentCompositionLocalMap();
                Function0 boxFactory = node.getConstructor();
                Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
                if ($composer3.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startReusableNode();
                if ($composer3.getInserting()) {
                    $composer3.createNode(boxFactory);
                } else {
                    $composer3.useNode();
                }
                // Same node update sequence as the column, now applied to the box with its
                // fill-width modifier.
                Composer boxUpdater = UiBridges.Updater($composer3);
                UiBridges.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                UiBridges.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                }
                boxMaterializer.invoke(UiBridges.SkippableUpdater($composer3), $composer3, 0);
                $composer3.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The slider is dimmed while an error is present
                Modifier sliderModifier = UiBridges.padding(AlphaKt.alpha(companion,
                        state.getType() == null ? 1.0F : 0.3F), 0.0F, UiBridges.Dp(28));
                // The slider accepts input only while the state carries no error type. The same
                // null test drives the dimming above and the error hint below.
                boolean enabled = state.getType() == null;
                // The flags are read inside this body lambda, so a change to either one recomposes
                // the body and the slider receives the new value.
                boolean expanded = isExpandedValue(expanded$delegate);
                boolean closed = isClosedValue(closed$delegate);
                ResourceKeys keys = ResourceKeys.INSTANCE;
                StringResource openLabel = keys.getOpen();
                StringResource closeLabel = keys.getClose();
                // Both slider callbacks are remembered in their own groups, so the same instances
                // survive recomposition and the slider is not handed new lambdas on every pass.
                $composer3.startReplaceableGroup(789047174);
                Object rememberedOpen = $composer3.rememberedValue();
                Composer.Companion emptyHolder = Composer.Companion;
                if (rememberedOpen == emptyHolder.getEmpty()) {
                    // Captures expanded and hintShown. Invoking it while expanded is false raises
                    // the open warning; after the warning is confirmed, it does nothing.
                    rememberedOpen = new ExpandIfClosedAction(expanded$delegate, hintShown$delegate);
                    $composer3.updateRememberedValue(rememberedOpen);
                }
                Function0 expandIfClosed = (Function0) rememberedOpen;
                $composer3.endReplaceableGroup();
                $composer3.startReplaceableGroup(789047369);
                Object rememberedClose = $composer3.rememberedValue();
                if (rememberedClose == emptyHolder.getEmpty()) {
                    // Captures closed and hintVisible, and mirrors the open case for the close
                    // warning.
                    rememberedClose = new ShowHintAction(closed$delegate, hintVisible$delegate);
                    $composer3.updateRememberedValue(rememberedClose);
                }
                Function0 hint = (Function0) rememberedClose;
                $composer3.endReplaceableGroup();
                // The three references are built fresh on each pass and forward directly to this
                // widget's open, close and stop methods.
                VerticalHoldSliderKt.VerticalHoldSlider(sliderModifier, enabled, expanded, closed, openLabel, closeLabel, expandIfClosed, hint,
                        new OpenReference(widget), new CloseReference(widget), new StopReference(widget), $composer3,
                        14450688, 0, 0);
                PopupProofType type = state.getType();
                $composer3.startReplaceableGroup(781029628);
                // A non-null error type adds the error hint inside the box under its own
                // replaceable group, so switching between error and no error swaps only that
                // group.
                if (type != null) {
                    showErrorHint(type, $composer3, 0);
                }
                $composer3.endReplaceableGroup();
                // These ends close, innermost first, the box content group, the box node and its
                // two layout groups, then the column's content group, node and two layout groups.
                // Each one pairs with a start above.
                $composer3.endReplaceableGroup();
                $composer3.endNode();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                $composer3.endNode();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                // Emitted after the inner column is closed, so the usage hint and spacer are
                // placed directly in DetailCard's column scope rather than inside the centered
                // column.
                showUsageHint($composer3, 0);
                SpacerKt.Spacer(UiBridges.height(companion, UiBridges.Dp(16)), $composer3, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // DetailCard receives the title, header slot, body slot and the resolved onClose. The
        // caller's flags are shifted left by 9, so the onClose change bits move from this
        // function's second-parameter slot to DetailCard's fifth-parameter slot.
        DetailCardKt.DetailCard(null, title, true, false, onClose2, headerContent, null,
                ComposableLambdaKt.composableLambda($composer2, -1100836211, true, new CardBodyContent()), $composer2,
                $changed << 9 & 0xe000 | 0xc30dc0, 65);

        // Content of the open warning overlay: PopupRoofWarningScreen for the Open action, whose
        // confirm callback is a remembered OpenHintAction that sets expanded.
        final class OpenButtonContent extends Lambda implements Function3 {
            OpenButtonContent() {
                super(3);
            }

            public final void invoke(AnimatedVisibilityScope $this$FadeInOutTransition, Composer $composer3, int $changed2) {
                Intrinsics.checkNotNullParameter($this$FadeInOutTransition, "$this$FadeInOutTransition");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1065649364, $changed2, -1, "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous> (PopupRoofDetailScreen.kt:139)");
                }
                OpenCloseAction type = OpenCloseAction.Open;
                // The confirm callback is remembered so the warning screen keeps one instance
                // while it stays visible.
                $composer3.startReplaceableGroup(281284745);
                Object rememberedAction = $composer3.rememberedValue();
                if (rememberedAction == Composer.Companion.getEmpty()) {
                    rememberedAction = new OpenHintAction(expanded$delegate);
                    $composer3.updateRememberedValue(rememberedAction);
                }
                Function0 onConfirm = (Function0) rememberedAction;
                $composer3.endReplaceableGroup();
                PopupRoofWarningScreenKt.PopupRoofWarningScreen(type, onConfirm, $composer3, 54);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Visible only while expanded is false and hintShown is true. For example, after
        // ExpandIfClosedAction sets hintShown, the test becomes true and the warning fades in;
        // confirming sets expanded, the test turns false and the warning fades out. 350 is passed
        // to the transition together with the test.
        FadeInOutTransitionKt.FadeInOutTransition(!isExpandedValue(expanded$delegate) && isHintShownValue(hintShown$delegate), 350,
                ComposableLambdaKt.composableLambda($composer2, -1065649364, true, new OpenButtonContent()), $composer2, 432);

        // Content of the close warning overlay: PopupRoofWarningScreen for the Close action,
        // confirmed through a remembered CloseHintAction that sets closed.
        final class CloseButtonContent extends Lambda implements Function3 {
            CloseButtonContent() {
                super(3);
            }

            public final void invoke(AnimatedVisibilityScope $this$FadeInOutTransition, Composer $composer3, int $changed2) {
                Intrinsics.checkNotNullParameter($this$FadeInOutTransition, "$this$FadeInOutTransition");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1249669731, $changed2, -1, "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous> (PopupRoofDetailScreen.kt:147)");
                }
                OpenCloseAction type = OpenCloseAction.Close;
                $composer3.startReplaceableGroup(281285051);
                Object rememberedAction = $composer3.rememberedValue();
                if (rememberedAction == Composer.Companion.getEmpty()) {
                    rememberedAction = new CloseHintAction(closed$delegate);
                    $composer3.updateRememberedValue(rememberedAction);
                }
                Function0 onConfirm = (Function0) rememberedAction;
                $composer3.endReplaceableGroup();
                PopupRoofWarningScreenKt.PopupRoofWarningScreen(type, onConfirm, $composer3, 54);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Visible only while closed is false and hintVisible is true. ShowHintAction turns it on,
        // and CloseHintAction turns it off for good, because closed is never cleared.
        FadeInOutTransitionKt.FadeInOutTransition(!isClosedValue(closed$delegate) && isHintVisibleValue(hintVisible$delegate), 350,
                ComposableLambdaKt.composableLambda($composer2, 1249669731, true, new CloseButtonContent()), $composer2, 432);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this scope needs restarting, and then no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart callback that the runtime invokes to recompose this screen in isolation.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    // Re-enters with the resolved onClose2 rather than the original argument, so
                    // the no-op default stays in use. Bit 1 added through updateChangedFlags
                    // forces the call to run instead of skipping.
                    PopupRoofDetailScreen(widget, onClose2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Shared singleton used as onClose when the caller omits it. Invoking it does nothing and
     * returns Unit.
     */
    private static final class NoOpAction extends Lambda implements Function0 {
        public static final NoOpAction INSTANCE = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        public final void run() {
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /** Shows the open warning unless it was already confirmed. */
    private static final class ExpandIfClosedAction extends Lambda implements Function0 {
        /**
         * Both fields are the MutableState objects remembered by the screen, so a write here
         * recomposes every reader of that flag.
         */
        final MutableState expandedState;
        final MutableState hintShownState;

        ExpandIfClosedAction(MutableState expandedState, MutableState hintShownState) {
            super(0);
            this.expandedState = expandedState;
            this.hintShownState = hintShownState;
        }

        /**
         * Example: with expanded false, a call sets hintShown to true and the open warning
         * appears. With expanded true, the call leaves every flag as it is.
         */
        public final void run() {
            if (!isExpandedValue(expandedState)) {
                setHintShownValue(hintShownState, true);
            }
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /** Shows the close warning unless it was already confirmed. */
    private static final class ShowHintAction extends Lambda implements Function0 {
        /**
         * The same remembered states the screen reads for the close warning's visibility test.
         */
        final MutableState closedState;
        final MutableState hintVisibleState;

        ShowHintAction(MutableState closedState, MutableState hintVisibleState) {
            super(0);
            this.closedState = closedState;
            this.hintVisibleState = hintVisibleState;
        }

        /**
         * Example: with closed false, a call sets hintVisible to true and the close warning fades
         * in. Once closed is true, further calls change nothing.
         */
        public final void run() {
            if (!isClosedValue(closedState)) {
                setHintVisibleValue(hintVisibleState, true);
            }
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Confirm handler of the open warning. Setting expanded to true hides that warning and turns
     * ExpandIfClosedAction into a no-op, because both check expanded first.
     */
    private static final class OpenHintAction extends Lambda implements Function0 {
        final MutableState expandedState;

        OpenHintAction(MutableState expandedState) {
            super(0);
            this.expandedState = expandedState;
        }

        /**
         * Only ever writes true, so repeated confirms are harmless and leave the flag set.
         */
        public final void run() {
            setExpandedValue(expandedState, true);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Confirm handler of the close warning. Setting closed to true hides it and turns
     * ShowHintAction into a no-op.
     */
    private static final class CloseHintAction extends Lambda implements Function0 {
        final MutableState closedState;

        CloseHintAction(MutableState closedState) {
            super(0);
            this.closedState = closedState;
        }

        public final void run() {
            setClosedValue(closedState, true);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound reference to one view model's open method. The name and signature passed to the
     * superclass describe the reference, while run performs the call.
     */
    private static final class OpenReference extends FunctionReferenceImpl implements Function0 {
        OpenReference(Object receiver) {
            super(0, receiver, PopupRoofViewModel.class, "open", "open()V", 0);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        /**
         * Casts the stored receiver, which is the PopupRoofViewModel given at construction, and
         * calls open on it.
         */
        public final void run() {
            ((PopupRoofViewModel) receiver).open();
        }
    }

    /**
     * Bound reference to the view model's close method, handed to the slider next to the open and
     * stop references.
     */
    private static final class CloseReference extends FunctionReferenceImpl implements Function0 {
        CloseReference(Object receiver) {
            super(0, receiver, PopupRoofViewModel.class, "close", "close()V", 0);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        /**
         * Forwards to close on the same receiver instance that was captured when the reference was
         * built.
         */
        public final void run() {
            ((PopupRoofViewModel) receiver).close();
        }
    }

    /**
     * Bound reference to the view model's stop method, the third slider action.
     */
    private static final class StopReference extends FunctionReferenceImpl implements Function0 {
        StopReference(Object receiver) {
            super(0, receiver, PopupRoofViewModel.class, "stop", "stop()V", 0);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        /**
         * Forwards to stop on the captured view model.
         */
        public final void run() {
            ((PopupRoofViewModel) receiver).stop();
        }
    }

    /**
     * Header content: a start-aligned column with the title in the H5 style and the card's primary
     * color, followed by a loading skeleton wrapped around the icon-and-status row.
     */
    private static final class WidgetHeaderContent extends Lambda implements Function3 {
        /**
         * View state snapshot captured at construction; a new instance is built each time the
         * enclosing header lambda runs, so it holds the value collected in that pass.
         */
        final PopupRoofViewModel.ViewState state;

        WidgetHeaderContent(PopupRoofViewModel.ViewState state) {
            super(3);
            this.state = state;
        }

        public final void invoke(RowScope $this$WidgetHeader, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
            // Skips the header body when the runtime allows skipping and the change flags report
            // no change for this scope.
            if (($changed & 0x51) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(500872412, $changed, -1,
                        "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous>.<anonymous> (PopupRoofDetailScreen.kt:69)");
            }
            $composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            // Top arrangement and start alignment stack the title above the status row, both
            // aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // Writes the measure policy, composition locals and key hash to the column node, with
            // the same insert-or-changed check as the other layouts.
            Composer updater = UiBridges.Updater($composer);
            UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            StringResource title = ResourceKeys.INSTANCE.getPopupRoofTitle();
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH5();
            // The trailing mask leaves ResourceText's unset parameters at their defaults; only the
            // resource, color and style are supplied.
            TextKt.ResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, titleStyle, null, $composer, 8, 42);
            // Passes state.isLoading() and the icon-and-status content to LoadingSkeleton, which
            // decides how loading is shown and supplies the modifier the content receives.
            LoadingSkeletonKt.LoadingSkeleton(null, state.isLoading(), ComposableLambdaKt.composableLambda($composer, -900051698, true, new LoadingSkeletonContent(state)), $composer, 384, 1);
            // Closes the column's content group, node and two layout groups, pairing each one with
            // its start above.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Content of the loading skeleton: a row with the state's icon tinted in the primary card
     * color and the status label in the secondary card color.
     */
    private static final class LoadingSkeletonContent extends Lambda implements Function4 {
        final PopupRoofViewModel.ViewState state;

        LoadingSkeletonContent(PopupRoofViewModel.ViewState state) {
            super(4);
            this.state = state;
        }

        public final void invoke(BoxScope $this$LoadingSkeleton, Modifier modifier, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // When the caller left the modifier's change bits unset, asks the composer whether the
            // modifier differs from the last pass and records the answer as changed (32) or
            // unchanged (16), so the skip test below can use it.
            if (($changed & 0x70) == 0) {
                $changed |= $composer.changed(modifier) ? 32 : 16;
            }
            // Skips only when the composer allows it and the combined flags show that the
            // skeleton's inputs did not change.
            if (($changed & 0x2d1) == 144 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-900051698, $changed, -1,
                        "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PopupRoofDetailScreen.kt:76)");
            }
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // The row uses the modifier supplied by LoadingSkeleton, unlike the other layouts in
            // this file, which use a bare or fill-width modifier.
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = UiBridges.Updater($composer);
            UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Only the third of the four padding values is non-zero, set to 8 dp.
            Modifier iconModifier = UiBridges.padding(Modifier.Companion, 0.0F, 0.0F,
                    UiBridges.Dp(8), 0.0F);
            // The icon resource comes from the state snapshot, so it changes whenever a new state
            // with a different icon is collected.
            Painter icon = ImageResourceKt.painterResource(state.getIcon(), $composer, 8);
            ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
            ThemeColors colors = ThemeColors.INSTANCE;
            // SrcIn tinting paints the primary card color wherever the icon is opaque, so the
            // drawable's own colors are not shown. The string is the image's content description.
            ImageKt.Image(icon, "Popup Roof Icon", iconModifier, null, null, 0.0F,
                    ScreenBridges.tint(ColorResourcesKt.colorResource(colors.getCardPrimary(), $composer, 8), ScreenBridges.BlendModeSrcIn()), $composer,
                    440, 56);
            StringResource status = state.getStatusLabel();
            TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle1();
            // Status text in the subtitle1 style with the secondary card color; the resource comes
            // from the state snapshot.
            TextKt.ResourceText(status, null, ColorResourcesKt.colorResource(colors.getCardSecondary(), $composer, 8), 0, statusStyle, null, $composer, 8, 42);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object scope, Object modifier, Object composer, Object changed) {
            invoke((BoxScope) scope, (Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Emits a padded HintCard whose text comes from buildErrorHintText for the given error type.
     * It is restartable on its own, so it can recompose or be skipped apart from the card body.
     */
    private static final void showErrorHint(final PopupProofType $this$ErrorHint, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(224388704);
        // When the caller gives no change information for the type, compares it with the last
        // value through the composer: 4 marks it changed and 2 unchanged.
        if (($changed & 0xe) == 0) {
            $dirty = $changed | ($composer2.changed($this$ErrorHint) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Runs the body unless the type is known to be unchanged and the composer allows skipping;
        // otherwise the whole group is skipped.
        if (($dirty & 0xb) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(224388704, $dirty, -1, "com.ixtatia.mbac.ui.screen.ErrorHint (PopupRoofDetailScreen.kt:194)");
            }
            // Hint card content: the annotated error text in the subtitle2 style with the primary
            // card color.
            final class ErrorHintContent extends Lambda implements Function3 {
                ErrorHintContent() {
                    super(3);
                }

                public final void invoke(ColumnScope $this$HintCard, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$HintCard, "$this$HintCard");
                    if (($changed2 & 0x51) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1190038070, $changed2, -1,
                                "com.ixtatia.mbac.ui.screen.ErrorHint.<anonymous> (PopupRoofDetailScreen.kt:196)");
                    }
                    // The text is rebuilt each time this content runs, because buildErrorHintText
                    // resolves its three string resources through the composer.
                    AnnotatedString text = buildErrorHintText($this$ErrorHint, $composer3, 0);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer3, MaterialTheme.$stable).getSubtitle2();
                    TextKt.AnnotatedText(text, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer3, 8), null, 0, textStyle, null, $composer3, 0, 90);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // 16 dp is passed as the first of two padding values. The keyed content lambda is
            // reused across recompositions of this hint.
            HintCard.hintCard(UiBridges.padding(Modifier.Companion, UiBridges.Dp(16), 0.0F),
                    false, (Function3) ComposableLambdaKt.composableLambda($composer2, -1190038070, true, new ErrorHintContent()), $composer2, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart callback that lets the runtime recompose the error hint without its parent.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    // Replays with the same error type and with bit 1 added, which forces the body
                    // to run.
                    showErrorHint($this$ErrorHint, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Unboxes the stored Boolean. The four states are created with false and are only written with
     * true, so the value is never null.
     */
    private static final boolean isExpandedValue(MutableState $this$isExpanded$delegate) {
        return (Boolean) $this$isExpanded$delegate.getValue();
    }

    /**
     * Writes through the snapshot state, which schedules recomposition of every reader; it is only
     * called with true.
     */
    private static final void setExpandedValue(MutableState $this$setExpanded_u24delegate, boolean value) {
        $this$setExpanded_u24delegate.setValue(value);
    }

    /**
     * Read by the slider, ShowHintAction and the close warning's visibility test.
     */
    private static final boolean isClosedValue(MutableState $this$isClosed$delegate) {
        return (Boolean) $this$isClosed$delegate.getValue();
    }

    /**
     * Called only from CloseHintAction, always with true.
     */
    private static final void setClosedValue(MutableState $this$setClosed_u24delegate, boolean value) {
        $this$setClosed_u24delegate.setValue(value);
    }

    /**
     * Read only in the open warning's visibility test.
     */
    private static final boolean isHintShownValue(MutableState $this$isHintShown$delegate) {
        return (Boolean) $this$isHintShown$delegate.getValue();
    }

    /**
     * Called only from ExpandIfClosedAction while expanded is still false.
     */
    private static final void setHintShownValue(MutableState $this$setHintShown_u24delegate, boolean value) {
        $this$setHintShown_u24delegate.setValue(value);
    }

    /**
     * Read only in the close warning's visibility test.
     */
    private static final boolean isHintVisibleValue(MutableState $this$isHintVisible$delegate) {
        return (Boolean) $this$isHintVisible$delegate.getValue();
    }

    /**
     * Called only from ShowHintAction while closed is still false.
     */
    private static final void setHintVisibleValue(MutableState $this$setHintVisible_u24delegate, boolean value) {
        $this$setHintVisible_u24delegate.setValue(value);
    }

    /**
     * Builds the text "title message buttonLabel" from the error type's three string resources,
     * with only the message bold. Example: title A, message B and label C give "A B C", with B
     * bold. It is a replaceable group rather than a restartable one, so it runs whenever its
     * caller runs.
     */
    private static final AnnotatedString buildErrorHintText(PopupProofType $this$errorHintText, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(473603434);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(473603434, $changed, -1, "com.ixtatia.mbac.ui.screen.buildErrorHintText (PopupRoofDetailScreen.kt:181)");
        }
        // 16 is only the builder's initial capacity; it grows as text is appended.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        builder.append(StringResourceKt.stringResource($this$errorHintText.getTitle(), $composer, 8));
        builder.append(" ");
        $composer.startReplaceableGroup(-1610166352);
        // The message part is rendered with its own span style
        int styleIndex = builder.pushStyle(ScreenBridges.SpanStyle(UiBridges.ColorUnspecified(), ScreenBridges.TextUnitUnspecified(), FontWeight.Companion.getBold(), null, null, null, null, ScreenBridges.TextUnitUnspecified(), null, null, null, UiBridges.ColorUnspecified(), null, null,
                null, null));
        // try/finally keeps the push and pop paired even if resolving the message throws.
        try {
            builder.append(StringResourceKt.stringResource($this$errorHintText.getMessage(), $composer, 8));
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.pop(styleIndex);
        }
        $composer.endReplaceableGroup();
        // This separating space is appended after the pop, so it is not bold.
        builder.append(" ");
        builder.append(StringResourceKt.stringResource($this$errorHintText.getButtonLabel(), $composer, 8));
        // The result has one bold span covering only the message characters.
        AnnotatedString result = builder.toAnnotatedString();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return result;
    }

    /**
     * Emits a HintCard whose content is a lambda held by the PopupRoofDetailComposables singleton.
     * Having no inputs of its own, it skips whenever it is not forced and the composer allows
     * skipping.
     */
    private static final void showUsageHint(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1865067393);
        // $changed is zero unless a forced recomposition sets bit 1, so an ordinary pass with
        // skipping allowed leaves the card as it was.
        if ($changed != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1865067393, $changed, -1, "com.ixtatia.mbac.ui.screen.UsageHint (PopupRoofDetailScreen.kt:205)");
            }
            // The same lambda instance comes from the singleton on every pass, so the hint card
            // sees no change in its content.
            HintCard.hintCard(null, false, PopupRoofDetailComposables.INSTANCE.getHintCardLambda(), $composer2, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart callback that lets the runtime recompose the usage hint by itself.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    // Replays with bit 1 added, so a restart always runs the body instead of
                    // skipping it.
                    showUsageHint(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
