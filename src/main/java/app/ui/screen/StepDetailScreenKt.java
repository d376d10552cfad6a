/*
 * Builds a vehicle step detail screen as a card by calling the Compose runtime directly. It reads
 * the view model's UI state once per composition, then fills the card's header slot with a title
 * and an optional status row. It fills the body slot with optional extend/retract buttons, an
 * optional automatic on/off switch, a spacer and a hint card. Local lambda classes capture the
 * view model, the collected state and the resolved close action, so every slot reads the same
 * state value. Taps flow back to the view model through bound references to extend, retract and
 * toggleAutomaticOnOff. After composing, a restart lambda is registered so the runtime can run the
 * whole screen again.
 */
package app.ui.screen;

import bridge.ScreenBridges;
import bridge.UiBridges;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScope;
import com.ixtatia.kmp.mbac.widget.vehicle.step.VehicleStepViewModel;
import ui.component.DetailCardKt;
import ui.component.DetailViewKt;
import ui.component.HintCard;
import ui.component.LoadingSkeletonKt;
import ui.component.SwitchKt;
import ui.component.TextKt;
import ui.component.VerticalTriggerButtonsKt;
import ui.component.WidgetHeaderKt;
import kotlin.Unit;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.unit.Dp;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.screen.StepDetailComposables;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Only a holder for the static composable; being abstract, it cannot be instantiated.
 */
public abstract class StepDetailScreenKt {

    /**
     * Takes the composer plus the changed and defaults flag words along with the two real inputs;
     * a null view model fails the check below, while a defaulted close action becomes a no-op. It
     * composes one DetailCard and then registers itself for restart.
     */
    public static final void StepDetailScreen(
        final VehicleStepViewModel viewModel,
        final Function0<Unit> onClose,
        Composer composer,
        final int changed,
        final int defaults
    ) {
        Intrinsics.checkNotNullParameter(viewModel, "widget");
        // Opens the restart group that endRestartGroup closes near the end; every group opened in
        // between must be closed before that call, or the composer's slot table falls out of step.
        Composer composer2 = composer.startRestartGroup(-1536211158);
        // Bit 2 of the defaults mask means no close action was passed
        final Function0<Unit> onCloseAction = (defaults & 2) != 0 ? NoOpAction.INSTANCE : onClose;

        // Tracing is only done while a trace is in progress, and each traceEventStart here is
        // paired with the traceEventEnd just before the restart group ends.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1536211158, changed, -1, "com.example.mbac.ui.screen.StepDetailScreen (StepDetailScreen.kt:39)");
        }

        // Reading getValue inside this restart group records the read, so a new emission from the
        // view model's state invalidates this scope and the Restart lambda recomposes the screen;
        // the final local is captured by every slot class below.
        final VehicleStepViewModel.UiState state =
            (VehicleStepViewModel.UiState) SnapshotStateKt.collectAsState(viewModel.getState(), null, composer2, 8, 1).getValue();

        // Header slot of the detail card
        final class HeaderContent extends Lambda implements Function3 {
            /**
             * Arity 3 matches Function3: the row scope supplied by DetailCard, the composer and
             * the changed flags.
             */
            HeaderContent() {
                super(3);
            }

