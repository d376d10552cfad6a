package com.ixtatia.kmp.mbac.widget.living.sunroof

import Q4.TitledWidget
import kotlinx.coroutines.launch
import app.resources.AnalyticsEvents
import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.resources.WidgetKeys
import app.bluetooth.session.BridgeFactory

class SunroofWidget(
    private val onExtend: suspend () -> Unit,
    private val onRetract: suspend () -> Unit,
    private val viewModelScope: w8.b_2,
) : TitledWidget {

    private val tracker = BridgeFactory.bridge

    override val icon: ColorRole = IconResources.sunRoof
    override val title: StringResource = ResourceKeys.sunroofTitle

    fun extend() {
        // The event is logged only after onExtend returns; if it throws, nothing is reported.
        w8.d_2.a(viewModelScope).launch {
            onExtend()
            reportStatus(AnalyticsEvents.extended)
        }
    }


    fun retract() {
        w8.d_2.a(viewModelScope).launch {
            onRetract()
            reportStatus(AnalyticsEvents.retracted)
        }
    }

    /**
     * The event carries the title's toString() value under the widget-title key.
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
