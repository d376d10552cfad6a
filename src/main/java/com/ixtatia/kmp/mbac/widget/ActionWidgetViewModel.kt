package com.ixtatia.kmp.mbac.widget

import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Asks the vehicle unit to send a widget's values often (true) or at its normal pace (false). */
typealias OnFrequentUpdateIsEnabledChange = suspend (Boolean) -> Unit

/**
 * Base of the widgets whose values the unit reports more often while a screen shows them (tank,
 * auxiliary battery). A screen calls startObserving when it appears and stopObserving when it
 * leaves. Without a frequent-update flow the unit offers no frequent updates and nothing is sent.
 * Written from its callers (TankStatusViewModel, AuxBatteryViewModel and their screens).
 */
abstract class ActionWidgetViewModel(
    private val onFrequentUpdateIsEnabledChange: OnFrequentUpdateIsEnabledChange,
    private val viewModelScope: ViewModelScope,
    private val frequentUpdateIsEnabledFlow: Flow<Boolean?>?,
) {
    fun startObserving() = setFrequentUpdate(true)

    fun stopObserving() = setFrequentUpdate(false)

    private fun setFrequentUpdate(enabled: Boolean) {
        if (frequentUpdateIsEnabledFlow == null) return
        viewModelScope.coroutineScope.launch { onFrequentUpdateIsEnabledChange(enabled) }
    }
}