            /**
             * Header slot: it delegates to WidgetHeader and passes HeaderColumn as that header's
             * content, so the title and status row sit inside the shared header layout.
             */
            public final void invoke(RowScope cardScope, Composer composer3, int i) {
                Intrinsics.checkNotNullParameter(cardScope, "$this$DetailCard");
                // When the flags show no relevant input changed and the composer reports it is
                // skipping, the previous output is kept and nothing below runs.
                if ((i & 0x51) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(309577103, i, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous> (StepDetailScreen.kt:48)");
                }

                // Lays out a Column node by hand: the step title first, then the step status row
                // when the view model offers it.
                final class HeaderColumn extends Lambda implements Function3 {
                    HeaderColumn() {
                        super(3);
                    }

                    public final void invoke(RowScope headerScope, Composer composer4, int i1) {
                        Intrinsics.checkNotNullParameter(headerScope, "$this$WidgetHeader");
                        if ((i1 & 0x51) == 16 && composer4.getSkipping()) {
                            composer4.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1604434934, i1, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous>.<anonymous> (StepDetailScreen.kt:50)");
                        }
                        // Opens the outer of the groups that make up this column; they are closed
                        // in reverse order after the conditional status row.
                        composer4.startReplaceableGroup(-483455358);
                        Modifier.Companion companion = Modifier.Companion;
                        // Children stack from the top and line up on the start edge; the policy is
                        // stored on the node below.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                        composer4.startReplaceableGroup(-1323940314);
                        // The current composite key hash is written to the node only when it
                        // differs from the remembered value, as the check a few lines down shows.
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
                        CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0 constructor = uiNode.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
                        // A missing applier means there is no node tree to attach to, so
                        // invalidApplier is called before any node work.
                        if (composer4.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer4.startReusableNode();
                        // On the first composition a new layout node is created from the
                        // constructor; on later ones the existing node at this position is reused.
                        if (composer4.getInserting()) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        Composer updater = UiBridges.Updater(composer4);
                        UiBridges.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                        UiBridges.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                        // Writing the hash only when inserting or when it differs from the
                        // remembered one avoids redundant node updates; a first pass always writes
                        // it because getInserting is true.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // The materializer applies the empty Modifier.Companion to the column
                        // node, so the column itself adds no padding or sizing.
                        materializer.invoke(UiBridges.SkippableUpdater(composer4), composer4, 0);
                        composer4.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        StringResource title = ResourceKeys.INSTANCE.getStepTitle();
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer4, MaterialTheme.$stable).getH5();
                        // Title text uses the theme's h5 style and the card primary colour.
                        TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer4, 8), 0, titleStyle, null, composer4, 8, 42);
                        // Wrapping the conditional in its own group keeps the slot table aligned
                        // whether or not the status row is emitted; the matching end follows the
                        // if block.
                        composer4.startReplaceableGroup(1594538890);
                        // The status row exists only for view models that report showsStepStatus;
                        // otherwise the column holds just the title.
                        if (viewModel.showsStepStatus()) {
                            // Step icon and label, shown as a skeleton while loading
                            final class StepStatusRow extends Lambda implements Function4 {
                                StepStatusRow() {
                                    super(4);
                                }

                                /**
                                 * Receives the modifier chosen by LoadingSkeleton and applies it
                                 * to the row node, so the skeleton decides the row's sizing and
                                 * appearance.
                                 */
                                public final void invoke(BoxScope skeletonScope, Modifier modifier, Composer composer5, int i2) {
                                    Intrinsics.checkNotNullParameter(skeletonScope, "$this$LoadingSkeleton");
                                    Intrinsics.checkNotNullParameter(modifier, "modifier");
                                    // If the incoming flags say nothing about the modifier,
                                    // composer.changed(modifier) decides, and the result is merged
                                    // into i2 before the skip test.
                                    if ((i2 & 0x70) == 0) {
                                        i2 |= composer5.changed(modifier) ? 32 : 16;
                                    }
                                    if ((i2 & 0x2D1) == 144 && composer5.getSkipping()) {
                                        composer5.skipToGroupEnd();
                                        return;
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-777203191, i2, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StepDetailScreen.kt:59)");
                                    }
                                    composer5.startReplaceableGroup(693286680);
                                    // Items are placed from the start and aligned to the top of
                                    // the row.
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer5, 0);
                                    composer5.startReplaceableGroup(-1323940314);
                                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer5, 0);
                                    CompositionLocalMap rowLocalMap = composer5.getCurrentCompositionLocalMap();
                                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                                    Function0 rowConstructor = rowNode.getConstructor();
                                    // Unlike the header column, the row materializes the modifier
                                    // passed in by the skeleton rather than an empty one.
                                    Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(modifier);
                                    if (composer5.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    composer5.startReusableNode();
                                    if (composer5.getInserting()) {
                                        composer5.createNode(rowConstructor);
                                    } else {
                                        composer5.useNode();
                                    }
                                    Composer rowUpdater = UiBridges.Updater(composer5);
                                    UiBridges.set(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                                    UiBridges.set(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                                    Function2 setRowKeyHash = rowNode.getSetCompositeKeyHash();
                                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                        rowUpdater.updateRememberedValue(rowKeyHash);
                                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                                    }
                                    rowMaterializer.invoke(UiBridges.SkippableUpdater(composer5), composer5, 0);
                                    composer5.startReplaceableGroup(2058660585);
                                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                                    // Only the third padding argument is non-zero, 8 dp, which
                                    // spaces the icon from the label that follows it in the row.
                                    Modifier iconModifier = UiBridges.padding(Modifier.Companion, 0.0F, 0.0F, UiBridges.Dp(8), 0.0F);
                                    // The painter is resolved from the icon held in the collected
                                    // state, so a new icon in the state redraws this image after
                                    // recomposition.
                                    Painter painter = ImageResourceKt.painterResource(state.getIcon(), composer5, 8);
                                    ColorFilter.Companion filterCompanion = ColorFilter.Companion;
                                    ThemeColors colors = ThemeColors.INSTANCE;
                                    // The image gets a tint built from the card primary colour
                                    // with a SrcIn blend mode, so its drawing takes the theme
                                    // colour while keeping its shape.
                                    ImageKt.Image(painter, "Step Icon", iconModifier, null, null, 0.0F,
                                        ScreenBridges.tint(ColorResourcesKt.colorResource(colors.getCardPrimary(), composer5, 8), ScreenBridges.BlendModeSrcIn()),
                                        composer5, 440, 56);
                                    StringResource label = state.getLabel();
                                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer5, MaterialTheme.$stable).getSubtitle1();
                                    // Label text comes from the state and uses subtitle1 in the
                                    // card secondary colour, set apart from the primary-coloured
                                    // title.
                                    TextKt.StringResourceText(label, null, ColorResourcesKt.colorResource(colors.getCardSecondary(), composer5, 8), 0, labelStyle, null, composer5, 8, 42);
                                    // Closes the row's groups and node in the reverse order they
                                    // were opened; changing this order corrupts the composition.
                                    composer5.endReplaceableGroup();
                                    composer5.endNode();
                                    composer5.endReplaceableGroup();
                                    composer5.endReplaceableGroup();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }

                                @Override
                                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                                    invoke((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                                    return Unit.INSTANCE;
                                }
                            }
                            // The skeleton is told to show its loading form from isStatusLoading;
                            // the content lambda is registered under the same key used for its
                            // trace event.
                            LoadingSkeletonKt.LoadingSkeleton(null, state.isStatusLoading(), ComposableLambdaKt.composableLambda(composer4, -777203191, true, new StepStatusRow()), composer4, 384, 1);
                        }
                        composer4.endReplaceableGroup();
                        composer4.endReplaceableGroup();
                        composer4.endNode();
                        composer4.endReplaceableGroup();
                        composer4.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }

