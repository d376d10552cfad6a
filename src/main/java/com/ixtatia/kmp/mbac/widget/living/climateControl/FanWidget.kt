/*
 * Models one fan-speed option of a climate control. The option's kind supplies its label resource.
 * A state flow reports whether the option is enabled and selected, and selecting it runs a suspend
 * callback in the view model's coroutine scope.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.ResourceKeys.instance as ResourceKeys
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

class FanWidget(
    val type: FanWidgetType,
    val isSelectedFlow: Flow<Boolean?>,
    private val viewModelScope: ViewModelScope,
    private val onFanSelected: (suspend () -> Unit) = { },
    isEnabledFlow: Flow<Boolean?>?,
    initialState: UiState? = null
) {
    // A given initial state wins and is never updated, and the input flows are then not collected
    // at all.
    val state: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) } ?: run {
        // combine waits until each input has emitted once, so each input first emits null. A null
        // value reads as false, and a missing enablement flow means the option is always enabled.
        // For example, selection true with no enablement flow gives UiState(isEnabled = true,
        // isSelected = true).
        combine(
            isSelectedFlow.onStart { emit(null) },
            isEnabledFlow?.onStart { emit(null) } ?: flowOf(true)
        ) { isSelected, isEnabled -> UiState(isEnabled = isEnabled == true, isSelected = isSelected == true) }
            .flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
    }

    /** The climate widget's name for [isSelectedFlow]. */
    val isActiveFlow: Flow<Boolean?> get() = isSelectedFlow

    /** The options screen's name for [notifySelected]. */
    fun onSelected() = notifySelected()

    fun notifySelected() {
        // Returns at once, so callers need not be in a coroutine. The callback runs in the view
        // model scope and is cancelled with it.
        viewModelScope.coroutineScope.launch { onFanSelected() }
    }

    sealed class FanWidgetType {
        data class Level(val value: String) : FanWidgetType() {
            override fun resource(): FormattedResource {
                return FormattedStringResource(
                    ResourceKeys.climateControlFanLevelFormat,
                    listOf(value)
                )
            }
        }

        data object Night : FanWidgetType() {
            override fun resource(): FormattedResource = ResourceKeys.climateControlFanLevelNight
        }

        abstract fun resource(): FormattedResource
    }

    // State
    data class UiState(val isEnabled: Boolean = true, val isSelected: Boolean = false)
}
