/*
 * Turns a screen's appear and leave events into calls of the frequent-update callback with true or
 * false, each launched as a coroutine in the view model's scope. The alias methods only forward,
 * so every path ends in setFrequentUpdate.
 */
package app.widget.model

import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import com.ixtatia.kmp.mbac.widget.OnFrequentUpdateIsEnabledChange

/**
 * Base of the widgets whose values the unit reports more often while a screen shows them (tank,
 * auxiliary battery). A screen calls startObserving when it appears and stopObserving when it
 * leaves. Without a frequent-update flow the unit offers no frequent updates and nothing is sent.
 * Written from its callers (TankStatusViewModel, AuxBatteryViewModel and their screens).
 */
abstract class ActionItem(
    private val onFrequentUpdateIsEnabledChange: OnFrequentUpdateIsEnabledChange,
    private val viewModelScope: ViewModelScope,
    private val frequentUpdateIsEnabledFlow: Flow<Boolean?>?,
) {
    fun startObserving() = setFrequentUpdate(true)

    fun stopObserving() = setFrequentUpdate(false)

    /** [startObserving] under the vehicle-status tile's name (a capacity tile's start effect). */
    fun invokePrimary() = startObserving()

    /** [stopObserving] under the vehicle-status tile's name (a capacity tile's dispose effect). */
    fun invokeSecondary() = stopObserving()

    private fun setFrequentUpdate(enabled: Boolean) {
        // The flow is never collected here; only whether it exists gates the call.
        if (frequentUpdateIsEnabledFlow == null) return
        // Launching lets start and stop return at once; once the scope is cancelled, no further
        // call runs.
        viewModelScope.coroutineScope.launch { onFrequentUpdateIsEnabledChange(enabled) }
    }
}
