/*
 * Assembles a ClimateControlWidget2 from fixed values rather than live data, as extensions on
 * KillSwitchDefaults. createDefault builds a preset set of fan and mode widgets with the sibling
 * factories and forwards them, along with fixed flags, to create. create wires empty flows, no-op
 * callbacks and a fresh scope into the widget and passes it a prebuilt ClimateState.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import app.slider.SliderRangeConfig
import app.widget.model.KillSwitchDefaults
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.emptyFlow

/**
 * In this preset, fan Level("1") and the Automatic mode are the only entries marked on. Power and
 * AC are on, defrost, heated seat and sync are off, step is 1 and the temperature value is 16.
 */
fun KillSwitchDefaults.createDefault(): ClimateControlWidget2 {
    return create(
        powerOn = true,
        acOn = true,
        defrostOn = false,
        heatedSeatOn = false,
        fanWidgets = listOf(
            createFanWidget(
                type = FanControl.FanType.Level("1"),
                isOn = true
            ),
            createFanWidget(
                type = FanControl.FanType.Level("2"),
                isOn = false
            ),
            createFanWidget(
                type = FanControl.FanType.Level("3"),
                isOn = false
            ),
            createFanWidget(
                type = FanControl.FanType.Night,
                isOn = false
            )
        ),
        step = 1,
        isEnabled = true,
        excessiveConsumptionStatus = false,
        syncOn = false,
        modeWidgets = listOf(
            createModeWidget(
                type = ModeControl.Mode.Automatic,
                isOn = true
            ),
            createModeWidget(
                type = ModeControl.Mode.AirCirculation,
                isOn = false
            ),
            createModeWidget(
                type = ModeControl.Mode.Cooling,
                isOn = false
            ),
            createModeWidget(
                type = ModeControl.Mode.Heating,
                isOn = false
            )
        ),
        temperatureRangeStateValue = 16,
        isOn = true,
        isLocked = false
    )
}

/**
 * Every value handed in goes into the ClimateState given to the widget. fanWidgets and modeWidgets
 * also go to the widget itself, and the active fan and mode are picked from them.
 */
fun KillSwitchDefaults.create(
    powerOn: Boolean?,
    acOn: Boolean?,
    defrostOn: Boolean?,
    heatedSeatOn: Boolean?,
    fanWidgets: List<FanControl>,
    step: Int?,
    isEnabled: Boolean?,
    syncOn: Boolean?,
    excessiveConsumptionStatus: Boolean,
    modeWidgets: List<ModeControl>,
    temperatureRangeStateValue: Int,
    isOn: Boolean,
    isLocked: Boolean,
): ClimateControlWidget2 {
    // All these flows are empty: they complete without emitting a value, so the widget gets no
    // live updates from these inputs.
    val fanEnabledFlow = emptyFlow<Boolean?>()
    val modeEnabledFlow = emptyFlow<Boolean?>()
    val fanStatusFlow = emptyFlow<Boolean?>()
    val temperatureStatusFlow = emptyFlow<Boolean?>()
    val fanLevelFlow = emptyFlow<Boolean?>()
    val temperatureFlow = emptyFlow<Boolean?>()
    val temperatureRangeConfigFlow = emptyFlow<SliderRangeConfig?>()
    // An anonymous KMMViewModel is created only to obtain a scope, and each call to create gets
    // its own.
    val viewModelScope = object : KMMViewModel() {}.viewModelScope
    // The three change callbacks do nothing, so input on this widget triggers no action. With
    // createDefault's lists, the firstOrNull lookups below yield the Level("1") fan and the
    // Automatic mode, because they are the only ones created with isOn true, which the factories
    // pass as selected. If no entry were selected, both would be null.
    return ClimateControlWidget2(
        modeWidgets = modeWidgets,
        fanWidgets = fanWidgets,
        viewModelScope = viewModelScope,
        fanLevelFlow = fanLevelFlow,
        temperatureRangeConfigFlow = temperatureRangeConfigFlow,
        onLevelChange = {},
        onTemperatureChange = {},
        onAutomaticOnOffChange = {},
        fanStatusFlow = fanStatusFlow,
        temperatureStatusFlow = temperatureStatusFlow,
        temperatureFlow = temperatureFlow,
        fanEnabledFlow = fanEnabledFlow,
        modeEnabledFlow = modeEnabledFlow,
        state = ClimateControlWidget2.ClimateState(
            powerOn = powerOn,
            acOn = acOn,
            defrostOn = defrostOn,
            step = step,
            enabled = isEnabled,
            syncOn = syncOn,
            temperatureRangeState = ClimateControlWidget2.defaultTemperatureRangeState,
            heatedSeatOn = heatedSeatOn,
            // The first selected widget of each list becomes the active one.
            fanWidget = fanWidgets.firstOrNull { it.state.value.selected },
            excessiveConsumptionStatus = excessiveConsumptionStatus,
            modeWidget = modeWidgets.firstOrNull { widget -> widget.state.value.selected },
            temperatureRangeStateValue = temperatureRangeStateValue,
            isOn = isOn,
            isLocked = isLocked,
            temperatureRangeConfigState = ClimateControlWidget2.defaultTemperatureRangeConfigState
        )
    )
}
