package ui.widget.living;

import androidx.compose.ui.e_2;

import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel;

import i9.I_2;

import java.util.Collection;

import o0.l_2;
import o0.o_2;

import ui.component.WidgetSwitchKt;

import w9.r_2;

import x9.t_2;
import x9.u_2;

/**
 * Switch shown inside the header's loading skeleton.
 */
final class LoadingSkeletonContent extends u_2 implements r_2 {
    final HeatingTimeProfileViewModel widget;
    final HeatingTimeProfileViewModel.UiState uiState;

    LoadingSkeletonContent(HeatingTimeProfileViewModel widget, HeatingTimeProfileViewModel.UiState uiState) {
        super(4);
        this.widget = widget;
        this.uiState = uiState;
    }

    public final void renderLoadingSkeleton(c0.c_2 LoadingSkeleton, e_2 modifier, l_2 composer, int changed) {
        int modifierFlag;
        t_2.g(LoadingSkeleton, "$this$LoadingSkeleton");
        t_2.g(modifier, "modifier");
        if ((changed & 0x70) == 0) {
            if (composer.T(modifier)) {
                modifierFlag = 32;
            } else {
                modifierFlag = 16;
            }
            changed |= modifierFlag;
        }
        if ((changed & 0x2d1) != 144 || !composer.w()) {
            if (o_2.G()) {
                o_2.S(78624567, changed, -1,
                        "com.example.app.ui.widget.living.HeatingTimeProfileXLWidget.<anonymous>.<anonymous>.<anonymous> (HeatingTimeProfileXLWidget.kt:83)");
            }
            boolean active = ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive();
            // switchedOn stays false when the widget is inactive or the switch state is null, so
            // an inactive widget always shows the switch off.
            boolean switchedOn = false;
            if (active) {
                // The on/off value comes from the captured uiState, while isActive and the entries
                // come from the flow's current value.
                Boolean switchState = uiState.getSwitchState();
                if (switchState != null) {
                    switchedOn = switchState;
                }
            }
            ToggleOnOffFunction toggleOnOff = new ToggleOnOffFunction(widget);
            // The second argument is true only when there is at least one entry. changed >> 3 &
            // 0xe moves modifier's bits from 0x70 into the first parameter slot; for example 0x20
            // becomes 0x4.
            WidgetSwitchKt.WidgetSwitch(modifier,
                    !((Collection) ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue())
                            .getEntries()).isEmpty(),
                    switchedOn, toggleOnOff, composer, changed >> 3 & 0xe, 0);
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object m(Object scopeArg, Object modifierArg, Object composerArg, Object changedArg) {
        renderLoadingSkeleton((c0.c_2) scopeArg, (e_2) modifierArg, (l_2) composerArg,
                ((Number) changedArg).intValue());
        return I_2.a;
    }
}
