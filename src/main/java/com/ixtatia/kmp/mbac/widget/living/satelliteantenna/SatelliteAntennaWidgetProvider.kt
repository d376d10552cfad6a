/*
 * Builds at most one satellite antenna widget from a device's UI configuration. createWidgets
 * narrows the menu tree to the visible item whose label id is in extendCodes. buildWidget then
 * searches that item's flattened subtree for a two-way trigger and a retract button, and their
 * actions drive the view model. Any missing piece yields an empty list instead of an error.
 */
package com.ixtatia.kmp.mbac.widget.living.satelliteantenna

import app.menu.child.BaseMenuItemConfig.MenuItemConfig
import app.menu.child.flatten
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import app.uiconfig2.UiConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.textsOf
import app.bluetooth.session.ServiceRegistry
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.uiconfig.detail.TriggerButtonConfig
import app.uiconfig.detail.TriggerTwoWayConfig

object SatelliteAntennaWidgetProvider : WidgetFactory {

    /**
     * Label ids that mark the menu item holding the antenna controls; only SimpleText labels are
     * compared.
     */
    private val extendCodes = listOf("acu1.0078")
    /**
     * Label ids that select the button wired to onStop; compared against every text returned by
     * textsOf.
     */
    private val retractCodes = listOf("acu4.0048")

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<Widget> {
        // Descends two child levels below groups whose isFrequentUpdateEnabled is exactly false; a
        // null flag or null isHidden drops the entry, and a null menu returns an empty list.
        val menuItem =
            uiConfig.gui.menu
                ?.filter{it.isFrequentUpdateEnabled == false}
                ?.flatMap { it.children }
                ?.flatMap { it.children }
                ?.filter { it.isHidden == false }
                ?.filter { item ->
                    (item.primaryLabel as? SimpleText)?.textId
                        ?.let { it in extendCodes } == true
                }
                ?.filterIsInstance<MenuItemConfig>()
                ?.distinct()
                ?: return emptyList()
        // Only the first match is used, so any later matches are ignored.
        val widget = buildWidget(menuItem.firstOrNull() ?: return emptyList(), device, viewModelScope)

        return widget?.let { listOf(it) }?:emptyList()
    }

    private fun buildWidget(
        menuItem: MenuItemConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): SatelliteAntennaViewModel? {
        val allItems = menuItem.flatten()

        val extend = allItems
            .filterIsInstance<TriggerTwoWayConfig>()
            .firstOrNull { !it.isHidden }
            ?: return null

        val retract = allItems
            .filterIsInstance<TriggerButtonConfig>()
            .filterNot { it.isHidden }
            .firstOrNull { item ->
                item.primaryLabel.textsOf().any { it in retractCodes }
            }
            ?: return null

        // Both direction callbacks come from the two-way trigger, while the retract button
        // supplies onStop.
        return SatelliteAntennaViewModel(
            onTurnOn = extend.runUpActions(device),
            onTurnOff = extend.runDownActions(device),
            onStop = retract.runActions(device),
            viewModelScope = viewModelScope,
        )
    }

}
