/*
 * Draws an awning control panel inside a DetailCard. It reads the widget's UI state as Compose
 * state, so a state change recomposes the panel. It then picks trigger buttons or a hold slider
 * from getMovementControlType and binds their callbacks to the widget's extend, retract and stop
 * through function-reference objects. Hint cards go below the control: one in every mode and a
 * second in Hold mode. After the body, it registers a restart lambda that re-runs the screen with
 * the same widget and the resolved close action.
 */
package app.ui.screen;

import bridge.UiBridges;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.widget.model.PressMode;
import com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.DetailCardKt;
import ui.component.HintCard;
import ui.component.VerticalHoldSliderKt;
import ui.component.VerticalTriggerButtonsKt;

public abstract class AwningDetailScreenKt {

    /**
     * widget must be non-null or the parameter check throws. changed carries the caller's
     * per-argument change flags, and defaults marks which arguments were omitted.
     */
    public static final void AwningDetailScreen(final AwningViewModel widget, Function0 onClose, Composer composer, final int changed, final int defaults) {
        final Function0 closeAction;
        Intrinsics.checkNotNullParameter(widget, "widget");
        composer = composer.startRestartGroup(-107603252);
        // Bit value 2 of defaults marks onClose as omitted. With defaults = 2 the passed onClose
        // is ignored and NoOpAwningAction runs instead, while with defaults = 0 the argument is
        // kept.
        if ((defaults & 2) != 0) {
            closeAction = NoOpAwningAction.INSTANCE;
        } else {
            closeAction = onClose;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-107603252, changed, -1, "com.example.app.ui.screen.AwningDetailScreen (AwningDetailScreen.kt:32)");
        }
        // Reading getValue here ties this composition to the state, and DetailContent captures the
        // snapshot taken at this point.
        final AwningViewModel.UiState uiState = (AwningViewModel.UiState) SnapshotStateKt.collectAsState(widget.getUiState(), null, composer, 8, 1).getValue();

        // The card body. It uses widget and uiState from the enclosing call, so a new instance is
        // built each time the screen composes.
        final class DetailContent extends Lambda implements Function3 {
            DetailContent() {
                super(3);
            }

            public final void invoke(ColumnScope DetailCard, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
                // When bits 14 (0b1110) are zero, the caller gave no change information for the
                // ColumnScope, so the composer compares it here: 4 if it changed, 2 if it did not.
                if ((contentChanged & 14) == 0) {
                    contentChanged |= contentComposer.changed(DetailCard) ? 4 : 2;
                }
                // 91 is 0b1011011 and 18 is 0b0010010. The body is skipped only on that match when
                // contentComposer.getSkipping() agrees.
                if ((contentChanged & 91) == 18 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-857961017, contentChanged, -1, "com.example.app.ui.screen.AwningDetailScreen.<anonymous> (AwningDetailScreen.kt:52)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The control is centred horizontally in the column and padded by 24 dp, passed as
                // the second padding argument.
                Modifier controlModifier = UiBridges.padding(DetailCard.align(companion, Alignment.Companion.getCenterHorizontally()), 0.0f, UiBridges.Dp(24));
                ResourceKeys resourceKeys = ResourceKeys.instance;
                StringResource extendLabel = resourceKeys.getExtend();
                StringResource retractLabel = resourceKeys.getRetract();
                // Any other mode value falls to the default branch. That branch opens and closes
                // an empty group, so the group nesting stays balanced, before it throws
                // NoWhenBranchMatchedException.
                switch (widget.getMovementControlType()) {
                    case Trigger:
                        // Each branch uses its own group key, so switching modes replaces the
                        // control's slots instead of reusing the other branch's state.
                        contentComposer.startReplaceableGroup(1895638296);
                        // New reference objects are created on every composition. Each one
                        // forwards to extend or retract on this widget, and enabled comes from the
                        // collected state.
                        VerticalTriggerButtonsKt.VerticalTriggerButtons(controlModifier, extendLabel, retractLabel, uiState.getEnabled(), null, new AwningExtendTriggerRef(widget), new AwningRetractTriggerRef(widget), contentComposer, 576, 16);
                        contentComposer.endReplaceableGroup();
                        break;
                    case Hold:
                        contentComposer.startReplaceableGroup(1895638851);
                        // Only the slider gets a stop callback. The trigger buttons have extend
                        // and retract alone.
                        VerticalHoldSliderKt.VerticalHoldSlider(controlModifier, uiState.getEnabled(), false, false, extendLabel, retractLabel, null, null, new AwningExtendHoldRef(widget), new AwningRetractHoldRef(widget), new AwningStopRef(widget), contentComposer, 294912, 0, 204);
                        contentComposer.endReplaceableGroup();
                        break;
                    default:
                        contentComposer.startReplaceableGroup(1895638201);
                        contentComposer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                // Adds a 12 dp gap, as the second of four padding values, between the control and
                // the first hint card.
                SpacerKt.Spacer(UiBridges.padding(companion, 0.0f, UiBridges.Dp(12), 0.0f, 0.0f), contentComposer, 6);
                AwningDetailComposables awningDetailComposables = AwningDetailComposables.instance;
                HintCard.hintCard(null, false, awningDetailComposables.getAwningHintCardLambda(), contentComposer, 384, 3);
                // The second hint card appears only in Hold mode, behind the same 12 dp spacer, so
                // the gap between cards matches the gap above.
                if (widget.getMovementControlType() == PressMode.Hold) {
                    SpacerKt.Spacer(UiBridges.padding(companion, 0.0f, UiBridges.Dp(12), 0.0f, 0.0f), contentComposer, 6);
                    HintCard.hintCard(null, false, awningDetailComposables.getAwningAltHintCardLambda(), contentComposer, 432, 1);
                }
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
        // (changed << 9) & 57344 moves onClose's flag slot (bits 4–6) into DetailCard's slot for
        // its fifth parameter (bits 13–15). For example, changed & 112 = 48 becomes 24576. The
        // composable-lambda key matches the trace key used inside DetailContent.
        DetailCardKt.DetailCard(null, ResourceKeys.instance.getAwningTitle(), true, false, closeAction, AwningDetailComposables.instance.getAwningDetailCardLambda(), null, ComposableLambdaKt.composableLambda(composer, -857961017, true, new DetailContent()), composer, ((changed << 9) & 57344) | 12783040, 65);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a
        // recomposition. A restart lambda is registered only when it is non-null.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // Re-runs this screen with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // The low bit is set before updateChangedFlags. Because closeAction is passed
                    // rather than onClose, a defaulted close action stays the no-op on re-runs.
                    AwningDetailScreenKt.AwningDetailScreen(widget, closeAction, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new Restart());
        }
    }
}
