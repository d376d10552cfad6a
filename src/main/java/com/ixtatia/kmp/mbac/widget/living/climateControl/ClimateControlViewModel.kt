/*
 * Builds the climate-control view model by layering a power and timer state on top of the state
 * that its base widget already derives. When no state is passed in, the on/off value flow, the
 * optional on/off status flow and the base state are combined into one ClimateControlState. That
 * state is shared as a StateFlow in the view model's scope while it has subscribers. Its
 * TimerWidget flags come from three private constructor values, and reset turns the current
 * visibility flag into an inverted on/off request sent through the callback.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import app.slider.SliderRange
import app.slider.SliderRangeConfig
import app.widget.model.TimerWidget
import com.rickclephas.kmm.viewmodel.ViewModelScope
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

/**
 * Every constructor argument except onOnOffChange, onOffFlow, onOffStatusFlow and state goes
 * straight to ClimateControlWidget2, and onOnOffChange is kept only for reset.
 */
class ClimateControlViewModel(
    private val onOnOffChange: suspend (Boolean) -> Unit,
    modeWidgets: List<ModeControl>,
    fanWidgets: List<FanControl>,
    viewModelScope: ViewModelScope,
    fanLevelFlow: Flow<SliderRangeConfig?>?,
    temperatureRangeConfigFlow: Flow<SliderRangeConfig?>,
    onLevelChange: suspend (Int) -> Unit,
    onTemperatureChange: suspend (Int) -> Unit,
    onAutomaticOnOffChange: suspend (Boolean) -> Unit,
    fanStatusFlow: Flow<Int?>?,
    temperatureStatusFlow: Flow<Boolean?>?,
    temperatureFlow: Flow<Int?>,
    onOffFlow: Flow<Boolean?>,
    onOffStatusFlow: Flow<Boolean?>?,
    fanEnabledFlow: Flow<Boolean?>?,
    modeEnabledFlow: Flow<Boolean?>?,
    state: ClimateControlState? = null,
) : ClimateControlWidget2(
    modeWidgets = modeWidgets,
    fanWidgets = fanWidgets,
    viewModelScope = viewModelScope,
    temperatureRangeConfigFlow = temperatureRangeConfigFlow,
    fanLevelFlow = fanLevelFlow,
    onAutomaticOnOffChange = onAutomaticOnOffChange,
    onLevelChange = onLevelChange,
    onTemperatureChange = onTemperatureChange,
    fanEnabledFlow = fanEnabledFlow,
    modeEnabledFlow = modeEnabledFlow,
    fanStatusFlow = fanStatusFlow,
    temperatureFlow = temperatureFlow,
    temperatureStatusFlow = temperatureStatusFlow
), TimerWidget {

    // A given state is used as is; otherwise the state is combined from the on/off flows and the base state.
    private val state2: StateFlow<ClimateControlState> =
        state?.let { MutableStateFlow(it) }
        ?: combine(
            onOffFlow.onStart { emit(null) },
            onOffStatusFlow?.onStart { emit(null) } ?: flowOf(true),
            super.state
        ) { onOffWidgetValue, timerOnOffValue, powerMode ->
            ClimateControlState(
                on = onOffWidgetValue ?: false,
                fanEnabled = timerOnOffValue == true,
                modeEnabled = onOffWidgetValue == null,
                powerOn = powerMode.powerOn,
                acOn = powerMode.acOn,
                defrostOn = powerMode.defrostOn,
                step = powerMode.step,
                enabled = powerMode.enabled,
                syncOn = powerMode.syncOn,
                temperatureRangeState = powerMode.temperatureRangeState,
                heatedSeatOn = powerMode.heatedSeatOn,
                fanWidget = powerMode.fanWidget,
                excessiveConsumptionStatus = powerMode.excessiveConsumptionStatus,
                modeWidget = powerMode.modeWidget,
                temperatureRangeStateValue = powerMode.temperatureRangeStateValue,
                isOn = powerMode.isActive,
                isLocked = powerMode.isLocked,
                temperatureRangeConfigState = powerMode.temperatureRangeConfigState,
            )
        }.flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), ClimateControlState())

    /**
     * This replaces the base state for collectors, while state2 still reads the base flow through
     * super.state, so the two do not refer to each other. Until the combined flow produces a
     * value, collectors see ClimateControlState(), where isVisible is false and isEnabled and
     * isActive are true.
     */
    override val state = state2

    /**
     * Toggles the power through the callback: a state whose isVisible is true sends false, and
     * otherwise it sends true.
     */
    override fun reset() {
        // The flag is read before launching, so the request reflects the state at the moment of
        // the call even if the flow updates before the coroutine runs.
        val on = state.value.isVisible
        // reset is not a suspend function, so the suspend callback is launched in the view model's
        // scope, and reset returns before the callback finishes.
        viewModelScope.coroutineScope.launch {
            onOnOffChange(!on)
        }
    }
    /**
     * Extends the base ClimateState with three private flags that back the TimerWidget.State
     * properties, and it passes every base field through unchanged. Its no-argument form is the
     * initial value of the shared flow.
     */
    class ClimateControlState(
        private val on: Boolean = false,
        private val fanEnabled: Boolean = true,
        private val modeEnabled: Boolean = true,
        powerOn: Boolean? = null,
        acOn: Boolean? = null,
        defrostOn: Boolean? = null,
        step: Int? = null,
        enabled: Boolean? = null,
        syncOn: Boolean? = null,
        temperatureRangeState: SliderRange.State? = null,
        heatedSeatOn: Boolean? = null,
        fanWidget: FanControl? = null,
        excessiveConsumptionStatus: Boolean = true,
        modeWidget: ModeControl? = null,
        temperatureRangeStateValue: Int = 16,
        isOn: Boolean = true,
        isLocked: Boolean = true,
        temperatureRangeConfigState: SliderRange.State = ClimateControlWidget2.defaultTemperatureRangeConfigState
    ) : ClimateControlWidget2.ClimateState(
        powerOn = powerOn,
        acOn = acOn,
        defrostOn = defrostOn,
        step = step,
        enabled = enabled,
        syncOn = syncOn,
        temperatureRangeState = temperatureRangeState,
        heatedSeatOn = heatedSeatOn,
        fanWidget = fanWidget,
        excessiveConsumptionStatus = excessiveConsumptionStatus,
        modeWidget = modeWidget,
        temperatureRangeStateValue = temperatureRangeStateValue,
        isOn = isOn,
        isLocked = isLocked,
        temperatureRangeConfigState = temperatureRangeConfigState
    ), TimerWidget.State {
        /**
         * The onStart null turns into on = false, so isVisible is false before onOffFlow emits.
         * After it emits true, isVisible becomes true.
         */
        override val isVisible: Boolean get() = on
        /**
         * modeEnabled is true only while the latest on/off value is null, which includes the
         * onStart null. Any emitted true or false makes isEnabled false.
         */
        override val isEnabled: Boolean get() = modeEnabled
        /**
         * When onOffStatusFlow is null, flowOf(true) is used in its place, so isActive stays true.
         * A supplied status flow makes isActive true only when it emits true, not when it emits
         * null or false.
         */
        override val isActive: Boolean get() = fanEnabled
        /**
         * Unlike the getters above, this is a stored value read once at construction. Because
         * fanEnabled is fixed for each instance, it always equals isActive.
         */
        override val isIncrementable: Boolean = isActive
    }

}
