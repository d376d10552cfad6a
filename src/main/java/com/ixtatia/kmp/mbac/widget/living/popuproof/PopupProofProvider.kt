/*
 * Builds at most one popup roof widget from the UI layout. `createWidgets` keeps screens without
 * frequent updates, flattens two child levels, and keeps visible items whose primary label id is
 * in `primaryCodes`, passing the first `MenuItemConfig` to `createWidget`. `createWidget` takes
 * the up and down cyclical commands from the item's first two-way activity and its endpoint. It
 * wraps the text flows of the first Info and Advise labels into a boolean status flow and an
 * error-type flow. If any of these pieces is missing, no widget is produced.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.bluetooth.session.ServiceRegistry
import app.menu.child.BaseMenuItemConfig.MenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.ActivityTwoWayConfig
import app.uiconfig.detail.LabelConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.TextResourceBase
import app.uiconfig2.UiConfig
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import uiconfig.binding.findEndpoint
import uiconfig.binding.SetBinding.SetCyclicalCommand
import com.rickclephas.kmm.viewmodel.ViewModelScope

object PopupProofProvider : WidgetFactory {

    /**
     * The label id that selects the menu item in `createWidgets`.
     */
    private val primaryCodes = listOf("acu1.0044")
    /**
     * Status values that `ProofFilterFlow` maps to true.
     */
    private val secondaryCodes = listOf("acu1.0111")


    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<Widget> {
        // A null screen list returns an empty list instead of failing.
        val configs = uiConfig.layout.screens
            ?.filter { !it.isFrequentUpdateEnabled }
            ?.flatMap { rootlet -> rootlet.children }
            ?.flatMap { flavor -> flavor.children}
            ?.filter { !it.isHidden }
            ?.filter { element ->
                (element.primaryLabel as? SimpleText)?.textId in primaryCodes
            }
            ?.filterIsInstance<MenuItemConfig>() ?: return emptyList()

        // Only the first matching item is used. A null from `createWidget` becomes an empty list.
        return configs.firstOrNull()?.let { menu -> createWidget(menu, device, viewModelScope) }?.let { widget -> listOf(widget) } ?: emptyList()
    }

    private fun createWidget(
        config: MenuItemConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): PopupRoofViewModel? {
        // Flattening lets the activity and labels be found at any depth inside the item.
        val nested = config.flatten()
        val action = nested.filterIsInstance<ActivityTwoWayConfig>().firstOrNull() ?: return null
        // Both directions must be cyclical commands, or no widget is built.
        val up = (action.upAction as? SetCyclicalCommand) ?: return null
        val down = (action.downAction as? SetCyclicalCommand) ?: return null
        // The endpoint comes from the up command only, and the down command is sent to the same
        // endpoint.
        val endpoint = EndpointResolver.findEndpoint(up, device) ?: return null

        return PopupRoofViewModel(
            viewModelScope = viewModelScope,
            commandEndpoint = endpoint,
            openCommandId = up.commandId,
            closeCommandId = down.commandId,
            stopCommandId = up.stopCommandId,
            cyclicCommandIntervalMilliSeconds = up.intervalMs,
            statusFlow = nested.filterIsInstance<LabelConfig>().firstOrNull { it.style == LabelConfig.Style.Info }
                ?.let { label -> ProofFilterFlow(ValueResolver.asFlow(label.text, device)) } ?: return null,
            popupRoofErrorFlow = nested.filterIsInstance<LabelConfig>().firstOrNull { it.style == LabelConfig.Style.Advise }?.let { label ->
                AdviseFilterFlow(ValueResolver.asFlow(label.text, device))
            } ?: return null,
        )
    }

    // Emits whether each upstream value is one of the secondary codes.
    private class ProofFilterFlow(private val upstream: Flow<String>) : Flow<Boolean> {
        /**
         * Each collection wraps the collector, so nothing is shared between collectors.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(ProofFilterCollector(collector))
        }

        class ProofFilterCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // For example, "acu1.0111" emits true, and any other string emits false.
                downstream.emit(secondaryCodes.contains(value))
            }
        }
    }

    // Emits the first type whose codes contain the upstream value, or null.
    private class AdviseFilterFlow(private val upstream: Flow<String>) : Flow<PopupProofType?> {
        override suspend fun collect(collector: FlowCollector<PopupProofType?>) {
            upstream.collect(AdviseFilterCollector(collector))
        }

        class AdviseFilterCollector(private val downstream: FlowCollector<PopupProofType?>) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // When several types list the same code, the earlier entry wins. No match emits
                // null.
                downstream.emit(PopupProofType.entries.firstOrNull { value in it.codes })
            }
        }
    }
}
