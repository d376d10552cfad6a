/*
 * Supplies the content of the header's LoadingSkeleton: a Switch bound to the heating time
 * profile's on/off state. WidgetHeaderContent builds it with the view model and the UI state the
 * widget collected. The active flag and the entry list are read from the flow's current value,
 * while the switch position comes from the captured uiState; a toggle calls the view model's
 * toggleOnOff through ToggleOnOffFunction.
 */
package ui.widget.living;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.Modifier;

import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel;

import kotlin.Unit;

import java.util.Collection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.component.SwitchKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingSkeletonContent extends Lambda implements Function4 {
    final HeatingTimeProfileViewModel widget;
    final HeatingTimeProfileViewModel.UiState uiState;

    LoadingSkeletonContent(HeatingTimeProfileViewModel widget, HeatingTimeProfileViewModel.UiState uiState) {
        super(4);
        this.widget = widget;
        this.uiState = uiState;
    }

    public final void renderLoadingSkeleton(BoxScope LoadingSkeleton, Modifier modifier, Composer composer, int changed) {
        int modifierFlag;
        Intrinsics.checkNotNullParameter(LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if ((changed & 0x70) == 0) {
            if (composer.changed(modifier)) {
                modifierFlag = 32;
            } else {
                modifierFlag = 16;
            }
            changed |= modifierFlag;
        }
        // Skips only when the masked flags equal 0x90 and the composer is skipping: 0x10 means the
        // modifier was reported unchanged, and 0x80 must come from the caller.
        if ((changed & 0x2d1) != 144 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(78624567, changed, -1,
                        "com.example.app.ui.widget.living.HeatingTimeProfileXLWidget.<anonymous>.<anonymous>.<anonymous> (HeatingTimeProfileXLWidget.kt:83)");
            }
            // Worked cases: active with switch state TRUE gives on; active with null gives off;
            // inactive gives off whatever the state.
            boolean active = ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive();
            boolean switchedOn = false;
            if (active) {
                Boolean switchState = uiState.getSwitchState();
                if (switchState != null) {
                    switchedOn = switchState;
                }
            }
            ToggleOnOffFunction toggleOnOff = new ToggleOnOffFunction(widget);
            // The second argument is false when there are no entries; changed >> 3 & 0xe moves the
            // modifier's 0x70 bits to the Switch's first-parameter slot, for example 0x20 becomes
            // 0x4.
            SwitchKt.Switch(modifier,
                    !((Collection) ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue())
                            .getEntries()).isEmpty(),
                    switchedOn, toggleOnOff, composer, changed >> 3 & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scopeArg, Object modifierArg, Object composerArg, Object changedArg) {
        renderLoadingSkeleton((BoxScope) scopeArg, (Modifier) modifierArg, (Composer) composerArg,
                ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
