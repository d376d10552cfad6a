package com.ixtatia.kmp.mbac.widget.vehicle.step

import com.rickclephas.kmm.viewmodel.ViewModelScope
import kotlinx.coroutines.flow.Flow

/** The name MainActivity's detail dispatch gives the vehicle step widget. */
typealias StepWidget = VehicleStepViewModel

/**
 * The preview's form of the constructor (VehicleStepKt.createStepState names the arguments so), in the
 * primary constructor's order after the initial state (first, so the two don't clash).
 */
internal fun VehicleStepViewModel(
    uiState: VehicleStepViewModel.UiState?,
    coroutineScope: ViewModelScope,
    toggleAnimation: (suspend (Boolean) -> Unit)?,
    infoClicked: (suspend () -> Unit)?,
    closeControl: (suspend () -> Unit)?,
    stepStateLoading: Flow<Boolean?>?,
    automaticOnOff: Flow<Boolean?>?,
    retractDeploy: Flow<Boolean?>?,
    updateAvailable: Flow<PanelState?>?,
): VehicleStepViewModel = VehicleStepViewModel(
    viewModelScope = coroutineScope, onAutomaticOnOffChanged = toggleAnimation, stepLoader = infoClicked,
    stepRefresher = closeControl, controlEnabledFlow = stepStateLoading, automaticOnOffFlow = automaticOnOff,
    automaticOnOffEnabledFlow = retractDeploy, stepStateFlow = updateAvailable, initialState = uiState,
)
