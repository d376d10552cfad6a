/*
 * Builds at most one inverter status widget from a UI configuration by searching its page tree for
 * components tagged with fixed text ids. The primary path finds a menu item labelled with a status
 * code, then takes a toggle button, a status label and a fault label from it and wires their
 * device flows into a FanLevelWidget. The fallback path needs only a toggle button labelled with a
 * status code and builds an InverterStatusWidget from it. createWidgets tries the primary path
 * first and uses the fallback only when the primary returns null. Two private flow operators turn
 * raw label values into an OverloadState or display text.
 */
package com.ixtatia.kmp.mbac.widget.status.inverter

import app.bluetooth.session.ServiceRegistry
import app.menu.child.MenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.LabelConfig
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.resource.PatternText
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.asFlow
import app.uiconfig.resource.textsOf
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import app.uiconfig2.excludeReserved
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import com.ixtatia.kmp.mbac.widget.status.inverter.FanLevelWidget.OverloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import com.rickclephas.kmm.viewmodel.ViewModelScope

internal object InverterStatusProvider : WidgetFactory {
    /**
     * Compared with the SimpleText id of a menu item's label on the primary path and of a toggle
     * button's label on the fallback path.
     */
    private val statusCodes = listOf("acu1.0105")
    /**
     * Compared only with the PatternText id of the fault label.
     */
    private val faultCodes = listOf("acu4.0080")

    /**
     * Returns null as soon as any required part is missing: the tagged menu item, its toggle
     * button, the status label or the fault label.
     */
    private fun buildPrimaryWidget(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): FanLevelWidget? {
        // menu items whose label carries a status code
        val components = uiConfig.pages.children
            ?.filterNot { it.isFrequentUpdateEnabled }
            ?.flatMap { subPages ->
                subPages.children.flatMap { subPage ->
                    subPage.children
                        .filterNot { it.isHidden }
                        .filter {
                            // Only SimpleText labels are checked, so an item whose label has any
                            // other type is dropped even if its text would match.
                            val id = (it.primaryLabel as? SimpleText)?.textId
                            id != null && statusCodes.contains(id)
                        }
                        .filterIsInstance<MenuItemConfig>()
                        .filterNotNull()
                }
            }
        // the status menu item consists of a toggle button and labels
        val statusMenuConfig = components?.firstOrNull() ?: return null
        // Flattening exposes nested components, and each search below takes the first match in
        // this order.
        val allStatusComponents = statusMenuConfig.flatten()
        // identify OK button
        val okToggleButton = allStatusComponents
            .filterIsInstance<ToggleButtonConfig>()
            .firstOrNull() ?: return null
        // identify status label and fault label
        val allLabelComponents = allStatusComponents.filterIsInstance<LabelConfig>()
        // The status label is the first label whose resolved texts contain the Ok code; the
        // Overload and Error codes are not checked here.
        val statusLabel = allLabelComponents.firstOrNull {
            val text = textsOf(it.text)
            codesFor(OverloadState.Ok).any { text.contains(it) }
        } ?: return null
        val faultLabel = allLabelComponents.firstOrNull { label ->
            val id = (label.text as? PatternText)?.textId
            id != null && faultCodes.contains(id)
        } ?: return null
        // A missing action becomes flowOf(true), so that side never blocks the combined result.
        val okToggleFlow = okToggleButton.action?.let { it.toFlow(device) } ?: flowOf(true)
        val statusMenuFlow = statusMenuConfig.action?.let { it.toFlow(device) } ?: flowOf(true)
        // combine emits nothing until both flows have emitted once. The result is true only when
        // both values equal true, so a null or non-Boolean value gives false; for example, toggle
        // true and menu null gives false.
        val overallFlow = combine(okToggleFlow, statusMenuFlow) { b1, b2 -> b1 == true && b2 == true }
        val indicatorFlow = okToggleButton.indicator.toFlow(device)
        val onClick = okToggleButton.createWidget(device)
        // Maps each raw status value to an OverloadState, or to null when it is unknown.
        val status = statusLabel.text.asFlow(device).filterStatusCodes()
        val fault = faultLabel.text.asFlow(device).mapTextOrDash()
        return FanLevelWidget(onClick, viewModelScope, overallFlow, indicatorFlow, status, fault)
    }

    /**
     * Unlike the primary path, this does not skip pages with frequent updates, and it also drops
     * hidden components nested inside menu items.
     */
    private fun buildFallbackWidget(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): InverterStatusWidget? {
        // toggle buttons inside menu items whose label carries a status code
        val components = uiConfig.pages.children?.flatMap { subPages ->
            subPages.children.flatMap { subPage ->
                subPage.children
                    .filterNot { it.isHidden }
                    .filterIsInstance<MenuItemConfig>()
                    .flatMap { menuItem ->
                        menuItem.flatten()
                            .filterNot { it.isHidden }
                            .filterIsInstance<ToggleButtonConfig>()
                            .filter {
                                val id = (it.primaryLabel as? SimpleText)?.textId
                                id != null && statusCodes.contains(id)
                            }
                            .filterNotNull()
                    }
            }
        }
        // identify OK button
        val okToggleButton = components?.firstOrNull() ?: return null
        val indicator = okToggleButton.indicator.toFlow(device)
        // Stays null when the button has no action, and is passed to the widget as null.
        val primary = okToggleButton.action?.toFlow(device)
        return InverterStatusWidget(okToggleButton.createWidget(device), viewModelScope, indicator, primary)
    }

    /**
     * Each state maps to one code, and the when is exhaustive, so adding a state needs a new
     * branch here.
     */
    private fun codesFor(state: FanLevelWidget.OverloadState) = when (state) {
        OverloadState.Ok -> listOf("acu4.0122")
        OverloadState.Overload -> listOf("acu3.0280")
        OverloadState.Error -> listOf("acu4.0123")
    }

    /**
     * Wraps upstream in a flow that emits one mapped value per input. A String equal to the Ok
     * code becomes Ok, while any other String or a non-String value becomes null.
     */
    private fun Flow<Any?>.filterStatusCodes(): Flow<OverloadState?> {
        val flow = this
        return object : Flow<OverloadState?> {
            override suspend fun collect(collector: FlowCollector<OverloadState?>) {
                return flow.collect { text ->
                    val result = if (text is String) {
                        OverloadState.entries.find { codesFor(it).contains(text) }
                    } else null
                    collector.emit(result)
                }
            }
        }
    }

    /**
     * Non-String values emit null, and a String that excludeReserved maps to null emits "-".
     */
    private fun Flow<Any?>.mapTextOrDash(): Flow<String?> {
        val flow = this
        return object : Flow<String?> {
            override suspend fun collect(collector: FlowCollector<String?>) {
                return flow.collect { text ->
                    val result = if (text is String) excludeReserved(text) ?: "-" else null
                    collector.emit(result)
                }
            }
        }
    }

    /**
     * Returns at most one widget, and returns an empty list when both builders return null.
     */
    override fun createWidgets(uiConfig: UiConfig, device: ServiceRegistry, viewModelScope: ViewModelScope): List<Widget> {
        val primary = buildPrimaryWidget(uiConfig, device, viewModelScope)
        if (primary != null) return listOf(primary)
        // build fallback only if primary is not available
        val fallback = buildFallbackWidget(uiConfig, device, viewModelScope)
        return if (fallback != null) listOf(fallback) else emptyList()
    }
}
