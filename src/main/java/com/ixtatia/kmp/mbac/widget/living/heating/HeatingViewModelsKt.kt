/*
 * Builds a HeatingLevelControl with a fixed state from the given flags. It uses empty flows, a
 * no-op action and the scope of a new anonymous KMMViewModel.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import app.widget.model.KillSwitchDefaults
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.emptyFlow

fun KillSwitchDefaults.createViewModel(
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    level: HeatingLevelControl.HeatingLevel
): HeatingLevelControl =
    HeatingLevelControl(
        level,
        emptyFlow(),
        object : KMMViewModel() {}.viewModelScope,
        {},
        emptyFlow(),
        HeatingLevelControl.UiState(isEnabled, isSelected)
    )
