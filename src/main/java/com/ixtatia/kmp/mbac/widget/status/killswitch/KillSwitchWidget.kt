/*
 * Gives a titled widget the main-switch icon and title. Calling turnOff runs the supplied suspend
 * turn-off action in a coroutine on the given view model scope and logs an analytics event.
 */
package com.ixtatia.kmp.mbac.widget.status.killswitch

import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import app.resources.AnalyticsEvents
import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.TitledWidget
import kotlinx.coroutines.launch

class KillSwitchWidget(private val viewModelScope: ViewModelScope, val onTurnOffACU: suspend () -> Unit) :
    TitledWidget {

    private val analytics: AnalyticsBridge = BridgeFactory.getBridge()

    override val icon: ColorRole = IconResources.mainSwitch

    override val title: StringResource = ResourceKeys.mainSwitch


    /**
     * launch returns at once, so the event is logged straight away, whether the action later
     * completes or fails.
     */
    fun turnOff() {
        viewModelScope.coroutineScope.launch { onTurnOffACU() }
        analytics.logEvent(AnalyticsEvents.turnOffAcu)
    }
}
