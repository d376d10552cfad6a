/*
 * Builds a BrightnessLight from fixed inputs, with only its state flags and light type left to the
 * caller. Most streams are empty flows that complete without emitting, and two emit one value
 * each. Callbacks do nothing, and the coroutine scope comes from a throwaway view model.
 */
package com.ixtatia.kmp.mbac.widget.light.brightnesslight

import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight.BrightnessLightState
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import app.light.LightType
import app.widget.model.KillSwitchDefaults
import com.rickclephas.kmm.viewmodel.KMMViewModel

fun KillSwitchDefaults.createBrightnessState(
    stateValue: Boolean = true,
    isSelectedState: Boolean = false,
    allowAutomaticRegulation: Boolean = false,
    hasAnyActionColor: Boolean = true,
    isSharedStateMain: Boolean = false,
    actionColorHex: Int = 1,
    isFactoryProtectionColor: Boolean = true,
    protectionInterval: Boolean = false,
    sharedStateColor: Int? = null,
    lightDevice: LightType,
): BrightnessLight {
    // The scope belongs to an anonymous KMMViewModel that no other code here refers to.
    val scope = object : KMMViewModel() {}.viewModelScope
    val isEnabled = emptyFlow<Nothing>()
    val isUserControlled = emptyFlow<Nothing>()
    val showDelayNotificationEvent = emptyFlow<Nothing>()
    val lightDimmed = emptyFlow<Nothing>()
    // Emits the start of BrightnessLightState.timeRange once. Below, it feeds isDisabled, and the
    // end value emitted by timeRemaining feeds sliderValue.
    val timeLimit = flowOf(BrightnessLightState.timeRange.start())
    val highlightLight = emptyFlow<Nothing>()
    val highlightAllLights = emptyFlow<Nothing>()
    val timeRemaining = flowOf(BrightnessLightState.timeRange.end())
    val noOp: suspend (Boolean) -> Unit = { }
    // The first six values are passed by position in that order, and protectionInterval goes to
    // sharedStateMain.
    val lightState = BrightnessLightState(isSelectedState, stateValue, allowAutomaticRegulation,
        hasAnyActionColor, isSharedStateMain, actionColorHex,
        isFactoryProtectionColor = isFactoryProtectionColor, sharedStateMain = protectionInterval, sharedStateColor = sharedStateColor)
    // isActionProgressVisible is set whenever a sharedStateColor is given. For example, null gives
    // false and 0 gives true.
    return BrightnessLight(
        scope = scope,
        isEnabled = isEnabled,
        isSelectedState = isUserControlled,
        toggleState = noOp,
        allowConfirmationForDelayNotificationEvent = showDelayNotificationEvent,
        timeLimit = lightDimmed,
        onUserSelectedState = {},
        isDisabled = timeLimit,
        enableTimeLimit = highlightLight,
        enableStateSwitch = highlightAllLights,
        sliderValue = timeRemaining,
        updateSliderValue = {},
        isAdaptiveChecked = false,
        lightState = lightState,
        brightnessLightType = lightDevice,
        isActionProgressVisible = sharedStateColor != null
    )
}
