/*
 * Fills the action slot of the widget header. When the view model reports hasBassRangeSet, it
 * wraps a SwitchSkeleton in a LoadingSkeleton with a 16 dp padding modifier; otherwise it emits
 * nothing. The view model and the UiState captured at construction are passed on to
 * SwitchSkeleton, so the switch reflects the state read in the composition that built this lambda.
 */
package living.soundsystem;

import bridge.UiBridges;

import ui.component.LoadingSkeletonKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpKt;

import app.screen.sections.SoundSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidgetActionContent extends Lambda implements Function3 {
    final SoundSettingsViewModel.UiState uiState;
    final SoundSettingsViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        widgetActionBody((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    WidgetActionContent(SoundSettingsViewModel soundSettingsViewModel, SoundSettingsViewModel.UiState uiState) {
        super(3);
        this.viewModel = soundSettingsViewModel;
        this.uiState = uiState;
    }

    public final void widgetActionBody(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$WidgetHeader");
        // The body is skipped when the changed flags report nothing new and the composer allows
        // skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1533769545, changed, -1, "com.example.app.ui.widget.living.soundsystem.SoundSystemWidgetDetailScreen.<anonymous>.<anonymous> (SoundSystemWidgetDetailScreen.kt:70)");
        }
        // When this condition fails, the header has no switch at all; the trace still ends on both
        // paths, so start and end calls stay paired.
        if (!this.viewModel.hasBassRangeSet()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            Modifier padding = UiBridges.padding(Modifier.Companion, 0.0f, DpKt.getDp(16));
            // A null isOnIsLoadingFlag is passed to LoadingSkeleton as false.
            Boolean isLoading = this.uiState.isOnIsLoadingFlag();
            LoadingSkeletonKt.LoadingSkeleton(padding, isLoading != null ? isLoading.booleanValue() : false, ComposableLambdaKt.composableLambda(composer, -437056909, true, new SwitchSkeleton(this.uiState, this.viewModel)), composer, 390, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
