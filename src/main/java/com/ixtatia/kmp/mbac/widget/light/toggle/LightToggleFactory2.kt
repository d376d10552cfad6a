/*
 * Builds a LightToggle whose state is fixed from the given flags. Because a UiState is supplied,
 * its empty flows are never collected, and its no-op callback leaves reset with no effect.
 */
@file:JvmName("LightToggleFactory2")

package com.ixtatia.kmp.mbac.widget.light.toggle

import app.light.LightType
import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow
import com.rickclephas.kmm.viewmodel.KMMViewModel

fun KillSwitchDefaults.createLightToggle(
    onOffIsEnabled: Boolean = true, onOffIsLoading: Boolean = false, isOn: Boolean = false, lightDevice: LightType,
): LightToggle {
    // An anonymous view model exists only to supply a coroutine scope.
    val vm = object : KMMViewModel() {}
    return LightToggle(
        lightDevice = lightDevice,
        onOnOffChange = {},
        viewModelScope = vm.viewModelScope,
        initialFlow = emptyFlow(),
        onOffFlow = emptyFlow(),
        uiState = LightToggle.UiState(
            onOffIsLoading,
            onOffIsEnabled,
            isOn
        )
    )
}
