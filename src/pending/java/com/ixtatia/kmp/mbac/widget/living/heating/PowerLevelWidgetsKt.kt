/*
 * Builds a PowerLevelViewModel for one power level, such as PowerLevelValue("1000"), with fixed
 * enabled and selected flags. Both of its flows are empty, and its selection executor does
 * nothing.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow
import com.rickclephas.kmm.viewmodel.KMMViewModel

internal fun KillSwitchDefaults.createPowerLevelWidget(
    selected: Boolean = false,
    enabled: Boolean = true,
    type: PowerLevelViewModel.PowerLevel
): PowerLevelViewModel {
    // Each call makes a new instance, and the control receives that instance's viewModelScope.
    class NoOpStateHolder : KMMViewModel()

    return PowerLevelViewModel(
        powerLevel = type,
        powerLevelSelectedFlow = emptyFlow(),
        viewModelScope = NoOpStateHolder().viewModelScope,
        powerLevelSelectedExecutor = {},
        powerLevelUiStateFlow = emptyFlow(),
        powerLevelUiState = PowerLevelViewModel.PowerLevelUiState(
            isEnabled = enabled,
            isSelected = selected
        )
    )
}
