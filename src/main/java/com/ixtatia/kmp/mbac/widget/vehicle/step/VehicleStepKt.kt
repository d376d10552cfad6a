@file:JvmName("VehicleStepKt")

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
        object : com.rickclephas.kmm.viewmodel.KMMViewModel() {
        }.viewModelScope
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

/**
 * The form the step screen's preview (Java) calls [createStepState] in: every argument and the defaults mask,
 * bit n set = value parameter n left at its default (javac cannot call Kotlin's synthetic one).
 */
@JvmName("createStepStateWithDefaults\$default")
internal fun createStepStateWithDefaultsMask(
    defaults: KillSwitchDefaults,
    controlIsEnabled: Boolean,
    automaticOnOff: Boolean?,
    isEnabled: Boolean?,
    isVisible: Boolean?,
    panelState: PanelState?,
    stepStateLoading: Boolean,
    mask: Int,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
): VehicleStepViewModel = defaults.createStepState(
    controlIsEnabled = if (mask and 1 != 0) true else controlIsEnabled,
    automaticOnOff = if (mask and 2 != 0) true else automaticOnOff,
    isEnabled = if (mask and 4 != 0) true else isEnabled,
    isVisible = if (mask and 8 != 0) false else isVisible,
    panelState = if (mask and 16 != 0) PanelState.Extended else panelState!!,
    stepStateLoading = if (mask and 32 != 0) false else stepStateLoading,
)
