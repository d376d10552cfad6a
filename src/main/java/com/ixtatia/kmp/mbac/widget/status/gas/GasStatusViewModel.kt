/*
 * Builds the display state for a gas widget with two switches, automatic and heating, and forwards
 * switch taps to suspend callbacks. When no initial state is given, the four input flows are
 * combined into one UiState, which is exposed as a StateFlow that collects its inputs only while
 * someone is subscribed. When an initial state is given, that state is held in a fixed
 * MutableStateFlow and the input flows are never collected. The toggle methods read the current
 * state and launch the matching callback with the opposite value.
 */
package com.ixtatia.kmp.mbac.widget.status.gas

import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.resources.StringResource
import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.widget.model.TitledWidget

class GasStatusViewModel(
    private val onAutomaticChange: suspend (enabled: Boolean) -> Unit,
    private val onHeatingChange: suspend (enabled: Boolean) -> Unit,
    private val viewModelScope: com.rickclephas.kmm.viewmodel.ViewModelScope,
    isAutomaticOnOffFlow: Flow<Boolean?>,
    automaticOnOffEnabledFlow: Flow<Boolean?>?,
    isHeatingOnOffFlow: Flow<Boolean?>,
    heatingOnOffEnabledFlow: Flow<Boolean?>?,
    initialState: UiState? = null,
) : TitledWidget {

    override val icon: ColorRole = IconResources.gasBox

    override val title: StringResource = ResourceKeys.gasTitle

    // Each flow starts with null so the state is shown as loading until a real value arrives.
    private val automaticOnFlow =
        isAutomaticOnOffFlow.onStart<Boolean?> { emit(null) }

    /**
     * When no enabled flow is supplied, the switch counts as enabled, because flowOf(true) emits
     * once and combine keeps that latest value.
     */
    private val automaticEnabledFlow =
        (automaticOnOffEnabledFlow?.onStart<Boolean?> { emit(null) })
            ?: flowOf(true)

    private val heatingOnFlow =
        isHeatingOnOffFlow.onStart<Boolean?> { emit(null) }

    private val heatingEnabledFlow =
        (heatingOnOffEnabledFlow?.onStart<Boolean?> { emit(null) })
            ?: flowOf(true)

    /**
     * combine emits only after every input has emitted, so the null starts give an immediate
     * value. For example, isAutomaticOn = true with the enabled flow still null gives
     * automaticOnOffIsEnabled = false and automaticOnOffIsLoading = true. Until the first combined
     * value arrives, readers see UiState(), where both switches are loading.
     */
    val uiState: StateFlow<UiState> =
        initialState?.let { MutableStateFlow(it) }
            ?: combine(
                automaticOnFlow,
                automaticEnabledFlow,
                heatingOnFlow,
                heatingEnabledFlow
            ) { isAutomaticOn, automaticOnOffEnabled, isHeatingOn, heatingOnOffEnabled ->
                UiState(
                    isAutomaticOn = isAutomaticOn,
                    automaticOnOffIsEnabled = automaticOnOffEnabled == true,
                    automaticOnOffIsLoading = !(isAutomaticOn != null && automaticOnOffEnabled != null),

                    isHeatingOn = isHeatingOn,
                    heatingOnOffIsEnabled = heatingOnOffEnabled == true,
                    heatingOnOffIsLoading = !(isHeatingOn != null && heatingOnOffEnabled != null)
                )
            }.flowOn(EmptyCoroutineContext)
                .stateIn(
                    viewModelScope.coroutineScope,
                    SharingStarted.WhileSubscribed(),
                    UiState()
                )

    /**
     * Does nothing while the value is still null, that is, while loading. The state is not changed
     * here, so the switch only flips once the input flow reports the new value. On the
     * initial-state path, nothing in this class ever updates uiState.
     */
    fun toggleAutomatic() {
        val isAutomaticOn = uiState.value.isAutomaticOn
        if (isAutomaticOn != null) {
            viewModelScope.coroutineScope.launch {
                onAutomaticChange(!isAutomaticOn)
            }

        }
    }

    /**
     * Follows the same rules as toggleAutomatic, using the heating value and onHeatingChange.
     */
    fun toggleHeating() {
        val isHeatingOn = uiState.value.isHeatingOn
        if (isHeatingOn != null) {
            viewModelScope.coroutineScope.launch {
                onHeatingChange(!isHeatingOn)
            }

        }
    }

    /** Names the gas detail screen's switches call. */
    fun toggleAutomaticOnOff() = toggleAutomatic()

    fun toggleHeatingOnOff() = toggleHeating()

    /**
     * The defaults describe an unknown value that is enabled and loading, which is the value
     * uiState holds before its first combined emission.
     */
    data class UiState(
        val isAutomaticOn: Boolean? = null,
        val automaticOnOffIsEnabled: Boolean = true,
        val automaticOnOffIsLoading: Boolean = true,
        val isHeatingOn: Boolean? = null,
        val heatingOnOffIsEnabled: Boolean = true,
        val heatingOnOffIsLoading: Boolean = true
    ) {
        // Getter names the gas detail screen reads (getIsAutomaticOn / getIsHeatingOn).
        @get:JvmName("getIsAutomaticOn")
        val automaticOn: Boolean? get() = isAutomaticOn

        @get:JvmName("getIsHeatingOn")
        val heatingOn: Boolean? get() = isHeatingOn
    }
}
