/*
 * Holds one selectable option as a StateFlow of UiState and sends toggle requests to a suspend
 * callback. Given an initial state, state is a fixed MutableStateFlow and neither input flow is
 * read. Otherwise the enabled and selected flows are combined. toggleSelected never writes state,
 * so the item changes only when the selected flow emits.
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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import app.resources.StringResource
import app.widget.model.Widget

class RenneVikItemModel(
    val identifier: StringResource,
    private val viewModelScope: com.rickclephas.kmm.viewmodel.ViewModelScope,
    private val onSelectedChange: suspend (Boolean) -> Unit,
    isSelectedFlow: Flow<Boolean>,
    optionalSelectedFlow: Flow<Boolean>?,
    initialState: UiState? = null,
) : Widget {

    val state: StateFlow<UiState> = if (initialState != null) {
        MutableStateFlow(initialState)
    } else {
        // null marks a value that has not arrived yet
        val optionalIsSelected = optionalSelectedFlow?.onStart<Boolean?> { emit(null) }
            ?: flowOf(true)

        // Before either flow emits, both values are null and the state is loading, not enabled and
        // not selected. Once optional emits true and actual emits false, it is loaded, enabled and
        // not selected. Without an optional flow, flowOf(true) keeps the item enabled.
        combine(optionalIsSelected, isSelectedFlow.onStart<Boolean?> { emit(null) }) { optional, actual ->
            UiState(
                isLoading = actual == null || optional == null,
                isEnabled = optional == true,
                isSelected = actual == true
            )
        }
            .flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
    }

    fun toggleSelected() {
        // The value is read before launching, so two calls made before the selected flow updates
        // both send the same inverted value.
        val isSelected = state.value.isSelected
        viewModelScope.coroutineScope.launch {
            onSelectedChange(
                !isSelected
            )
        }
    }

    data class UiState(
        val isLoading: Boolean = true,
        val isEnabled: Boolean = true,
        val isSelected: Boolean = false
    )

}
