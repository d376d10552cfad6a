/*
 * Builds a standalone FanControl whose state comes only from the arguments: isOn becomes selected,
 * and its flows and callback are inert.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import app.widget.model.KillSwitchDefaults
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.emptyFlow

fun KillSwitchDefaults.createFanWidget(
    isOn: Boolean = false,
    enabled: Boolean = true,
    type: FanControl.FanType
): FanControl {
    // Each fan gets its own anonymous view model scope. The two toggle flows are empty, so they
    // never emit.
    val viewModelScope = object : KMMViewModel() {}.viewModelScope
    val toggleInvisibilityFlow = emptyFlow<Boolean?>()
    val toggleEnabledFlow = emptyFlow<Boolean?>()
    return FanControl(
        type = type,
        viewModelScope = viewModelScope,
        onFanLevelChange = {},
        toggleInvisibilityFlow = toggleInvisibilityFlow,
        toggleEnabledFlow = toggleEnabledFlow,
        state = FanControl.FanUiState(
            enabled = enabled,
            selected = isOn,
        )
    )
}
