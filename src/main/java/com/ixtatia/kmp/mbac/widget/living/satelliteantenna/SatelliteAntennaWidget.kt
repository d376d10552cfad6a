/*
 * Turns three injected suspend actions into the satellite antenna tile's tap handlers and logs an
 * analytics event for each tap that completes; the icon and title are fixed resources.
 */
package com.ixtatia.kmp.mbac.widget.living.satelliteantenna

import kotlinx.coroutines.launch
import app.resources.AnalyticsEvents
import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.resources.WidgetKeys.INSTANCE as WidgetKeys
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.TitledWidget

/**
 * Each handler launches on the view-model scope and returns at once. The injected action runs
 * first, and the event is logged only after it completes, so an action that throws logs nothing.
 */
class SatelliteAntennaWidget(
    private val onTurnOn: suspend () -> Unit,
    private val onTurnOff: suspend () -> Unit,
    private val onStop: suspend () -> Unit,
    private val viewModelScope: ViewModelScope
) : TitledWidget {

    /**
     * Fetched once when the widget is built; all three handlers log through this one bridge.
     */
    private val tracker: AnalyticsBridge = BridgeFactory.getBridge()
    override val icon: ColorRole = IconResources.satAntenna
    override val title: StringResource = ResourceKeys.satelliteAntennaTitle

    /**
     * Every event carries the title's toString() as the widget title parameter.
     */
    private fun trackEvent(event: String) {
        tracker.logEvent(event, mapOf(WidgetKeys.widgetTitle to title.toString()))
    }

    fun turnOn() {
        // Each tap launches a separate coroutine, so two quick taps run onTurnOn twice, possibly
        // at the same time, and log two events.
        viewModelScope.coroutineScope.launch {
            onTurnOn()
            trackEvent(AnalyticsEvents.turnOnTapped)
        }
    }

    fun turnOff() {
        viewModelScope.coroutineScope.launch {
            onTurnOff()
            trackEvent(AnalyticsEvents.turnOffTapped)
        }
    }

    fun stop() {
        viewModelScope.coroutineScope.launch {
            onStop()
            trackEvent(AnalyticsEvents.stopTapped)
        }
    }
}
