/*
 * Builds AuxBatteryViewModel instances for kill-switch defaults, without reading any device data.
 * Their flows are empty or fixed, and the values to show go straight into uiState.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.auxbattery

import app.resources.ResourceKeys.instance as ResourceKeys
import app.slider.SliderRange
import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import com.rickclephas.kmm.viewmodel.KMMViewModel

/**
 * A default for the AuxBattery identifier with every part inactive and the slider at 80 within the
 * 0 to 100 range.
 */
fun KillSwitchDefaults.createDefault(): AuxBatteryViewModel =
    create(
        identifier = AuxBatteryViewModel.Identifier.AuxBattery,
        isPrimaryActive = false,
        primaryValue = 1.0,
        isSliderActive = false,
        sliderValue = 80,
        isSecondaryActive = false,
        secondaryValue = 11.9,
    )

/**
 * The text flows exist only for non-null values, and null values show the placeholder resource
 * instead. The slider value is clamped, so 150 becomes 100 and -5 becomes 0. The view model scope
 * comes from a new anonymous KMMViewModel, and onToggle does nothing.
 */
fun KillSwitchDefaults.create(
    identifier: AuxBatteryViewModel.Identifier,
    isPrimaryActive: Boolean,
    primaryValue: Any?,
    isSliderActive: Boolean,
    sliderValue: Int,
    isSecondaryActive: Boolean,
    secondaryValue: Any?,
): AuxBatteryViewModel =
    AuxBatteryViewModel(
        identifier = identifier,
        iconFlow = null,
        upperLimit = 50,
        lowerLimit = 21,
        primaryTextFlow = emptyFlow<Any?>().takeIf { primaryValue != null },
        rangeFlow = flowOf(defaultRange),
        valueFlow = emptyFlow(),
        secondaryTextFlow = emptyFlow<Any?>().takeIf { secondaryValue != null },
        enabledFlow = emptyFlow(),
        viewModelScope = object : KMMViewModel() {}.viewModelScope,
        uiState = AuxBatteryViewModel.UiState(
            primaryValue = primaryValue ?: ResourceKeys.valuePlaceholder,
            isPrimaryActive = isPrimaryActive,
            sliderValue = sliderValue.coerceIn(defaultRange.min, defaultRange.max),
            isSliderActive = isSliderActive,
            secondaryValue = secondaryValue ?: ResourceKeys.valuePlaceholder,
            isSecondaryActive = isSecondaryActive,
        ),
        onToggle = {},
    )

/**
 * Used both as the single emitted range and as the bounds for clamping the slider value.
 */
private val defaultRange = SliderRange.State(min = 0, max = 100, step = 1)
