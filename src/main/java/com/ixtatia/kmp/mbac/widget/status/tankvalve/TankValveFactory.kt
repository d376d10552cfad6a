/*
 * Builds TankValveViewModel instances with a fixed state for KillSwitchDefaults. The callbacks do
 * nothing, the input flows are empty, and a ready TankValveUiState is passed, so the state never
 * waits for a flow.
 */
package com.ixtatia.kmp.mbac.widget.status.tankvalve

import com.rickclephas.kmm.viewmodel.KMMViewModel
import app.widget.model.KillSwitchDefaults
import app.widget.model.PressMode
import com.ixtatia.kmp.mbac.widget.status.tank.TankKind
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveViewModel.TankValveUiState
import kotlinx.coroutines.flow.emptyFlow

/**
 * For example, create(type, mode) gives state Close, enabled true and closable false, so isLoading
 * is false; openable keeps its default true.
 */
fun KillSwitchDefaults.create(type: TankKind, movementControlType: PressMode) = createWithState(
    type = type,
    movementControlType = movementControlType,
    ValveState.Close,
    true,
    false,
)

/**
 * A fresh anonymous KMMViewModel supplies the coroutine scope.
 */
fun KillSwitchDefaults.createWithState(
    type: TankKind,
    movementControlType: PressMode,
    state: ValveState,
    enabled: Boolean,
    closable: Boolean,
) = TankValveViewModel(
    movementControlType = movementControlType,
    type = type,
    viewModelScope = object: KMMViewModel() {}.viewModelScope,
    onOpen = {},
    onClose = {},
    onAction = {},
    stateFlow = emptyFlow(),
    enabledFlow = emptyFlow(),
    TankValveUiState(
        closable = closable,
        state = state.description,
        enabled = enabled,
        tankType = type,
    )
)
