/*
 * Models an on/off widget that owns a list of option items, exposes a StateFlow of RenneVikUiState
 * and sends on/off toggles to a suspend callback. In init, each option's state is collected in the
 * view-model scope and its isSelected is copied into a map keyed by identifier. The combined state
 * reads that map to count selected options, and the count then picks optionsIcon. Given an initial
 * state, the StateFlow is fixed and no input flow is read, though the option collectors still run.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.rennevik

import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.resources.FormattedResource
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.resources.StringResources.INSTANCE as StringResources
import app.resources.PluralStringResource
import app.widget.model.Widget

class RenneVikModel(
    val renneVikOptions: List<RenneVikItemModel>,
    private val onOnOffChange: suspend (Boolean) -> Unit,
    private val viewModelScope: com.rickclephas.kmm.viewmodel.ViewModelScope,
    isOnOffFlow: Flow<Boolean>,
    optionalOnOffFlow: Flow<Boolean>?,
    initialState: RenneVikUiState? = null,
) : Widget {

    // Selection state of each option, keyed by its identifier
    private val optionsSelected = MutableStateFlow(emptyMap<StringResource, Boolean>())

    /**
     * optionsSelected must stay declared above this, since the combine call reads it during
     * construction. Take three options, onOff true, no optional flow and the map {a=true,
     * b=false}: the state is loaded, on and enabled, with optionsCount 3 and optionsDisabled 1. An
     * option that has not emitted yet has no map entry and is not counted.
     */
    val state: StateFlow<RenneVikUiState> = if (initialState != null) {
        MutableStateFlow(initialState)
    } else {
        // null marks a value that has not arrived yet
        combine(
            isOnOffFlow.onStart<Boolean?> { emit(null) },
            optionalOnOffFlow?.onStart<Boolean?> { emit(null) } ?: flowOf(true),
            optionsSelected
        ) { onOff, optionalOnOff, optionsOnOff ->
            RenneVikUiState(
                onOffIsLoading = (onOff == null),
                isOn = (onOff == true),
                isEnabled = (optionalOnOff == true),
                optionsCount = renneVikOptions.size,
                optionsDisabled = optionsOnOff.values.count { it == true }
            )
        }
            .flowOn(EmptyCoroutineContext)
            .stateIn(
                viewModelScope.coroutineScope,
                SharingStarted.WhileSubscribed(),
                RenneVikUiState(optionsCount = renneVikOptions.size)
            )
    }

    fun toggleOnOff() {
        // Inverts the value last shown; in the combined case the state changes only when
        // isOnOffFlow emits the new value.
        val isOn = state.value.isOn
        viewModelScope.coroutineScope.launch {
            onOnOffChange(
                !isOn
            )
        }
    }


    data class RenneVikUiState(
        val onOffIsLoading: Boolean = true,
        val isOn: Boolean = false,
        val isEnabled: Boolean = false,
        val optionsCount: Int,
        val optionsDisabled: Int = 0,
    ) {
        /** The names the detail screen's switch reads them by. */
        fun getIsOn(): Boolean = isOn
        fun getIsEnabled(): Boolean = isEnabled

        /**
         * With optionsCount 3, a count of 0 gives the all-off key, 3 gives the all-on key and 1
         * gives a plural string for 1. With no options, 0 matches both conditions, and the first
         * branch picks the all-off key. The value is computed once per instance.
         */
        val optionsIcon: FormattedResource = when {
            optionsDisabled == 0 -> ResourceKeys.renneVikAllOptionsOff
            optionsDisabled == optionsCount -> ResourceKeys.renneVikAllOptionsOn
            else -> PluralStringResource(StringResources.renneVikOptionsOn, optionsDisabled)
        }
    }

    // Mirrors each option's selection into optionsSelected
    init {
        renneVikOptions.forEach { model ->
            model.state
                .onEach { updatedState ->
                    optionsSelected.update {
                        // A new map is built on each update because StateFlow drops a value equal
                        // to the current one, so editing the map in place would emit nothing.
                        // Options with equal identifiers share one entry.
                        it.toMutableMap().apply {
                            set(model.identifier, updatedState.isSelected)
                        }
                    }
                }
                .launchIn(viewModelScope.coroutineScope)
        }
    }
}
