/*
 * Builds a HeatingModeViewModel for one heating mode with fixed enabled and selected flags. Its
 * selection and UI-state flows are empty, and its selection executor does nothing.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow
import com.rickclephas.kmm.viewmodel.KMMViewModel

internal fun KillSwitchDefaults.createModeWidget(
    selected: Boolean = false,
    enabled: Boolean = true,
    type: HeatingModeViewModel.HeatingMode
): HeatingModeViewModel {

    // This class exists only to supply a viewModelScope, and each call creates a new instance of
    // it.
    class NoOpStateHolder : KMMViewModel()

    return HeatingModeViewModel(
        heatingMode = type,
        heatingModeSelectedFlow = emptyFlow(),
        viewModelScope = NoOpStateHolder().viewModelScope,
        heatingModeSelectedExecutor = {},
        heatingUiStateFlow = emptyFlow(),
        heatingUiState = HeatingModeViewModel.HeatingUiState(
            isEnabled = enabled,
            isSelected = selected
        )
    )
}
