/*
 * Extends the valve base model into a switch widget whose state combines a valve state flow and an
 * enabled flow into a TankValveUiState. Until both sources emit, the state stays loading.
 * Closable, which becomes isLoading, is true while either value is null, and the label shows the
 * loading resource. A fixed uiState bypasses both flows. Openable is never set from the flows, so
 * isEnabled stays true.
 */
package com.ixtatia.kmp.mbac.widget.status.tankvalve

import app.resources.ColorRole
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.PressMode
import app.widget.model.SwitchWidget
import app.widget.model.SwitchWidget.SwitchWidgetState
import com.ixtatia.kmp.mbac.widget.status.tank.TankKind
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * uiState is not forwarded to the base constructor, which only receives enabledFlow.
 */
class TankValveViewModel(
    movementControlType: PressMode,
    type: TankKind,
    viewModelScope: ViewModelScope,
    onOpen: suspend () -> Unit,
    onClose: suspend () -> Unit,
    onAction: (suspend () -> Unit)?,
    stateFlow: Flow<ValveState?>,
    enabledFlow: Flow<Boolean?>?,
    uiState: TankValveUiState? = null,
) : TankValveBaseModel(
    movementControlType = movementControlType,
    type = type,
    viewModelScope,
    onOpen,
    onClose,
    onAction,
    enabledFlow,
), SwitchWidget {

    /**
     * Reported as checked no matter what the valve state is.
     */
    override val isChecked: Boolean = true

    // Both sources start with null so the combined state shows loading until they emit.
    override val state: StateFlow<TankValveUiState> = uiState?.let {
        // Worked case: once the valve emits Close while enabled still holds its starting null,
        // closable is true, enabled is false and the label is Close's description. When enabled
        // then emits true, closable turns false and loading ends.
        MutableStateFlow(it)
    } ?: combine(
        stateFlow.onStart<ValveState?> { emit(null) },
        enabledFlow?.onStart { emit(null) } ?: flowOf(true)
    ) { valveState, enabled ->
        TankValveUiState(
            closable = valveState == null || enabled == null,
            state = valveState?.description ?: ResourceKeys.loading,
            enabled = enabled == true,
            tankType = type,
        )
    }
        .flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), TankValveUiState(tankType = type))

    /**
     * Closable drives isLoading, openable drives isEnabled, and enabled only feeds
     * ValveFlags.enabled.
     */
    class TankValveUiState(
        openable: Boolean = true,
        closable: Boolean = true,
        state: StringResource = ResourceKeys.loading,
        enabled: Boolean = true,
        private val tankType: TankKind,
    ) : ValveFlags(enabled), SwitchWidgetState {
        // The label is the state text, either a valve description or the loading resource.
        override val label: StringResource = state
        // The icon comes from the tank type's title, not from the base model's fillMeasure icon.
        override val icon: ColorRole get() = tankType.title
        override val isLoading: Boolean = closable
        override val isEnabled: Boolean = openable
    }
}
