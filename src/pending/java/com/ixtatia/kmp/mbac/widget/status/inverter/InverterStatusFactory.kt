/*
 * Builds FanLevelWidget instances from given property values without any device data. All four
 * flows are empty, so they complete without emitting, and the click action does nothing.
 * defaultStatus passes one fixed set of values to createStatus.
 */
package com.ixtatia.kmp.mbac.widget.status.inverter

import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow
import com.rickclephas.kmm.viewmodel.KMMViewModel

/**
 * Status widget with fixed default values
 */
fun KillSwitchDefaults.defaultStatus(): FanLevelWidget = this.createStatus(
    show = true,
    enableHighFrequencyPolling = false,
    disableHighFrequencyPolling = false,
    overloadState = FanLevelWidget.OverloadState.Ok,
    enabled = false,
    errorCode = "100",
    isCharging = false,
)

fun KillSwitchDefaults.createStatus(
    show: Boolean,
    enableHighFrequencyPolling: Boolean,
    disableHighFrequencyPolling: Boolean,
    overloadState: FanLevelWidget.OverloadState,
    enabled: Boolean,
    errorCode: Any?,
    isCharging: Boolean,
): FanLevelWidget {
    // Empty flows leave the given FanLevel properties as the only source of widget state.
    val enabledFlow = emptyFlow<Boolean>()
    val indicatorFlow = emptyFlow<Boolean?>()
    val statusFlow = emptyFlow<FanLevelWidget.OverloadState?>()
    val faultFlow = emptyFlow<String?>()
    // Takes the scope of a new anonymous KMMViewModel that is not kept anywhere else.
    val scope = object : KMMViewModel() { }.viewModelScope
    // the first property keeps its default value
    val properties = FanLevelWidget.FanLevel(
        show = show,
        disableHighFrequencyPolling = disableHighFrequencyPolling,
        enableHighFrequencyPolling = enableHighFrequencyPolling,
        overloadState = overloadState,
        enabled = enabled,
        errorCode = errorCode,
        isCharging = isCharging,
    )
    // The empty lambda means clicks on this widget have no effect.
    return FanLevelWidget(onClick = {}, scope, enabledFlow, indicatorFlow, statusFlow, faultFlow, properties)
}