                // WidgetHeader receives HeaderColumn as its content; the nulls and flag values
                // leave its other options at their defaults.
                WidgetHeaderKt.WidgetHeader(
                    null,
                    ComposableLambdaKt.composableLambda(composer3, 1604434934, true, new HeaderColumn()),
                    null,
                    composer3,
                    48,
                    5
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }

        // Body slot of the detail card
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            /**
             * Body slot: conditional extend/retract buttons, then the conditional automatic row,
             * then a fixed spacer and hint card.
             */
            public final void invoke(ColumnScope cardScope, Composer composer3, int i) {
                Intrinsics.checkNotNullParameter(cardScope, "$this$DetailCard");
                // The card scope is compared with composer.changed when the flags don't already
                // describe it, because its align call below depends on it.
                if ((i & 0xE) == 0) {
                    i |= composer3.changed(cardScope) ? 4 : 2;
                }
                if ((i & 0x5B) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1101376923, i, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous> (StepDetailScreen.kt:79)");
                }
                // Groups around each conditional section keep later content at stable slot
                // positions whichever sections are present.
                composer3.startReplaceableGroup(-830289978);
                if (viewModel.supportsExtendRetract()) {
                    // Bound reference that calls extend on the captured view model; it is built
                    // anew each composition and handed to the buttons as their first action.
                    final class ExtendReference extends FunctionReferenceImpl implements Function0 {
                        ExtendReference(Object receiver) {
                            super(0, receiver, VehicleStepViewModel.class, "extend", "extend()V", 0);
                        }

                        @Override
                        public Object invoke() {
                            invokeExtend();
                            return Unit.INSTANCE;
                        }

                        public final void invokeExtend() {
                            ((VehicleStepViewModel) this.receiver).extend();
                        }
                    }
                    // Same pattern as the extend reference, but calling retract; it is passed as
                    // the second action.
                    final class RetractReference extends FunctionReferenceImpl implements Function0 {
                        RetractReference(Object receiver) {
                            super(0, receiver, VehicleStepViewModel.class, "retract", "retract()V", 0);
                        }

                        @Override
                        public Object invoke() {
                            invokeRetract();
                            return Unit.INSTANCE;
                        }

                        public final void invokeRetract() {
                            ((VehicleStepViewModel) this.receiver).retract();
                        }
                    }
                    // Buttons are centred horizontally in the card column with 32 dp of padding,
                    // labelled with the extend and retract strings, and driven by the trigger
                    // state from the collected state.
                    VerticalTriggerButtonsKt.VerticalTriggerButtons(
                        UiBridges.padding(cardScope.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()), 0.0F, UiBridges.Dp(32)),
                        ResourceKeys.INSTANCE.getExtend(),
                        ResourceKeys.INSTANCE.getRetract(),
                        state.getTriggerState(),
                        null,
                        new ExtendReference(viewModel),
                        new RetractReference(viewModel),
                        composer3,
                        576,
                        16
                    );
                }
                composer3.endReplaceableGroup();
                composer3.startReplaceableGroup(-830289406);
                // The automatic row appears only when the view model reports supportsAutomatic;
                // nothing is emitted for it otherwise.
                if (viewModel.supportsAutomatic()) {
                    // Automatic on/off row, shown as a skeleton while loading
                    final class AutomaticSkeletonContent extends Lambda implements Function4 {
                        AutomaticSkeletonContent() {
                            super(4);
                        }

                        /**
                         * Skeleton content for the automatic row; it forwards the skeleton's
                         * modifier to DetailView so the loading placeholder and the real row share
                         * one layout.
                         */
                        public final void invoke(BoxScope skeletonScope, final Modifier modifier, Composer composer4, int i2) {
                            Intrinsics.checkNotNullParameter(skeletonScope, "$this$LoadingSkeleton");
                            Intrinsics.checkNotNullParameter(modifier, "modifier");
                            if ((i2 & 0x70) == 0) {
                                i2 |= composer4.changed(modifier) ? 32 : 16;
                            }
                            if ((i2 & 0x2D1) == 144 && composer4.getSkipping()) {
                                composer4.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-177720937, i2, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous>.<anonymous> (StepDetailScreen.kt:100)");
                            }

                            // The row inside DetailView: a label that takes the spare width and a
                            // switch at the end.
                            final class AutomaticRow extends Lambda implements Function3 {
                                AutomaticRow() {
                                    super(3);
                                }

                                public final void invoke(ColumnScope detailViewScope, Composer composer5, int i3) {
                                    Intrinsics.checkNotNullParameter(detailViewScope, "$this$DetailView");
                                    if ((i3 & 0x51) == 16 && composer5.getSkipping()) {
                                        composer5.skipToGroupEnd();
                                        return;
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-2101916317, i3, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous>.<anonymous>.<anonymous> (StepDetailScreen.kt:101)");
                                    }
                                    // Centring vertically keeps the switch level with the label
                                    // text whatever their heights.
                                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                                    composer5.startReplaceableGroup(693286680);
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer5, 48);
                                    composer5.startReplaceableGroup(-1323940314);
                                    // Fallback checked value used when the state has no automatic
                                    // on/off value yet.
                                    boolean automaticOnDefault = false;
                                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer5, 0);
                                    CompositionLocalMap rowLocalMap = composer5.getCurrentCompositionLocalMap();
                                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                                    Function0 rowConstructor = rowNode.getConstructor();
                                    Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(modifier);
                                    if (composer5.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    composer5.startReusableNode();
                                    if (composer5.getInserting()) {
                                        composer5.createNode(rowConstructor);
                                    } else {
                                        composer5.useNode();
                                    }
                                    Composer rowUpdater = UiBridges.Updater(composer5);
                                    UiBridges.set(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                                    UiBridges.set(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                                    Function2 setRowKeyHash = rowNode.getSetCompositeKeyHash();
                                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                        rowUpdater.updateRememberedValue(rowKeyHash);
                                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                                    }
                                    rowMaterializer.invoke(UiBridges.SkippableUpdater(composer5), composer5, 0);
                                    composer5.startReplaceableGroup(2058660585);
                                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                                    Modifier.Companion companion = Modifier.Companion;
                                    // Weight 1 with fill true gives the label all remaining width,
                                    // which pushes the switch to the row's end.
                                    Modifier weighted = rowScope.weight(companion, 1.0F, true);
                                    // One spacing value is shared by the label padding and the
                                    // switch padding, so both use 16 dp.
                                    float spacing = 16;
                                    Modifier labelModifier = UiBridges.padding(weighted, UiBridges.Dp(spacing));
                                    StringResource label = ResourceKeys.INSTANCE.getStepAutomatic();
                                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer5, MaterialTheme.$stable).getBody1();
                                    TextKt.StringResourceText(label, labelModifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer5, 8), 0, labelStyle, null, composer5, 8, 40);
                                    Modifier switchModifier = UiBridges.padding(companion, 0.0F, 0.0F, UiBridges.Dp(spacing), 0.0F);
                                    // The switch is enabled only when automaticEnabled is exactly
                                    // TRUE; a null or FALSE value leaves it disabled.
                                    boolean enabled = Intrinsics.areEqual(state.getAutomaticEnabled(), Boolean.TRUE);
                                    Boolean automaticOn = state.getAutomaticOn();

                                    // Bound reference so a switch change calls
                                    // toggleAutomaticOnOff on the view model; the switch's new
                                    // value comes back only through the collected state.
                                    final class ToggleAutomaticReference extends FunctionReferenceImpl implements Function0 {
                                        ToggleAutomaticReference(Object receiver) {
                                            super(0, receiver, VehicleStepViewModel.class, "toggleAutomaticOnOff",
                                                "toggleAutomaticOnOff()V", 0);
                                        }

                                        @Override
                                        public Object invoke() {
                                            invokeToggleAutomaticOnOff();
                                            return Unit.INSTANCE;
                                        }

                                        public final void invokeToggleAutomaticOnOff() {
                                            ((VehicleStepViewModel) this.receiver).toggleAutomaticOnOff();
                                        }
                                    }
                                    // Checked value example: automaticOn null gives false from the
                                    // fallback, while automaticOn TRUE gives true; tapping always
                                    // triggers the toggle rather than setting a value.
                                    SwitchKt.Switch(
                                        switchModifier,
                                        enabled,
                                        automaticOn != null ? automaticOn.booleanValue() : automaticOnDefault,
                                        new ToggleAutomaticReference(viewModel),
                                        composer5,
                                        6,
                                        0
                                    );
                                    composer5.endReplaceableGroup();
                                    composer5.endNode();
                                    composer5.endReplaceableGroup();
                                    composer5.endReplaceableGroup();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }

                                @Override
                                public Object invoke(Object obj, Object obj2, Object obj3) {
                                    invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                                    return Unit.INSTANCE;
                                }
                            }

                            // DetailView gets the skeleton's modifier and AutomaticRow as content;
                            // its flags are derived from i2 so the modifier's changed state
                            // carries through.
                            DetailViewKt.DetailView(
                                modifier,
                                ComposableLambdaKt.composableLambda(composer4, -2101916317, true, new AutomaticRow()),
                                composer4,
                                (i2 >> 3 & 0xE) | 0x30,
                                0
                            );
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                            invoke((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    // The skeleton fills the card's width and shows its loading form only when
                    // automaticLoading is exactly TRUE; null counts as loaded.
                    LoadingSkeletonKt.LoadingSkeleton(
                        SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                        Intrinsics.areEqual(state.getAutomaticLoading(), Boolean.TRUE),
                        ComposableLambdaKt.composableLambda(composer3, -177720937, true, new AutomaticSkeletonContent()),
                        composer3,
                        390,
                        0
                    );
                }
                composer3.endReplaceableGroup();
                // A spacer padded by 12 dp separates the controls above from the hint card.
                SpacerKt.Spacer(UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(12), 0.0F, 0.0F), composer3, 6);
                // The hint card's content comes from the shared StepDetailComposables instance,
                // not from the state, so it is the same for every step.
                HintCard.hintCard(null, false, StepDetailComposables.INSTANCE.getHintLambda(), composer3, 384, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }

        // The card shows the step title and routes its close action to onCloseAction;
        // HeaderContent and BodyContent fill its header and body slots, and the flags partly come
        // from the caller's changed bits.
        DetailCardKt.DetailCard(
            null,
            ResourceKeys.INSTANCE.getStepTitle(),
            true,
            false,
            onCloseAction,
            ComposableLambdaKt.composableLambda(composer2, 309577103, true, new HeaderContent()),
            null,
            ComposableLambdaKt.composableLambda(composer2, -1101376923, true, new BodyContent()),
            composer2,
            ((changed << 9) & 57344) | 0xC30DC0,
            65
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns null when nothing in this scope can be invalidated; otherwise a
        // restart lambda must be registered.
        ScopeUpdateScope update = composer2.endRestartGroup();
        if (update != null) {
            // Re-runs this composable when its scope is invalidated
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Calls the screen again with the same view model, resolved close action and
                 * defaults; because defaults is passed unchanged, a defaulted close action
                 * resolves to the no-op again.
                 */
                public final void invoke(Composer composer3, int i) {
                    StepDetailScreenKt.StepDetailScreen(
                        viewModel,
                        onCloseAction,
                        composer3,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        defaults
                    );
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The runtime keeps this lambda and invokes it with a fresh composer whenever this
            // scope needs recomposition.
            update.updateScope(new Restart());
        }
    }
}
