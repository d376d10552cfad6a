/*
 * Composes the coolbox detail card from a ModesViewModel. DetailScreen reads the view model's UI
 * state once per pass and hands it, with the view model, to a header lambda (title and toggle,
 * drawn by TitleHeaderContent and ToggleHeaderContent) and a body lambda (stepper card and mode
 * radio group). ModeRadioGroup forwards to ModeRadioGroupContent, which turns each Mode into a
 * RadioButtonElement whose click calls that mode's onSelected. Both composables open a restart
 * group first and close it last. When the composer hands back a scope, they register a lambda that
 * calls them again with the same arguments.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import app.levelcontrol.Mode;
import app.levelcontrol.ModesViewModel;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.DetailCardKt;
import ui.component.RadioButtonElement;
import ui.component.RadioButtonGroupKt;
import ui.component.StepperCardKt;
import ui.component.WidgetHeaderKt;

/**
 * Holds only static composables; being abstract, it is not instantiated.
 */
public abstract class CoolboxDetailScreen {

    /**
     * defaults is a bit mask of omitted parameters. changed carries the caller's change flags,
     * which are shifted into DetailCard's flags and reused, with bit 0 set, on restart.
     */
    public static final void DetailScreen(
            final ModesViewModel viewModel,
            Function0 onClose,
            Composer composer,
            final int changed,
            final int defaults
    ) {
        // Throws at once when viewModel is null, and the message names "widget", not viewModel.
        Intrinsics.checkNotNullParameter(viewModel, "widget");
        final Function0 closeAction;
        // Opens the restart group that endRestartGroup closes near the end; no early return sits
        // between them, so the group stays balanced.
        Composer composer2 = composer.startRestartGroup(675919338);
        int changedFlags = changed;
        // onClose falls back to a no-op when left at its default
        if ((defaults & 2) != 0) {
            closeAction = NoOpAction.INSTANCE;
        } else {
            closeAction = onClose;
        }
        // The restart lambda captures this final copy, so a restart passes the resolved action
        // back in together with the same defaults.
        final Function0 closeAction2 = closeAction;
        // Trace calls run only while a trace is active; this start pairs with the traceEventEnd
        // after DetailCard.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    675919338,
                    changedFlags,
                    -1,
                    "com.example.app.ui.screen.CoolboxDetailScreen (CoolboxDetailScreen.kt:35)"
            );
        }
        // State is read once here, and the header and body lambdas capture this value, so both see
        // the same state for the pass; a new value read through this State leads to a new pass
        // that reads it again.
        final ModesViewModel.UiState state_ = (ModesViewModel.UiState) SnapshotStateKt.collectAsState(
                viewModel.getUiStateFlow(),
                null,
                composer2,
                8, 1
        ).getValue();

        // Card header: title and on/off toggle
        final class HeaderContent extends Lambda implements Function3 {
            /**
             * Arity 3 matches the receiver scope, composer and flags that invoke unboxes.
             */
            HeaderContent() {
                super(3);
            }

            /**
             * Skips when the masked flags equal 16 and the composer allows skipping. Otherwise it
             * emits WidgetHeader with a title slot and a toggle slot, each wrapped as a keyed
             * composable lambda.
             */
            public final void drawHeader(RowScope DetailCard, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                if ((i & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-982738651, i, -1, "com.example.app.ui.screen.CoolboxDetailScreen.<anonymous> (CoolboxDetailScreen.kt:41)");
                    }
                    // Both slots get viewModel, and the toggle slot also gets this pass's state_;
                    // the integer keys are fixed, so the composer can match each slot's lambda
                    // across passes.
                    WidgetHeaderKt.WidgetHeader(
                            null,
                            ComposableLambdaKt.composableLambda(composer, -685775202, true, new TitleHeaderContent(viewModel)),
                            ComposableLambdaKt.composableLambda(composer, 76106109, true, new ToggleHeaderContent(state_, viewModel)),
                            composer,
                            432, 1
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override // kotlin.jvm.functions.Function3
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // Unboxes the generic arguments; the third is the changed flags as a Number.
                drawHeader((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }

        // Card body: stepper followed by the mode selection
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            /**
             * Lays out, top to bottom in the card's column, a 24 dp gap, the stepper card, an 8 dp
             * gap and the mode radio group; reordering these calls reorders the screen.
             */
            public final void drawBody(ColumnScope DetailCard, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                if ((i & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2072517903, i, -1, "com.example.app.ui.screen.CoolboxDetailScreen.<anonymous> (CoolboxDetailScreen.kt:66)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    SpacerKt.Spacer(UiBridges.height(companion, UiBridges.Dp(24)), composer, 6);
                    StepperCardKt.StepperCard(viewModel.getStepper(), viewModel, composer, 72);
                    SpacerKt.Spacer(UiBridges.height(companion, UiBridges.Dp(8)), composer, 6);
                    List modes = viewModel.getModes();
                    Mode selectedMode = state_.getSelectedMode();
                    Boolean modesEnabled = state_.getModeSelectionEnabled();
                    // A null modeSelectionEnabled counts as enabled: null gives true, while FALSE
                    // gives false.
                    ModeRadioGroup(modes, selectedMode, modesEnabled != null ? modesEnabled.booleanValue() : true, composer, 72);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override // kotlin.jvm.functions.Function3
            public Object invoke(Object obj, Object obj2, Object obj3) {
                drawBody((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }

        // Lambdas are built fresh each pass but wrapped under fixed keys, so the composer can
        // reuse the remembered wrapper and swap in the new body.
        Function3 content = ComposableLambdaKt.composableLambda(composer2, -982738651, true, new HeaderContent());
        Function3 content2 = ComposableLambdaKt.composableLambda(composer2, 2072517903, true, new BodyContent());
        StringResource resource = viewModel.getTitle();
        // Moves bits 4 to 6 of the caller's flags into bits 13 to 15 and ORs in fixed bits. For
        // example, changed = 48 gives 24576, so the result is 0xC36040, while changed = 0 gives
        // 0xC30040.
        int changedFlags2 = (changedFlags << 9) & 57344 | 0xC30040;
        // The resolved close action goes in here, together with the title resource and both slot
        // lambdas; the raw onClose is never passed when defaults has bit 2 set.
        DetailCardKt.DetailCard(
                null,
                resource,
                false,
                false,
                closeAction2,
                content,
                null,
                content2,
                composer2,
                changedFlags2,
                77
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; in that case no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this screen with the same arguments on recomposition
            final class RestartDetailScreen extends Lambda implements Function2 {
                RestartDetailScreen() {
                    super(2);
                }

                /**
                 * Reruns DetailScreen with the captured view model and resolved action. changed |
                 * 1 sets bit 0 before updateChangedFlags adjusts the flags, and defaults goes
                 * through unchanged, so the same fallback applies again.
                 */
                public final void recompose(Composer composer, int i) {
                    CoolboxDetailScreen.DetailScreen(viewModel, closeAction2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartDetailScreen());
        }
    }

    /**
     * Builds one radio entry per mode and shows them under the coolbox-mode section title. enabled
     * goes to the section as a whole, while each entry gets its own enabled flag from its mode's
     * state.
     */
    private static final void ModeRadioGroupContent(
            final List modes,
            final Mode selectedMode,
            final boolean enabled,
            Composer composer,
            final int changed
    ) {
        Composer composer3 = composer.startRestartGroup(-1753546069);
        int changedFlags = changed;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1753546069,
                    changedFlags,
                    -1,
                    "com.example.app.ui.screen.ModeRadioButtonGroup (CoolboxDetailScreen.kt:82)"
            );
        }
        // This replaceable group brackets the whole loop and is closed right after it, before the
        // section is emitted.
        composer3.startReplaceableGroup(-607033646);
        Iterable $this$map$iv = modes;
        int intValue = 10;
        // collectionSizeOrDefault uses the list's size as the capacity, or 10 for a non-collection
        // iterable; an empty list yields an empty entry list.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, intValue));
        for (final Object item$iv$iv : $this$map$iv) {
            Mode mode = (Mode) item$iv$iv;
            // Each mode's UI state flow is collected inside the loop with a null lifecycle owner,
            // so the number of collection calls per pass follows the number of modes.
            Mode.UiState modeUiState = (Mode.UiState) FlowExtKt.collectAsStateWithLifecycle(
                    mode.getUiStateFlow(),
                    (LifecycleOwner) null,
                    null,
                    null,
                    composer3,
                    8, 7
            ).getValue();

            // Reference to Mode.onSelected() of the given mode
            final class SelectModeReference extends FunctionReference implements Function0 {
                /**
                 * Binds the current mode as receiver, so each entry's click selects its own mode
                 * rather than the last one in the loop.
                 */
                SelectModeReference(Object receiver) {
                    super(0, receiver, Mode.class, "onSelected", "onSelected()V", 0);
                }

                @Override // kotlin.jvm.functions.Function0
                public Object invoke() {
                    invokeSelect();
                    return Unit.INSTANCE;
                }

                public final void invokeSelect() {
                    ((Mode) this.receiver).onSelected();
                }
            }

            // Selected is true only for a mode equal to selectedMode. If selectedMode is null or
            // matches none, no entry is selected; if several modes equal it, each is marked.
            destination$iv$iv.add(new RadioButtonElement(
                    mode.getStyle().getTitle(),
                    mode.getStyle().getIcon(),
                    Intrinsics.areEqual(mode, selectedMode),
                    modeUiState.isEnabled(),
                    new SelectModeReference(mode)
            ));
        }
        List radioButtons = (List) destination$iv$iv;
        composer3.endReplaceableGroup();
        StringResource sectionTitle = ResourceKeys.instance.getCoolboxMode();
        // Keeps the caller's bits 7 to 9 and sets the fixed value 72; for example, changed = 384
        // yields 456.
        int changedFlags2 = (changedFlags & 896) | 72;
        RadioButtonGroupKt.RadioButtonGroupSection(
                sectionTitle,
                radioButtons,
                enabled,
                composer3,
                changedFlags2
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in DetailScreen, a non-null scope gets a lambda that reruns the group; it calls the
        // public wrapper, which forwards straight back here.
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs the mode group with the same arguments on recomposition
            final class RestartModeGroup extends Lambda implements Function2 {
                RestartModeGroup() {
                    super(2);
                }

                public final void recompose(Composer composer, int i) {
                    CoolboxDetailScreen.ModeRadioGroup(modes, selectedMode, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartModeGroup());
        }
    }

    /**
     * Public entry that forwards every argument unchanged to ModeRadioGroupContent; restarts also
     * come back through it.
     */
    public static final void ModeRadioGroup(
            final List modes,
            final Mode selectedMode,
            final boolean enabled,
            Composer composer,
            final int changed
    ) {
        Composer composer2 = composer;

        ModeRadioGroupContent(modes, selectedMode, enabled, composer2, changed);
    }
}
