/*
 * Builds a HeatingWidget from four lists of child controls (heating levels, fan levels, modes and
 * power levels) plus fixed flags and a temperature value. The selected entry in each list is found
 * by reading its children's current state. That entry goes into the UiState along with the lists
 * themselves, so both views of the selection come from the same objects. Every flow passed to the
 * widget is empty and every executor does nothing, so the widget's state is the one built here.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow
import com.rickclephas.kmm.viewmodel.KMMViewModel

/**
 * Kotlin evaluates a default list argument on each call that omits it, so every such call builds
 * new child controls. Each default list marks its first entry selected, so the default selections
 * are Level0, Off, Automatic and PowerLevelValue("1000").
 */
internal fun KillSwitchDefaults.createHeatingWidget(
    identifier: HeatingWidget.Room = HeatingWidget.Room.Heating,
    isVisible: Boolean = false,
    isEnabled: Boolean = false,
    isActive: Boolean = false,
    value: Int = 16,
    altitudeModeIsLoading: Boolean? = false,
    altitudeModeWidgets: List<HeatingLevelControl> = listOf(
        createViewModel(selected = true, type = HeatingLevelControl.HeatingLevel.Level0),
        createViewModel(selected = false, type = HeatingLevelControl.HeatingLevel.Level1500),
        createViewModel(selected = false, type = HeatingLevelControl.HeatingLevel.Level2000)
    ),
    fanLevelIsLoading: Boolean? = false,
    fanLevelWidgets: List<FanLevelControl> = listOf(
        createFanLevelWidget(
            selected = true,
            type = FanLevelControl.FanLevel.Off
        ),
        createFanLevelWidget(
            selected = false,
            type = FanLevelControl.FanLevel.AutoLow
        ),
        createFanLevelWidget(
            selected = false,
            type = FanLevelControl.FanLevel.AutoHigh
        )
    ),
    modeIsLoading: Boolean? = false,
    modeWidgets: List<HeatingModeViewModel> = listOf(
        createModeWidget(
            selected = true,
            type = HeatingModeViewModel.HeatingMode.Automatic
        ),
        createModeWidget(
            selected = false,
            type = HeatingModeViewModel.HeatingMode.Gas
        ),
        createModeWidget(
            selected = false,
            type = HeatingModeViewModel.HeatingMode.Power
        )
    ),
    powerLevelIsLoading: Boolean? = false,
    powerLevelWidgets: List<PowerLevelViewModel> = listOf(
        createPowerLevelWidget(
            selected = true,
            type = PowerLevelViewModel.PowerLevel.PowerLevelValue("1000")
        ),
        createPowerLevelWidget(
            selected = false,
            type = PowerLevelViewModel.PowerLevel.PowerLevelValue("2000")
        ),
        createPowerLevelWidget(
            selected = false,
            type = PowerLevelViewModel.PowerLevel.PowerLevelValue("3000")
        )
    )
): HeatingWidget {

    // Only this instance's viewModelScope is used, and a new instance is made on each call.
    class NoOpStateHolder : KMMViewModel()

    // firstOrNull returns null when no child is selected and the earliest child when several are
    // selected. The cast throws ClassCastException if a state value has another type.
    val selectedAltitudeMode = altitudeModeWidgets.firstOrNull {
        (it.state.value as HeatingLevelControl.HeatingUiState).isSelected
    }
    val selectedFanLevel = fanLevelWidgets.firstOrNull {
        (it.state.value as FanLevelControl.FanUiState).isSelected
    }
    // Mode and power level children expose uiState rather than state, but the same rule applies:
    // the first selected child wins, and null means none is selected.
    val selectedMode = modeWidgets.firstOrNull {
        (it.uiState.value as HeatingModeViewModel.HeatingUiState).isSelected
    }
    val selectedPowerLevel = powerLevelWidgets.firstOrNull {
        (it.uiState.value as PowerLevelViewModel.PowerLevelUiState).isSelected
    }

    // The selected fields are computed once, from the same list objects passed below, so the
    // UiState and the lists agree when the widget is built.
    return HeatingWidget(
        identifier = identifier,
        altitudeModeWidgets = altitudeModeWidgets,
        fanLevelWidgets = fanLevelWidgets,
        modeWidgets = modeWidgets,
        powerLevelWidgets = powerLevelWidgets,
        viewModelScope = NoOpStateHolder().viewModelScope,
        rangeFlow = emptyFlow(),
        valueExecutor = {},
        onOffExecutor = {},
        altitudeModeRangeFlow = emptyFlow(),
        hasFanLevelWidgetsFlow = emptyFlow(),
        uiState = HeatingWidget.UiState(
            isVisible = isVisible,
            isEnabled = isEnabled,
            isActive = isActive,
            value = value,
            temperatureWidgetState = HeatingWidget.createTemperatureWidgetState(),
            selectedAltitudeMode = selectedAltitudeMode,
            altitudeModeIsLoading = altitudeModeIsLoading,
            selectedFanLevel = selectedFanLevel,
            fanLevelIsLoading = fanLevelIsLoading,
            selectedMode = selectedMode,
            modeIsLoading = modeIsLoading,
            selectedPowerLevel = selectedPowerLevel,
            powerLevelIsLoading = powerLevelIsLoading
        )
    )
}
