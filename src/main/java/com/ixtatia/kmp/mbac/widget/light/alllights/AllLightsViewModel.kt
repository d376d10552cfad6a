/*
 * Holds the on/off state and sorted light rows for the all-lights widget. The state is either
 * given fixed by the constructor or derived from the enabled and indicator flows. toggleOnOff
 * reads that state and sends the opposite value through the callback.
 */
package com.ixtatia.kmp.mbac.widget.light.alllights

import app.light.LightItem
import app.util.toRows
import app.widget.model.Widget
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
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class AllLightsViewModel(
    private val viewModelScope: ViewModelScope,
    enabledFlow: Flow<Boolean?>?,
    private val isOnFlow: Flow<Boolean?>?,
    private val hasOnOff: Boolean,
    private val onOnOffChange: suspend (Boolean) -> Unit,
    uiState: UiState? = null,
    val lights: List<LightItem>,
) : Widget {

    companion object

    data class UiState(
        val onOffIsLoading: Boolean = true,
        val onOffIsEnabled: Boolean = true,
        @get:JvmName("getIsOn") val isOn: Boolean? = null,
    )

    val uiState: StateFlow<UiState>

    init {
        /**
         * Each source first emits null, so loading shows until both have reported. A missing
         * enabled flow counts as true. A missing indicator stays null, which keeps loading true.
         * For example, enabled true with isOn false gives loading false.
         */
        this.uiState = uiState?.let { MutableStateFlow(it) }
            ?: combine(
                enabledFlow?.onStart { emit(null) } ?: flowOf(true),
                isOnFlow?.onStart { emit(null) } ?: flowOf(null),
            ) { isEnabled, isOn ->
                UiState(
                    onOffIsLoading = isEnabled == null || isOn == null,
                    isEnabled == true,
                    isOn,
                )
            }
                .flowOn(EmptyCoroutineContext)
                .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
    }

    fun toggleOnOff() {
        // Does nothing while isOn is unknown. When isOn is true, the callback receives false.
        uiState.value.isOn?.let { isOn ->
            viewModelScope.coroutineScope.launch {
                onOnOffChange(!isOn)
            }
        }
    }

    /**
     * Computed once at construction from the fixed lights list.
     */
    val sortedLights: List<List<LightItem>> = lights.sortedBy { it.type.code }.toRows(4)

}
