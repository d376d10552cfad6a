package com.ixtatia.kmp.mbac.widget.living.heating

import app.widget.model.KillSwitchDefaults
import M9.t
import w8.a_2

/**
 * Builds a heating mode widget with an empty executor, so selecting it does nothing; selected and
 * enabled only set its starting UI state.
 */
internal fun KillSwitchDefaults.createModeWidget(
    selected: Boolean = false,
    enabled: Boolean = true,
    type: HeatingModeViewModel.HeatingMode
): HeatingModeViewModel {

    class NoOpStateHolder : a_2()

    return HeatingModeViewModel(
        heatingMode = type,
        heatingModeSelectedFlow = t(),
        viewModelScope = NoOpStateHolder().h0(),
        heatingModeSelectedExecutor = {},
        heatingUiStateFlow = t(),
        heatingUiState = HeatingModeViewModel.HeatingUiState(
            isEnabled = enabled,
            isSelected = selected
        )
    )
}
