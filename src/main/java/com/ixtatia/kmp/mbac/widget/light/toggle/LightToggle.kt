/*
 * Presents a light's on/off toggle as a StateFlow of UiState, either fixed from a supplied UiState
 * or derived by combining an availability flow with an on/off flow. reset hands the inverted
 * current value to onOnOffChange rather than writing state, so the shown value changes only when
 * onOffFlow emits.
 */
package com.ixtatia.kmp.mbac.widget.light.toggle

import app.light.LightDevice
import app.light.LightItem
import app.light.LightType
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

class LightToggle(
    private val lightDevice: LightType,
    private val onOnOffChange: suspend (Boolean) -> Unit,
    private val viewModelScope: ViewModelScope,
    initialFlow: Flow<Boolean?>?,
    onOffFlow: Flow<Boolean?>,
    uiState: UiState? = null,
) : LightItem {

    // A leading null in either flow marks the toggle as still loading
    private val uiState = if (uiState != null) MutableStateFlow(uiState) else {
        (initialFlow?.onStart { emit(null) } ?: flowOf(true)).combine(onOffFlow.onStart { emit(null) }) { isOnStart, isOn ->
            UiState(
                onOffIsLoading = isOnStart == null || isOn == null,
                onOffIsEnabled = isOnStart == true,
                isOn = isOn ?: false,
            )
        }.flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
    }

    /**
     * Without initialFlow, availability is a constant true, so loading ends with the first
     * onOffFlow value. For example, initialFlow true and onOffFlow false give loading false,
     * enabled true and isOn false. Until a value arrives, collectors see UiState(), which is
     * loading.
     */
    override val deviceState: StateFlow<UiState>
        get() {
            return uiState
        }

    override val type: LightType
        get() {
            return lightDevice
        }


    override fun reset() {
        viewModelScope.coroutineScope
            .launch {
                // The value is read when the coroutine runs, not when reset is called.
                onOnOffChange(!deviceState.value.isOn)
            }
    }

    data class UiState(
        val onOffIsLoading: Boolean = true,
        val onOffIsEnabled: Boolean = true,
        override val isOn: Boolean = false,
    ) : LightDevice.DeviceState {
        /**
         * isDimmed mirrors the loading flag, and isColored below mirrors the enabled flag.
         */
        override val isDimmed: Boolean get() = onOffIsLoading
        override val isColored: Boolean get() = onOffIsEnabled
    }
}
