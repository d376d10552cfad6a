/*
 * Draws the on/off Switch shown inside the header's loading skeleton. The switch is enabled only
 * when the state's isOnIsEnabledFlag is TRUE, shows isOn (false when unknown), and calls
 * toggleOnOff on the view model when toggled.
 */
package living.soundsystem;

import ui.component.SwitchKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.screen.sections.SoundSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SwitchSkeleton extends Lambda implements Function4 {
    final SoundSettingsViewModel.UiState uiState;
    final SoundSettingsViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switchBody((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    SwitchSkeleton(SoundSettingsViewModel.UiState uiState, SoundSettingsViewModel soundSettingsViewModel) {
        super(4);
        this.uiState = uiState;
        this.viewModel = soundSettingsViewModel;
    }

    public final void switchBody(BoxScope loadingScope, Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(loadingScope, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When the caller did not supply the modifier's changed state, it is computed here by
        // comparing with the previous composition, so the skip check below can rely on it.
        if ((i & 112) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-437056909, i, -1, "com.example.app.ui.widget.living.soundsystem.SoundSystemWidgetDetailScreen.<anonymous>.<anonymous>.<anonymous> (SoundSystemWidgetDetailScreen.kt:76)");
        }
        // A null flag counts as disabled, because only an exact TRUE passes the equality check.
        boolean isEnabled = Intrinsics.areEqual(this.uiState.isOnIsEnabledFlag(), Boolean.TRUE);
        Boolean isOn = this.uiState.isOn();
        // The shifted flags pass the modifier's changed state on to Switch for its first
        // parameter.
        SwitchKt.Switch(modifier, isEnabled, isOn != null ? isOn.booleanValue() : false, new ToggleOnOffReference(this.viewModel), composer, i >> 3 & 14, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
