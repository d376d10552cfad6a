package com.ixtatia.kmp.mbac.widget.vehicle.step

import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow

/**
 * Creates a [VehicleStepViewModel] from the given parameters, with empty flows and no-op actions.
 *
 * The automatic on/off flow is only set when [automaticOnOff] is not null.
 */
internal fun KillSwitchDefaults.createStepState(
    controlIsEnabled: Boolean = true,
    automaticOnOff: Boolean? = true,
    isEnabled: Boolean? = true,
    isVisible: Boolean? = false,
    panelState: PanelState = PanelState.Extended,
    stepStateLoading: Boolean = false,
): VehicleStepViewModel {
    val scope =
        object : w8.a_2() {
        }.h0()
    // A null automaticOnOff leaves both the flow and the UiState field null. True and false both
    // get an empty flow and differ only in UiState. The other flows are always empty.
    return VehicleStepViewModel(
        coroutineScope = scope,
        toggleAnimation = {},
        infoClicked = {},
        closeControl = {},
        stepStateLoading = emptyFlow(),
        automaticOnOff = if (automaticOnOff != null) emptyFlow() else null,
        retractDeploy = emptyFlow(),
        updateAvailable = emptyFlow(),
        uiState =
            VehicleStepViewModel.UiState(
                controlIsEnabled = controlIsEnabled,
                automaticOnOff = automaticOnOff,
                isEnabled = isEnabled,
                isVisible = isVisible,
                stepStateLoading = stepStateLoading,
                panelState = panelState,
            ),
    )
}
