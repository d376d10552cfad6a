/*
 * Builds at most one AllLightsViewModel for a device. It finds the all-lights toggle button in the
 * UI configuration, turns that button's enabled and indicator values into flows, and gathers
 * brightness and color light widgets from their providers. A view model is returned only when the
 * providers produce some widget. The button is optional and affects only the on/off part.
 */
package com.ixtatia.kmp.mbac.widget.light.alllights

import app.bluetooth.session.ServiceRegistry
import app.light.LightItem
import app.menu.child.BaseMenuItemConfig.MenuToggleButtonConfig
import app.menu.child.toWidget
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLightProvider
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightWidgetProvider
import com.rickclephas.kmm.viewmodel.ViewModelScope

object AllLightsFactory : WidgetFactory {

    /**
     * Text ids that mark a button label as the all-lights toggle. Only SimpleText labels are
     * compared.
     */
    private val allLightCodes = listOf("acu1.0033")

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<Widget?> {
        // Walks the root, island and modal levels, skipping islands with frequent updates and
        // hidden items. It keeps the first toggle button whose label matches a code, or null if
        // none matches.
        val btn = uiConfig.root.children
            ?.filter { !it.isFrequentUpdateEnabled }
            ?.flatMap { island ->
                island.children.flatMap { modal ->
                    modal.children
                        .filter { !it.isHidden }
                        .filter {
                            (it.primaryLabel as? SimpleText)?.textId in allLightCodes
                        }
                        .filterIsInstance<MenuToggleButtonConfig>()
                }
            }
            ?.firstOrNull()

        val widgetEnabledFlow = btn?.widgetEnabled?.toFlow(device)
        val isOnFlow = btn?.indicator?.toFlow(device)

        val lights = BrightnessLightProvider.createWidgets(
            uiConfig,
            device,
            viewModelScope,
        ) + ColorLightWidgetProvider.createWidgets(
            uiConfig,
            device,
            viewModelScope,
        )

        return if (lights.isNotEmpty()) {
            // Without a button, toggling does nothing. hasOnOff is false whenever the indicator
            // flow is missing.
            val onToggleCallback: suspend (Boolean) -> Unit = btn?.toWidget(device) ?: {}
            listOf(
                AllLightsViewModel(
                    viewModelScope,
                    widgetEnabledFlow,
                    isOnFlow,
                    isOnFlow != null,
                    onToggleCallback,
                    lights = lights.filterIsInstance<LightItem>(),
                ),
            )
        } else {
            emptyList()
        }
    }
}
