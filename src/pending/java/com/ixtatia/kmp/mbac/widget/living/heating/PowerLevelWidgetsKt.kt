package com.ixtatia.kmp.mbac.widget.living.heating

import app.widget.model.KillSwitchDefaults
import M9.t
import w8.a_2

/**
 * Builds a power level widget with an empty executor, so selecting it does nothing; selected and
 * enabled only set its starting UI state.
 */
internal fun KillSwitchDefaults.createPowerLevelWidget(
    selected: Boolean = false,
    enabled: Boolean = true,
    type: PowerLevelViewModel.PowerLevel
): PowerLevelViewModel {
    class NoOpStateHolder : a_2()

    return PowerLevelViewModel(
        powerLevel = type,
        powerLevelSelectedFlow = t(),
        viewModelScope = NoOpStateHolder().h0(),
        powerLevelSelectedExecutor = {},
        powerLevelUiStateFlow = t(),
        powerLevelUiState = PowerLevelViewModel.PowerLevelUiState(
            isEnabled = enabled,
            isSelected = selected
        )
    )
}
