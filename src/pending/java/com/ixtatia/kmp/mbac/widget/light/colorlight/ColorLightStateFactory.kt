/*
 * Creates a ColorLightViewModel on KillSwitchDefaults that starts from a fixed UI state built from
 * the arguments. Color availability is switched off, and only the default brightness range is
 * emitted.
 */
package com.ixtatia.kmp.mbac.widget.light.colorlight

import app.light.LightType
import app.resources.RgbColor
import app.widget.model.KillSwitchDefaults
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel.UiState
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import com.rickclephas.kmm.viewmodel.KMMViewModel

/**
 * Builds a view model whose input flows are all empty and whose callbacks do nothing, so only
 * initialState carries data.
 */
fun KillSwitchDefaults.createState(
    onOffIsEnabled : Boolean = true,
    onOffIsLoading : Boolean = false,
    isOn : Boolean = true,
    brightness : Int = 5,
    colorIsEnabled : Boolean = true,
    colorIsLoading : Boolean = false,
    color : RgbColor = UiState.defaultColor,
    lightDevice: LightType,
) : ColorLightViewModel {
    // An anonymous KMMViewModel subclass is created just to borrow its viewModelScope; no
    // reference to that object is kept.
    val viewModelScope = object : KMMViewModel() {}.viewModelScope
    // Every argument except lightDevice goes into initialState, and lightDevice becomes
    // displayType. For example, createState(lightDevice = x) gives an enabled, non-loading light
    // that is on at brightness 5 with the default color.
    return ColorLightViewModel(
        scope = viewModelScope,
        onOffFlow = emptyFlow(),
        onOffIndicator = emptyFlow(),
        onOffButton = { },
        onOffAction = emptyFlow(),
        colorFlow = emptyFlow(),
        onElementSelected = { },
        brightnessRangeConfig = flowOf(UiState.defaultBrightnessRange),
        colorIsAvaliable = false,
        initialState = UiState(
            onOffIsLoading = onOffIsLoading,
            onOffIsEnabled = onOffIsEnabled,
            isOn = isOn,
            brightness = brightness,
            colorIsEnabled = colorIsEnabled,
            colorIsLoading = colorIsLoading,
            color = color
        ),
        displayType = lightDevice,
    )
}
