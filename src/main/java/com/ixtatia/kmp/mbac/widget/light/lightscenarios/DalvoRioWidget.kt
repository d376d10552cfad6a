/*
 * Presents a light scenario as a LightDevice whose state carries loading, enabled and on flags.
 * The state is either fixed from initialState or derived by combining the optional override flow
 * with the on/off flow, shared in the view model scope while it has subscribers. reset launches
 * the selection callback in that scope, and icon and title come from the wrapped device.
 */
package com.ixtatia.kmp.mbac.widget.light.lightscenarios

import app.light.LightDevice
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

class DalvoRioWidget(
    private val viewModelScope: ViewModelScope,
    val onElementSelected: suspend () -> Unit,
    val onOffFlow: Flow<Boolean>,
    onOffOverrideFlow: Flow<Boolean>?,
    initialState: UiState? = null,
    val index: Int,
    val selectedId : Int?,
    private val dalvoRioDevice: DalvoRio,
) : LightDevice {

    /**
     * A given initialState is wrapped in a MutableStateFlow that nothing here updates. Without an
     * override flow, isReady is always true, so before onOffFlow emits the state is UiState(true,
     * true, false).
     */
    private val _uiState = initialState?.let { MutableStateFlow(it) } ?: run {

        // Both flows start with null so the state reports loading until real values arrive
        combine(
            onOffOverrideFlow?.onStart<Boolean?> { emit(null) } ?: flowOf(true),
            onOffFlow.onStart<Boolean?> { emit(null) },
        ) { isReady, isOn ->
            UiState(isOn == null || isReady == null, isReady == true, isOn ?: false)
        }.flowOn(EmptyCoroutineContext).stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = UiState()
        )
    }

    override val deviceState get() = _uiState
    override fun reset() {
        // Returns at once without waiting for the callback, which runs until it finishes or the
        // scope is cancelled.
        viewModelScope.coroutineScope.launch { onElementSelected() }
    }

    data class UiState(
        val onOffIsLoading: Boolean = true,
        val onOffIsEnabled: Boolean = true,
        override val isOn: Boolean = false,
    ) : LightDevice.DeviceState {
        /**
         * The loading flag is reported as dimmed and the enabled flag as colored.
         */
        override val isDimmed: Boolean get() = onOffIsLoading
        override val isColored: Boolean get() = onOffIsEnabled
    }
    override val icon get() = dalvoRioDevice.icon
    val title get() = dalvoRioDevice.label

    /** The scenario slot on the unit that saving the current lights writes into (the save button's scenario). */
    val rawDataIdentifier: Int? get() = selectedId
}
