/*
 * Searches the UI config's menu for label nodes and turns at most one label per region into a tile
 * fed by that label's text flow. The search runs menu, child, item, then each item's flattened
 * nodes, so a label met earlier in that walk wins. Regions with no matching label get no tile.
 */
package app.region

import app.bluetooth.session.ServiceRegistry
import app.menu.child.BaseMenuItemConfig.MenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.LabelConfig
import app.uiconfig.resource.PatternText
import app.uiconfig.resource.asFlow
import app.uiconfig.resource.textsOf
import app.uiconfig2.UiConfig
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import com.rickclephas.kmm.viewmodel.ViewModelScope

/**
 * The inside / outside temperature tiles ([RegionItem]). Written from its callers (the registry and
 * the dashboard's region blocks): a region's temperature is the first configured label whose text
 * carries the region's own label ([Region.getDestination]) and a value bound to the unit; at most
 * one tile a region.
 */
object RegionWidgetProvider : WidgetFactory {

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<Widget> {
        // A config without a menu returns an empty list before any region is checked.
        val labels = uiConfig.gui.menu
            ?.flatMap { it.children }
            ?.flatMap { it.children }
            ?.filterIsInstance<MenuItemConfig>()
            ?.flatMap { it.flatten() }
            ?.filterIsInstance<LabelConfig>()
            ?: return emptyList()
        // The order of Region.values fixes the order of the tiles; a region with no match is
        // dropped, not shown empty.
        return Region.values().mapNotNull { region ->
            labels.firstOrNull { label ->
                label.text is PatternText && region.destination.key in label.text.textsOf()
            }?.let { label ->
                RegionItem(region, viewModelScope, label.text.asFlow(device))
            }
        }
    }
}
