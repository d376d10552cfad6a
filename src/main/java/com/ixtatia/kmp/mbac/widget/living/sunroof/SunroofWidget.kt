/*
 * Sunroof widget that runs injected extend and retract actions on the view model's coroutine
 * scope, then logs an analytics event tagged with the widget title once each action returns.
 */
package com.ixtatia.kmp.mbac.widget.living.sunroof

import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.TitledWidget
import kotlinx.coroutines.launch
import app.resources.AnalyticsEvents
import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.resources.WidgetKeys.INSTANCE as WidgetKeys
import app.bluetooth.session.BridgeFactory

class SunroofWidget(
    private val onExtend: suspend () -> Unit,
    private val onRetract: suspend () -> Unit,
    private val viewModelScope: com.rickclephas.kmm.viewmodel.ViewModelScope,
) : TitledWidget {

    /**
     * Fetched once at construction and shared by both actions.
     */
    private val tracker = BridgeFactory.getBridge()

    override val icon: ColorRole = IconResources.sunRoof
    override val title: StringResource = ResourceKeys.sunroofTitle

    fun extend() {
        viewModelScope.coroutineScope.launch {
            // If onExtend throws, the coroutine ends before reportStatus, so no event is logged.
            onExtend()
            reportStatus(AnalyticsEvents.extended)
        }
    }


    fun retract() {
        viewModelScope.coroutineScope.launch {
            onRetract()
            reportStatus(AnalyticsEvents.retracted)
        }
    }

    /**
     * Sends status as the event name, with the title's toString value as its only parameter.
     */
    private fun reportStatus(status: String) {
        tracker.logEvent(
            status,
            mapOf(
                WidgetKeys.widgetTitle to title.toString()
            )
        )
    }

}
