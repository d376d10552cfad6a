/*
 * Builds light spot widgets from the UI configuration. For each light type, createWidgets narrows
 * the config tree to one matching menu item, and buildSpotState turns each section group in that
 * item into a BrightnessViewModel. Each spot pairs an on/off toggle with optional brightness
 * control, and the spots are wrapped in a LightSpotsViewModel. A light type gets no widget when no
 * menu item matches, when the item has fewer than two toggles, or when no group maps to a spot
 * type.
 */
package app.lights.spots

import app.bluetooth.session.ServiceRegistry
import app.device.command.IntWriteEndpoint
import app.device.flows.combineConditions
import app.light.LightCodes
import app.light.LightType
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.ScenarioWidget
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.detail.flattenNode
import app.uiconfig.detail.groupBySection
import app.uiconfig.resource.collectResources
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.textsOf
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.rickclephas.kmm.viewmodel.ViewModelScope

object LightSpotsFactory : WidgetFactory {

    /**
     * Root menu items are kept only when the texts of their primary label contain one of these
     * strings.
     */
    private val versions = listOf("acu1.0218")

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<Widget> {
        // Produces at most one widget per light type. Root items with frequent updates enabled are
        // skipped, firstOrNull takes only the first match across all qualifying root items, and
        // mapNotNull drops types with no match or whose build returns null.
        return LightType.values().mapNotNull { lightDevice ->
            uiConfig.root.children
                ?.filter { !it.isFrequentUpdateEnabled }
                ?.filter { rootMenuItem ->
                    versions.any { version ->
                        textsOf(rootMenuItem.primaryLabel).contains(version)
                    }
                }
                ?.flatMap { rootMenuItem ->
                    rootMenuItem.children
                        .flatMap { menuItem ->
                            menuItem.children
                                .filter { !it.isHidden }
                                .filter { menuItem ->
                                    val textId =
                                        (menuItem.primaryLabel as? SimpleText)?.textId ?: return@filter false
                                    // Only non-hidden grandchildren whose primary label is a
                                    // SimpleText with a text id in this light type's codes
                                    // qualify; any other label type is rejected rather than
                                    // failing.
                                    lightDevice.codes.contains(textId)
                                }
                                .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
                                .distinct()
                        }
                }
                ?.firstOrNull()
                ?.let { menuItem ->
                    buildSpotState(menuItem, lightDevice, device, viewModelScope)
                }
        }
    }

    /**
     * Builds the spots widget from a menu item that holds at least two toggle buttons.
     * Each section group with a toggle whose label matches a spot type becomes a spot,
     * with optional brightness control from the group's scenario widget.
     */
    private fun buildSpotState(
        menuItem: BaseMenuItemConfig.MenuItemConfig,
        lightDevice: LightType,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): LightSpotsViewModel? {
        // Counts toggles across the whole flattened subtree; with fewer than two, no widget is
        // built for this item.
        val toggles = menuItem.flatten()
            .filterIsInstance<ToggleButtonConfig>()

        if (toggles.size < 2) {
            return null
        }

        // Each node is flattened and split into section groups. A group becomes a spot only when
        // it has a toggle, that toggle has a SimpleText label, and the label's text id belongs to
        // some SpotType; otherwise the group is dropped.
        val spots = menuItem.children.flatMap { submenu ->
            submenu.nodes.flatMap { node ->
                node.flattenNode()
                    .groupBySection()
                    .mapNotNull { group ->
                        val toggle = group.filterIsInstance<ToggleButtonConfig>()
                            .firstOrNull()
                            ?: return@mapNotNull null

                        // The toggle's on/off state flow comes from its indicator, read through
                        // the device registry.
                        val toggleState = toggle.indicator.toFlow(device)
                        val toggleCondition = combineConditions(
                            menuItem to toggle,
                            device
                        )

                        val toggleTextId = (toggle.primaryLabel as? SimpleText)?.textId ?: return@mapNotNull null
                        val spotType = SpotType.values().find { it.codes.contains(toggleTextId) }
                            ?: return@mapNotNull null

                        // Brightness support is optional: the first scenario widget whose title
                        // text id is in the kitchen codes is used. When none exists, the
                        // brightness fields below all end up null.
                        val brightnessWidget = group.filterIsInstance<ScenarioWidget>()
                            .find { LightCodes.kitchenCodes.contains((it.title as? SimpleText)?.textId) }

                        val brightnessCondition = combineConditions(
                            menuItem to brightnessWidget,
                            device
                        )

                        // Resources are collected only when both the brightness widget and its
                        // current scenario exist.
                        val b = brightnessWidget?.currentScenario
                        val brightnessResources = if (brightnessWidget != null && b != null) {
                            b.collectResources(device)
                        } else {
                            null
                        }

                        // The first integer write endpoint among those resources drives brightness
                        // changes; without it there is neither a setter nor a brightness flow.
                        val writer = brightnessResources?.filterIsInstance<IntWriteEndpoint>()?.firstOrNull()
                        val brightnessState = brightnessWidget?.createViewModel(device)

                        val toggleWidget = toggle.createWidget(device)
                        // The setter suspends while it forwards the requested value to the
                        // endpoint.
                        val brightnessSetter: (suspend (Int) -> Unit)? = writer?.let {
                            { value ->
                                it.writeValue(value)
                            }
                        }

                        // The endpoint's definition2 flow supplies the brightness level, converted
                        // to Int by BrightnessFlow.
                        val contextx = writer?.definition2
                        val writable = if (writer != null && contextx != null) {
                            BrightnessFlow(contextx)
                        } else {
                            null
                        }
                        BrightnessViewModel(
                            spotType,
                            toggleState,
                            viewModelScope,
                            toggleWidget,
                            brightnessSetter,
                            brightnessState?.state,
                            brightnessCondition,
                            writable,
                            toggleCondition
                        )
                    }
            }
        }

        // A menu item whose groups yield no spot gives no widget, so the caller skips this light
        // type.
        if (spots.isEmpty()) {
            return null
        } else {
            return LightSpotsViewModel(viewModelScope, lightDevice, spots)
        }
    }

    /**
     * Adapts a nullable Float flow to a nullable Int flow, emitting one converted value for each
     * upstream value.
     */
    private class BrightnessFlow(
        private val flow: Flow<Float?>
    ) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            // toInt truncates toward zero, so 42.9 becomes 42 and -0.5 becomes 0; null stays null.
            flow.collect { collector.emit(it?.toInt()) }
        }

    }

}
