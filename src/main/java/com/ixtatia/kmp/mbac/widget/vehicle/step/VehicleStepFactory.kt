/*
 * Builds zero or one VehicleStepViewModel from a UI configuration. It first finds a visible menu
 * item whose primary label carries an id from primaryCodes. From the flattened item it takes a
 * toggle button, a two-way trigger and a status label. The label's text becomes a string flow that
 * FilteredFlow and FilteredCollector turn into PanelState values, using the keysOf table. If no
 * matching label exists, findFallback searches the item keyed by secondaryCodes.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.step

import app.uiconfig.detail.LabelConfig
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.detail.TriggerTwoWayConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.TextResourceBase
import app.uiconfig.resource.textsOf
import app.uiconfig.resource.toFlow
import app.bluetooth.session.ServiceRegistry
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory

object VehicleStepFactory : WidgetFactory {

    private val primaryCodes = listOf("acu1.0047")
    private val secondaryCodes = listOf("acu1.0219")

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<Widget> {
        // Only sections without frequent updates are scanned, and the first qualifying
        // MenuItemConfig is taken. A primary label that is not a SimpleText never matches.
        val menuConfig = uiConfig.layout
            .children.orEmpty().filter { !it.isFrequentUpdateEnabled }
            .flatMap { list ->
                list.children.flatMap { layout ->
                    layout.children.filter { !it.isHidden }.filter {
                        (it.primaryLabel as? SimpleText)?.textId?.let { id -> primaryCodes.contains(id) } ?: false
                    }
                }
            }.filterIsInstance<BaseMenuItemConfig.MenuItemConfig>().firstOrNull()
        val flattenItems = menuConfig?.let { flatten(it) }
        val toggle = flattenItems?.filterIsInstance<ToggleButtonConfig>()?.firstOrNull()
        // A label qualifies when any of its text keys belongs to some PanelState, and the first
        // visible one is used. findFallback runs when no label qualifies, and also when no menu
        // item was found.
        val label = flattenItems?.filterIsInstance<LabelConfig>()
            ?.filter {
                it.text.textsOf().any { k ->
                    PanelState.entries.flatMap { keysOf(it) }.contains(k)
                }
            }
            ?.firstOrNull { !(it.isHidden) } ?: findFallback(uiConfig)
        val labelState = label?.text?.asFlow(device)?.run {
            FilteredFlow(this)
        }
        val trigger = flattenItems?.filterIsInstance<TriggerTwoWayConfig>()?.firstOrNull()
        // With no toggle, trigger or label there is nothing to drive the step, so no widget is
        // returned at all.
        if (trigger == null && toggle == null && labelState == null) {
            return emptyList()
        }

        // Toggle-based and trigger-based parts stay null independently when their config is
        // absent.
        return listOf(
            VehicleStepViewModel(
                scope = viewModelScope,
                _buttonViewModel = toggle?.createWidget(device),
                _defaultState = trigger?.runDownActions(device),
                _extendedState = trigger?.runUpActions(device),
                _commandState = trigger?.action?.toFlow(device),
                _progressState = toggle?.indicator?.toFlow(device),
                _panelState = labelState,
                reverseAction = toggle?.action?.toFlow(device),
            )
        )
    }

    /**
     * Each PanelState has exactly one key, and FilteredCollector searches this table in reverse.
     */
    private fun keysOf(state: PanelState): List<String> = when (state) {
        PanelState.Extended -> listOf("acu1.0111")
        PanelState.Retracted -> listOf("acu1.0112")
        PanelState.Active -> listOf("acu1.0250")
    }

    // Takes the label that directly follows the primary-code label inside the secondary menu item.
    private fun findFallback(uiConfig: UiConfig): LabelConfig? {
        val menuConfig = uiConfig.layout
            .children.orEmpty().filter { !it.isFrequentUpdateEnabled }
            .flatMap { list ->
                list.children.flatMap { layout ->
                    layout.children.filter { !(it.isHidden) }.filter {
                        (it.primaryLabel as? SimpleText)?.textId?.let { id -> secondaryCodes.contains(id) } ?: false
                    }
                }
            }.filterIsInstance<BaseMenuItemConfig.MenuItemConfig>().firstOrNull()
        // Null when no visible secondary item exists.
        val items = menuConfig?.let { flatten(it) }?.filterIsInstance<LabelConfig>() ?: return null
        val primaryLabel = items.firstOrNull { (it.text as? SimpleText)?.textId in primaryCodes } ?: return null
        val index = items.indexOf(primaryLabel)
        // For labels [A, primary, B] the index is 1, so B is returned. If the primary label is
        // last, getOrNull gives null.
        return items.getOrNull(index.plus(1))
    }

    /**
     * Each collect starts a fresh collection of upstream, wrapping the collector.
     */
    class FilteredFlow(private val upstream: Flow<String>) : Flow<PanelState?> {
        override suspend fun collect(collector: FlowCollector<PanelState?>) {
            upstream.collect(FilteredCollector(collector))
        }
    }

    class FilteredCollector(private val downstream: FlowCollector<PanelState?>) :
        FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // A value matching no key, or null, is passed on as null rather than dropped. For
            // example, "acu1.0112" emits Retracted.
            downstream.emit(PanelState.entries.find { value in keysOf(it) })
        }
    }
}
