/*
 * Builds an AllLightsViewModel whose on/off state is fixed up front and never read from a device.
 */
package com.ixtatia.kmp.mbac.widget.light.alllights

import app.light.LightItem
import app.widget.model.KillSwitchDefaults
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.emptyFlow

internal fun KillSwitchDefaults.create(
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isOn: Boolean? = null,
    lights: List<LightItem>,
): AllLightsViewModel {

    // A non-null UiState makes the view model wrap it in a MutableStateFlow, so the empty flows
    // are never collected. hasOnOff is false when isOn is null.
    @Suppress("DuplicatedCode")
    return object : KMMViewModel() {}.viewModelScope.let { viewModelScope ->
        AllLightsViewModel(
            viewModelScope = viewModelScope,
            enabledFlow = emptyFlow<Boolean?>(),
            isOnFlow = emptyFlow<Boolean?>(),
            hasOnOff = isOn != null,
            onOnOffChange = { },
            lights = lights,
            uiState = AllLightsViewModel.UiState(
                onOffIsLoading = isLoading,
                onOffIsEnabled = isEnabled,
                isOn = isOn,
            ),
        )
    }
}
