/*
 * Builds an AwningViewModel whose enabled state is fixed by the given flag, with no-op extend and
 * retract actions and no stop action.
 */
@file:JvmName("AwningFactoryKt")

package com.ixtatia.kmp.mbac.widget.vehicle.awning

import app.widget.model.KillSwitchDefaults
import app.widget.model.PressMode
import kotlinx.coroutines.flow.emptyFlow
import com.rickclephas.kmm.viewmodel.KMMViewModel

fun KillSwitchDefaults.create(enable: Boolean, movementControlType: PressMode): AwningViewModel {
    // Anonymous KMMViewModel used only to obtain a viewModelScope for the model.
    val vm = object : KMMViewModel() {}
    return AwningViewModel(
        movementControlType = movementControlType,
        onHold = null,
        onExtend = {},
        onRetract = {},
        viewModelScope = vm.viewModelScope,
        configHolder = emptyFlow(),
        initialState = AwningViewModel.UiState(enable)
    )
}
