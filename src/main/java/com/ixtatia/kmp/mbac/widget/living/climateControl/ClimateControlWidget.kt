/*
 * Drives an air-conditioner timer widget whose title and icon come from shared resources. Its
 * state is either a fixed UiState or the combination of an availability flow and an enabled flow,
 * shared in the view model scope while collected. reset passes the inverted isOn to onOnOffChange
 * and leaves the state unchanged.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.widget.model.TimerWidget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

/**
 * If enabledFlow is null, it is replaced by a flow of a single null, so the state stays loading
 * with isOn false for good. If initialFlow is null, availability counts as true. Before collection
 * starts, the value is UiState(), which is not loading and is on.
 */
class ClimateControlWidget(
    private val viewModelScope: ViewModelScope,
    initialFlow: Flow<Boolean?>?,
    private val enabledFlow: Flow<Boolean?>?,
    private val onOnOffChange: suspend (Boolean) -> Unit,
    uiState: UiState? = null,
) : TimerWidget {
    override val title: StringResource = ResourceKeys.airConditionerTitle
    override val icon: ColorRole = IconResources.airConditioner

    // A leading null in either flow marks the widget as still loading
    override val state = if (uiState != null) MutableStateFlow(uiState) else {
        (initialFlow?.onStart { emit(null) } ?: flowOf(true)).combine(enabledFlow?.onStart { emit(null) } ?: flowOf(null)) { isTimeInstalled, isAlreadyEnable ->
            UiState(
                onOffIsLoading = isTimeInstalled == null || isAlreadyEnable == null,
                onOffIsEnabled = isTimeInstalled == true,
                isOn = isAlreadyEnable == true,
            )
        }.flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
    }

    data class UiState(
        val onOffIsLoading: Boolean = false,
        val onOffIsEnabled: Boolean = true,
        val isOn: Boolean = true
    ) :
        TimerWidget.TimerWidgetState {
        /**
         * The interface flags carry the loading, enabled and on values respectively.
         */
        override val isEnabled: Boolean
            get() = onOffIsLoading
        override val isActive: Boolean
            get() = onOffIsEnabled
        override val isVisible: Boolean
            get() = isOn
    }

    override fun reset() {
        // Captured before launching, so the callback gets the value as of the call.
        val newState = !state.value.isVisible
        viewModelScope.coroutineScope.launch {
            onOnOffChange(newState)
        }
    }
}
