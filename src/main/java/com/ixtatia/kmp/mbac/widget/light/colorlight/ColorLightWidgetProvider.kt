/*
 * Builds at most one color light view model for each LightType from the UI config's menu tree. For
 * each type, it scans the visible menu items two levels below the root's children and keeps those
 * whose plain text label id is one of that type's codes. The first match goes to createWidget,
 * which wires the item's on/off toggle and HSB color picker to the device. Types with no match, or
 * whose match cannot be built, get no widget, and results keep the order of LightType.entries.
 */
package com.ixtatia.kmp.mbac.widget.light.colorlight

import app.bluetooth.session.ServiceRegistry
import app.device.flows.combineConditions
import app.light.LightType
import app.menu.child.BaseMenuItemConfig.MenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.HsbPickerConfig
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import com.rickclephas.kmm.viewmodel.ViewModelScope

object ColorLightWidgetProvider : WidgetFactory {

    /**
     * Returns null, and so drops this light type, when the flattened item has no
     * ToggleButtonConfig, has no HsbPickerConfig, or the picker cannot be created for this device;
     * only the first config of each kind is used.
     */
    private fun createWidget(
        menuItem : MenuItemConfig,
        displayType : LightType,
        device : ServiceRegistry,
        viewModelScope : ViewModelScope
    ) : ColorLightViewModel? {
        val widgetConfigs = menuItem.flatten()

        val toggleButtonConfig = widgetConfigs.filterIsInstance<ToggleButtonConfig>().firstOrNull() ?: return null
        val onOffFlow = combineConditions(menuItem to toggleButtonConfig, device)
        val onOffIndicator = toggleButtonConfig.indicator.toFlow( device)
        // Stays null when the menu item has no action of its own.
        val onOffAction = menuItem.action?.toFlow(device)

        val hsbPickerConfig = widgetConfigs.filterIsInstance<HsbPickerConfig>().firstOrNull() ?: return null
        val rgbColorPicker = hsbPickerConfig.createPicker(device) ?: return null
        val brightnessRangeConfig = hsbPickerConfig.brightnessRange

        // The flag is nullable, so only an explicit true enables color and null counts as false.
        val colorIsAvaliable = menuItem.isLightSetting == true
        return ColorLightViewModel(
            scope = viewModelScope,
            onOffFlow = onOffFlow,
            onOffIndicator = onOffIndicator,
            onOffButton = toggleButtonConfig.createWidget(device),
            onOffAction = onOffAction,
            colorFlow = rgbColorPicker.flow,
            onElementSelected = { color -> rgbColorPicker.writeValue(color) },
            brightnessRangeConfig = brightnessRangeConfig.state,
            colorIsAvaliable = colorIsAvaliable,
            displayType = displayType,
        )

    }

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<Widget> {

        val widgets = mutableListOf<Widget>()
        for (lightType in LightType.entries) {
            val relevantCodes = lightType.codes

            val relevantMenuShortcuts = mutableListOf<MenuItemConfig>()
            val menuShortcuts = uiConfig.rootMenuItem.children.orEmpty()
            // Root children with frequent updates enabled are skipped, along with everything
            // beneath them.
            menuShortcuts.filter { !it.isFrequentUpdateEnabled }
                .forEach { shortcut ->
                    shortcut.children.forEach { layout ->
                        // Menu items whose label text id is one of this light type's codes
                        relevantMenuShortcuts.addAll(layout.children.filter { !it.isHidden }
                            .filter { (it.primaryLabel as? SimpleText)?.textId?.let { code -> code in relevantCodes } ?: false }
                            .filterIsInstance<MenuItemConfig>()
                            .distinct())
                    }
                }

            // Only the first matching item is tried; if it cannot be built, later matches for the
            // same type are not tried.
            relevantMenuShortcuts.firstOrNull()?.let {
                createWidget(it, lightType, device, viewModelScope)
            }?.also { widgets.add(it) }
        }

        return widgets

    }

}
