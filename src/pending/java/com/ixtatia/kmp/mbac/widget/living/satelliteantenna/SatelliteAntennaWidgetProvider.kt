package com.ixtatia.kmp.mbac.widget.living.satelliteantenna

import B4.BaseMenuItemConfig.MenuItemConfig
import B4.flatten
import Q4.Widget
import Q4.WidgetFactory
import app.uiconfig2.UiConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.textsOf
import app.bluetooth.session.ServiceRegistry
import uiconfig.binding.dispatchAll
import app.uiconfig.detail.TriggerButtonConfig
import app.uiconfig.detail.TriggerTwoWayConfig

object SatelliteAntennaWidgetProvider : WidgetFactory {

    private val extendCodes = listOf("acu1.0078")
    private val retractCodes = listOf("acu4.0048")

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: w8.b_2,
    ): List<Widget> {
        // Keeps only items whose flags are explicitly false (null fails both checks), then
        // searches two child levels for hidden entries labelled with an extend code; a null item
        // list means no widgets.
        val menuItem =
            uiConfig.menu.items
                ?.filter{it.isFrequentUpdateEnabled == false}
                ?.flatMap { it.children }
                ?.flatMap { it.children }
                ?.filter { it.isVisible == false }
                ?.filter { item ->
                    (item.primaryLabel as? SimpleText)?.textId
                        ?.let { it in extendCodes } == true
                }
                ?.filterIsInstance<MenuItemConfig>()
                ?.distinct()
                ?: return emptyList()
        // Only the first matching item becomes a widget, so at most one is returned.
        val widget = buildWidget(menuItem.firstOrNull() ?: return emptyList(), device, viewModelScope)

        return widget?.let { listOf(it) }?:emptyList()
    }

    private fun buildWidget(
        menuItem: MenuItemConfig,
        device: ServiceRegistry,
        viewModelScope: w8.b_2
    ): SatelliteAntennaWidget? {
        val allItems = menuItem.flatten()

        // Without a visible two-way trigger, no widget is built.
        val extend = allItems
            .filterIsInstance<TriggerTwoWayConfig>()
            .firstOrNull { !it.isHidden }
            ?: return null

        // The retract button must be visible and carry a retract-code label; otherwise no widget
        // is built.
        val retract = allItems
            .filterIsInstance<TriggerButtonConfig>()
            .filterNot { it.isHidden }
            .firstOrNull { item ->
                item.primaryLabel.textsOf().any { it in retractCodes }
            }
            ?: return null

        // The two-way trigger's up and down actions drive extend and retract; the button's actions
        // drive onCloseOrOpen.
        return SatelliteAntennaWidget(
            onExtend = extend.runUpActions(device),
            onRetract = extend.runDownActions(device),
            onCloseOrOpen = { dispatchAll(retract.actions, device) },
            viewModelScope = viewModelScope,
        )
    }

}
