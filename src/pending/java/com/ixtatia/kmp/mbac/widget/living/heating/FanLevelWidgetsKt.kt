package com.ixtatia.kmp.mbac.widget.living.heating

import app.widget.model.KillSwitchDefaults
import M9.t
import w8.a_2

/**
 * Builds a fan level widget with an empty executor, so selecting it does nothing; selected and
 * enabled only set its starting UI state.
 */
internal fun KillSwitchDefaults.createFanLevelWidget(
    selected: Boolean = false,
    enabled: Boolean = true,
    type: FanLevelControl.FanLevel
): FanLevelControl {
    class NoOpStateHolder : a_2()

    return FanLevelControl(
        fanLevel = type,
        viewModelScope = NoOpStateHolder().h0(),
        fanLevelSelectedFlow = t(),
        fanLevelSelectedExecutor = {},
        fanUiStateFlow = t(),
        fanUiState = FanLevelControl.FanUiState(
            isEnabled = enabled,
            isSelected = selected
        )
    )
}
