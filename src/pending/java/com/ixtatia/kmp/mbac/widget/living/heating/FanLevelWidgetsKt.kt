/*
 * Builds a FanLevelControl for one fan level whose flows are empty and whose executor does
 * nothing, so its state comes only from the flags passed in.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow
import com.rickclephas.kmm.viewmodel.KMMViewModel

internal fun KillSwitchDefaults.createFanLevelWidget(
    selected: Boolean = false,
    enabled: Boolean = true,
    type: FanLevelControl.FanLevel
): FanLevelControl {
    // A new instance is made on each call, only to lend its viewModelScope to the control.
    class NoOpStateHolder : KMMViewModel()

    return FanLevelControl(
        fanLevel = type,
        viewModelScope = NoOpStateHolder().viewModelScope,
        fanLevelSelectedFlow = emptyFlow(),
        fanLevelSelectedExecutor = {},
        fanUiStateFlow = emptyFlow(),
        fanUiState = FanLevelControl.FanUiState(
            isEnabled = enabled,
            isSelected = selected
        )
    )
}
