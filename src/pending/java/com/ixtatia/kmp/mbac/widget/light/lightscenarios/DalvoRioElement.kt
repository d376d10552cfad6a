/*
 * Builds a DalvoRioWidget from fixed values. Its on/off flow emits isOn once, its progress flow
 * emits nothing and UI events are ignored. It has no rawDataIdentifier, so saving it through a
 * group only logs a warning.
 */
package com.ixtatia.kmp.mbac.widget.light.lightscenarios

import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

fun KillSwitchDefaults.dalvoRioElement(
    onOffIsEnabled: Boolean = true,
    onOffIsLoading: Boolean,
    isOn: Boolean,
    index: Int,
    dalvoRioDevice: DalvoRio,
): DalvoRioWidget {
    return DalvoRioWidget(viewModelScope = object : w8.a_2() {}.h0(),
        onUiEvent = { },
        onOffFlow = flowOf(isOn),
        progressFlow = emptyFlow(),
        uiState = DalvoRioWidget.UiState(
            isLoading = onOffIsLoading,
            onOffIsEnabled = onOffIsEnabled,
            isOn = isOn,
        ),
        index = index,
        rawDataIdentifier = null,
        dalvoRioDevice = dalvoRioDevice,
    )
}
