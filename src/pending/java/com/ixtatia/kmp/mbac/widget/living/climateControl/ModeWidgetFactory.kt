/*
 * Builds a standalone ModeControl whose state comes only from the arguments: isOn becomes
 * selected, and onModeSelect does nothing.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import app.widget.model.KillSwitchDefaults
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.emptyFlow

fun KillSwitchDefaults.createModeWidget(
    isOn: Boolean = false,
    enabled: Boolean = true,
    type: ModeControl.Mode
): ModeControl {
    // Each mode gets its own anonymous view model scope. The two toggle flows are empty, so they
    // never emit.
    val viewModelScope = object : KMMViewModel() {}.viewModelScope
    val toggleInvisibilityFlow = emptyFlow<Boolean?>()
    val toggleEnabledFlow = emptyFlow<Boolean?>()
    return ModeControl(
        type = type,
        viewModelScope = viewModelScope,
        onModeSelect = {},
        toggleEnabledFlow = toggleEnabledFlow,
        toggleInvisibilityFlow = toggleInvisibilityFlow,
        state = ModeControl.ModeUiState(
            enabled = enabled,
            selected = isOn,
        )
    )
}
