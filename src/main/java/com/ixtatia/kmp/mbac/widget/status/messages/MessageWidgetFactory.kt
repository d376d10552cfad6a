/*
 * Builds the status message widgets from the config and device and, if there are any, wraps them
 * in one MessageStatusStore. The store's loading flag is the inverse of the device preferences'
 * loaded flow. When there are no messages, no widget is returned. The inversion uses a small
 * custom Flow that passes on each source value negated.
 */
package com.ixtatia.kmp.mbac.widget.status.messages

import app.bluetooth.session.ServiceRegistry
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object MessageWidgetFactory : WidgetFactory {
    override fun createWidgets(uiConfig: UiConfig, device: ServiceRegistry, viewModelScope: ViewModelScope): List<Widget> {
        // Only StatusMessageWidget instances are kept, and any other widgets from the provider are
        // dropped.
        val messages = StatusMessageProvider.createWidgets(uiConfig, device, viewModelScope).filterIsInstance<StatusMessageWidget>()

        return if (messages.isNotEmpty()) {
            listOf(MessageStatusStore(messages, InvertedFlow(device.preferences.isLoaded), viewModelScope))
        } else emptyList()
    }

    // preferences.isLoaded is inverted to become isLoading
    private class InvertedFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(InvertedCollector(collector))
        }
    }

    private class InvertedCollector(private val downstream: FlowCollector<Boolean>) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) = downstream.emit(!value)
    }
}
