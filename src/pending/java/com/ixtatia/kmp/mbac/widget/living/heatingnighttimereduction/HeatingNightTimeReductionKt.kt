/*
 * Provides a KillSwitchDefaults extension that builds a placeholder night time reduction view
 * model. Only the room identifier and the three UI flags can be chosen by the caller; every other
 * value is fixed.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction

import kotlinx.coroutines.flow.emptyFlow
import com.rickclephas.kmm.viewmodel.KMMViewModel
import app.widget.model.KillSwitchDefaults

/**
 * Builds a night time reduction view model with default values, empty flows and no-op actions.
 */
public fun KillSwitchDefaults.createNightTimeReduction(
    identifier: HeatingNightTimeReductionViewModel.Room = HeatingNightTimeReductionViewModel.Room.NightTimeReduction,
    canNavigate: Boolean = true,
    canLaunch: Boolean = false,
    canShowDetails: Boolean = true
): HeatingNightTimeReductionViewModel {
    // The arguments are positional, so their order must follow the constructor. The minimum of 18
    // and the default start and end times are repeated in the UI state, which also reuses them as
    // the night and morning program values. The scope comes from an anonymous KMMViewModel created
    // just for this call.
    return HeatingNightTimeReductionViewModel(
        identifier,
        HeatingNightTimeReductionViewModel.Companion.getDefaultStartTime(),
        HeatingNightTimeReductionViewModel.Companion.getDefaultEndTime(),
        18,
        emptyFlow(),
        object : KMMViewModel() { }.viewModelScope,
        emptyFlow(),
        { },
        { },
        { _, _, _ -> },
        emptyFlow(),
        emptyFlow(),
        HeatingNightTimeReductionViewModel.UiState(
            canLaunch = canLaunch,
            canShowDetails = canShowDetails,
            canNavigate = canNavigate,
            startTime = HeatingNightTimeReductionViewModel.Companion.getDefaultStartTime(),
            endTime = HeatingNightTimeReductionViewModel.Companion.getDefaultEndTime(),
            minimumTemperature = 18,
            nightTimeProgram = HeatingNightTimeReductionViewModel.Companion.getDefaultStartTime(),
            morningTimeProgram = HeatingNightTimeReductionViewModel.Companion.getDefaultEndTime(),
            morningTemperature = 18,
            temperatureRange = HeatingNightTimeReductionViewModel.Companion.getDefaultTemperatureRange()
        )
    )
}
