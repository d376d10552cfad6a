/*
 * Builds the on/off state of an inverter tile and flips it on request. The state either stays
 * fixed at a given value or is combined from the on/off flow and an optional enable flow, each
 * seeded with a null that reads as loading, and shared through the view model scope. reset reads
 * the current state and sends its inverse to the on/off handler in a new coroutine.
 */
package com.ixtatia.kmp.mbac.widget.status.inverter

import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.widget.model.TimerWidget
import app.widget.model.TimerWidget.TimerWidgetState
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

internal class AltitudeModeWidget(
    val onOnOffChange: (suspend (newValue: Boolean) -> Unit)?,
    private val viewModelScope: ViewModelScope,
    isOnFlow: Flow<Boolean>,
    rangeFlow: Flow<Boolean>?,
    uiState: InverterWidgetUiState? = null,
) : TimerWidget {

    /** The provider's form: the OK button's on/off handler as its Java config class hands it out, its indicator and enabled condition. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        onOnOffChange: Function2<Boolean, Continuation<Unit>, Any?>,
        viewModelScope: ViewModelScope,
        isOnFlow: Flow<Boolean?>,
        rangeFlow: Flow<Boolean?>?,
    ) : this(
        onOnOffChange as suspend (Boolean) -> Unit, viewModelScope, isOnFlow.map { it == true },
        rangeFlow?.map { it == true },
    )

    override val icon: ColorRole = IconResources.inverter
    override val title: StringResource = ResourceKeys.inverter

    /**
     * Example: with no enable flow, the pair starts as (null, true), giving isOn false, enabled
     * true, loading true; once isOn emits true, loading turns false. Upstream runs only while
     * someone collects, and the default state, which is loading, is shown until the first combined
     * value arrives.
     */
    override val state: StateFlow<InverterWidgetUiState> =
        if (uiState != null) {
            // With a given state, the passed flows are never collected.
            MutableStateFlow(uiState)
        } else {
            // A leading null marks a value as still loading.
            combine(
                isOnFlow.onStart<Boolean?> { emit(null) },
                rangeFlow?.onStart<Boolean?> { emit(null) }
                    ?: flowOf(true),
            ) { isOn, isOnOffEnabled ->
                InverterWidgetUiState(
                    isOn = isOn ?: false,
                    onOffIsEnabled = isOnOffEnabled == true,
                    onOffIsLoading = isOn == null || isOnOffEnabled == null,
                )
            }.flowOn(EmptyCoroutineContext)
                .stateIn(
                    viewModelScope.coroutineScope,
                    SharingStarted.WhileSubscribed(),
                    InverterWidgetUiState(),
                )
        }

    /**
     * The target is taken from the value at call time, so a later emission does not change it;
     * with no handler the launched coroutine does nothing.
     */
    override fun reset() {
        val isOn = state.value.isVisible
        viewModelScope.coroutineScope.launch {
            onOnOffChange?.invoke(!isOn)
        }
    }

    data class InverterWidgetUiState(
        val isOn: Boolean = false,
        val onOffIsEnabled: Boolean = true,
        val onOffIsLoading: Boolean = true,
    ) : TimerWidgetState {
        /**
         * reset reads this field, so it has to keep mirroring isOn.
         */
        override val isVisible: Boolean = isOn
        override val isEnabled: Boolean = onOffIsLoading
        override val isActive: Boolean = onOffIsEnabled

        override fun toString(): String =
            "UiState(isOn=$isOn, onOffIsEnabled=$onOffIsEnabled, onOffIsLoading=$onOffIsLoading)"
    }
}
