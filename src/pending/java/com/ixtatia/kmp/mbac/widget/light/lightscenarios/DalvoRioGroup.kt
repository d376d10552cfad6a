/*
 * Builds a DalvoRioGroupWidget whose uiState is fixed to the given values, because passing
 * initialUiState bypasses the live combine of flows. Its reset and save callbacks do nothing, so
 * the reset flag and edit mode never change from what is passed here.
 */
package com.ixtatia.kmp.mbac.widget.light.lightscenarios

import app.light.LightDevice
import app.widget.model.KillSwitchDefaults

fun KillSwitchDefaults.dalvoRioGroup(
    effectedLights: List<LightDevice> = emptyList(),
    isInEditMode: Boolean = false,
    lightScenarios: List<DalvoRioWidget> = emptyList(),
    resetButtonEnabled: Boolean = true,
    supportCustomizeDalvoRio: Boolean = true,
    selectedDalvoRio: DalvoRioWidget? = null,
) : DalvoRioGroupWidget {
    // supportCustomizeDalvoRio goes both to the widget and into the fixed state, so
    // isSupportCustomizeDalvoRio and uiState agree. Scenario on/off flows are still collected, but
    // they never alter uiState.
    return DalvoRioGroupWidget(
        viewModelScope = object : w8.a_2() {}.h0(),
        effectedLights = effectedLights,
        lightScenarios = lightScenarios,
        supportCustomizeDalvoRio = supportCustomizeDalvoRio,
        initialUiState = DalvoRioGroupWidget.UiState(
            supportCustomizeDalvoRio = supportCustomizeDalvoRio,
            resetButtonEnabled = resetButtonEnabled,
            isInEditMode = isInEditMode,
            selectedDalvoRio = selectedDalvoRio
        ),
        onSetFactoryDefaults = {},
        onSaveCurrentSettings = { }
    )
}
