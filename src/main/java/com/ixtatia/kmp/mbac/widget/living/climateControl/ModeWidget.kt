/*
 * Models one climate mode option in the same way as the fan option. The mode enum supplies the
 * label resource, the state flow reports whether the option is enabled and selected, and selecting
 * it runs a suspend callback in the view model's scope. Extra getters expose the same values under
 * the names other screens use.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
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
import kotlin.coroutines.EmptyCoroutineContext

class ModeWidget(
    val type: Mode,
    private val viewModelScope: ViewModelScope,
    val isSelectedFlow: Flow<Boolean?>,
    private val onModeSelected: (suspend () -> Unit) = { },
    isEnabledFlow: Flow<Boolean?>?,
    initialState: UiState? = null
) {
    // Without an initial state, stateIn with WhileSubscribed collects the inputs only while
    // someone observes state. Until the first combined value arrives, readers see UiState(), which
    // is enabled and not selected.
    val state: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) } ?: run {
        combine(
            isSelectedFlow.onStart { emit(null) },
            isEnabledFlow?.onStart { emit(null) } ?: flowOf(true)
        ) { isSelected, isEnabled -> UiState(isEnabled = isEnabled == true, isSelected = isSelected == true) }
            .flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
    }

    /** The options screen's name for [type] (it reads the label's text from it). */
    val label: Mode get() = type

    /** The climate widget's name for [isSelectedFlow]. */
    val isActiveFlow: Flow<Boolean?> get() = isSelectedFlow

    /** The options screen's name for [notifySelected]. */
    fun onSelected() = notifySelected()

    fun notifySelected() {
        // Returns at once. onModeSelected runs later in the view model scope and stops if that
        // scope is cancelled.
        viewModelScope.coroutineScope.launch { onModeSelected() }
    }

    enum class Mode {
        AirCirculation,
        Automatic,
        Cooling,
        Drying,
        Heating,
        Off;

        /** The options screen's name for [resource]. */
        val stringResource: StringResource get() = resource()

        fun resource(): StringResource {
            // The when is an expression covering every constant, so a new mode fails to compile
            // until it gets a resource here. AirCirculation maps to the fan key.
            return when (this) {
                AirCirculation -> ResourceKeys.climateControlModeFan
                Automatic -> ResourceKeys.climateControlModeAuto
                Cooling -> ResourceKeys.climateControlModeCool
                Drying -> ResourceKeys.climateControlModeDry
                Heating -> ResourceKeys.climateControlModeHeating
                Off -> ResourceKeys.climateControlModeOff
            }
        }
    }

    // State
    data class UiState(val isEnabled: Boolean = true, val isSelected: Boolean = false)
}
