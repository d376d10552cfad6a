/*
 * Builds the state of an inverter switch tile from four flows and flips its power on request.
 * Without a fixed state, the on/off, enable, overload and power flows are each seeded with a null,
 * combined into one FanLevel in which a null still reads as loading, and held as a StateFlow in
 * the view model scope while collected. FanLevel turns those fields into the label, loading and
 * enabled values the switch shows, and toggle sends the inverse of the current isOn to the
 * handler.
 */
package com.ixtatia.kmp.mbac.widget.status.inverter

import app.resources.ColorRole
import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.widget.model.SwitchWidget
import app.widget.model.SwitchWidget.SwitchWidgetState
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

internal class FanLevelWidget(
    private val onOnOffChange: suspend (newValue: Boolean) -> Unit,
    private val viewModelScope: ViewModelScope,
    entryFlow: Flow<Boolean>?,
    isOnFlow: Flow<Boolean>,
    overloadStateFlow: Flow<OverloadState?>,
    powerFlow: Flow<Any?>,
    uiState: FanLevel? = null,
) : SwitchWidget {

    /** The provider's form: the OK button's on/off handler as its Java config class hands it out, its indicator. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        onOnOffChange: Function2<Boolean, Continuation<Unit>, Any?>,
        viewModelScope: ViewModelScope,
        entryFlow: Flow<Boolean>?,
        isOnFlow: Flow<Boolean?>,
        overloadStateFlow: Flow<OverloadState?>,
        powerFlow: Flow<Any?>,
    ) : this(
        onOnOffChange as suspend (Boolean) -> Unit, viewModelScope, entryFlow, isOnFlow.map { it == true },
        overloadStateFlow, powerFlow,
    )

    override val title: StringResource = ResourceKeys.inverter
    override val isChecked: Boolean = true

    /**
     * A missing entry flow counts as enabled. A null sent later by the overload or power flow
     * reads as loading again, the same as the seed. Example: values (true, true, Ok, "5") give
     * isOn true, enabled, not loading, with the overload state and power loaded.
     */
    override val state: StateFlow<FanLevel> =
        if (uiState != null) {
            // With a given state, none of the flows are collected.
            MutableStateFlow(uiState)
        } else {
            // A leading null marks a value as still loading.
            combine(
                isOnFlow.onStart<Boolean?> { emit(null) },
                entryFlow?.onStart<Boolean?> { emit(null) }
                    ?: flowOf(true),
                overloadStateFlow.onStart { emit(null) },
                powerFlow.onStart { emit(null) },
            ) { isOn, isOnOffEnabled, overloadState, power ->
                FanLevel(
                    isUpdatedDataAvailable = true,
                    isOn = isOn ?: false,
                    onOffIsEnabled = isOnOffEnabled == true,
                    onOffIsLoading = isOn == null || isOnOffEnabled == null,
                    overloadState = overloadState,
                    overloadStateIsLoading = overloadState == null,
                    power = power,
                    powerIsLoading = power == null,
                )
            }.flowOn(EmptyCoroutineContext)
                .stateIn(
                    viewModelScope.coroutineScope,
                    SharingStarted.WhileSubscribed(),
                    FanLevel(),
                )
        }

    /**
     * Reads isOn before launching, so the request is fixed at call time even if the state changes
     * meanwhile.
     */
    fun toggle() {
        val isOn = state.value.isOn
        viewModelScope.coroutineScope.launch {
            onOnOffChange(!isOn)
        }
    }

    enum class OverloadState {
        Error,
        Ok,
        Overload,
        ;

        /**
         * Maps each state to its own text key; adding a constant needs a branch here.
         */
        fun title(): StringResource =
            when (this) {
                Error -> ResourceKeys.inverterStateError
                Ok -> ResourceKeys.inverterStateOk
                Overload -> ResourceKeys.inverterStateOverload
            }
    }

    data class FanLevel(
        val isUpdatedDataAvailable: Boolean = true,
        val isOn: Boolean = false,
        val onOffIsEnabled: Boolean = true,
        val onOffIsLoading: Boolean = true,
        val overloadState: OverloadState? = null,
        val overloadStateIsLoading: Boolean = true,
        val power: Any? = null,
        val powerIsLoading: Boolean = true,
    ) : SwitchWidgetState {
        override val icon: ColorRole = IconResources.inverter
        /**
         * Computed once at construction, like the other overrides, since the data class is
         * immutable; when off, the label is the off text even while power is loading.
         */
        override val label: FormattedResource =
            if (isOn) {
                powerText()
            } else {
                ResourceKeys.off
            }
        /**
         * The combine always sets this to true.
         */
        override val isEnabled: Boolean = isUpdatedDataAvailable
        /**
         * Overload loading does not count here; it only affects overloadStateLabel.
         */
        override val isLoading: Boolean = onOffIsLoading || powerIsLoading

        /**
         * Loading is checked first, so a stale overloadState is not shown while loading is set.
         */
        fun overloadStateLabel(): FormattedResource =
            when {
                overloadStateIsLoading -> ResourceKeys.loading
                overloadState != null -> overloadState.title()
                else -> ResourceKeys.empty
            }

        /**
         * Only a String power is formatted: power "12" fills the format with "12", while an Int 12
         * or any other type gives "-". Loading wins over both.
         */
        fun powerText(): FormattedResource =
            when {
                powerIsLoading -> ResourceKeys.loading
                power is String -> FormattedStringResource(ResourceKeys.inverterPowerFormat, listOf(power))
                else -> FormattedStringResource(ResourceKeys.inverterPowerFormat, listOf("-"))
            }

        override fun toString(): String =
            "UiState(isUpdatedDataAvailable=$isUpdatedDataAvailable, isOn=$isOn, onOffIsEnabled=$onOffIsEnabled" +
                ", onOffIsLoading=$onOffIsLoading, overloadState=$overloadState" +
                ", overloadStateIsLoading=$overloadStateIsLoading, power=$power, powerIsLoading=$powerIsLoading)"

        companion object
    }
}
