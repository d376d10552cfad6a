/*
 * Builds brightness-light widgets from a device's UI configuration. For each LightType it scans
 * sections without frequent updates for visible menu items whose primary text code belongs to that
 * type. It hands the first such item to buildWidget, which picks the toggle and scenarios, and
 * then to createModel, which wires them into a BrightnessLight. If no ClimateControl widget
 * results, buildFallbackWidgets retries climate with a looser toggle rule. Light types that yield
 * nothing are skipped, and the fallback result is appended to the list.
 */
package com.ixtatia.kmp.mbac.widget.light.brightnesslight

import app.bluetooth.session.ServiceRegistry
import app.device.command.IntWriteEndpoint
import app.device.flows.combineConditions
import app.light.LightCodes
import app.light.LightType
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.ScenarioWidget
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.collectResources
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

object BrightnessLightProvider : WidgetFactory {

    /**
     * Toggle text ids accepted by the fallback path, matched against the toggle's resolvedText
     * rather than a count of toggles.
     */
    private val SUPPORTED_CODES = listOf("acu1.0140")

    override fun createWidgets(uiConfig: UiConfig, device: ServiceRegistry, viewModelScope: ViewModelScope): List<Widget> {
        // Set only when a ClimateControl widget is actually built, so a climate menu item that
        // buildWidget rejects still triggers the fallback.
        var climateBuilt = false
        val brightnessLightMenu = LightType.entries.mapNotNull { lightType ->
            val menuItems = mutableListOf<BaseMenuItemConfig.MenuItemConfig>()
            // A null children list yields no items, so that light type produces no widget.
            // distinct only removes duplicates within one group.
            uiConfig.screen.children
                ?.filterNot { it.isFrequentUpdateEnabled }
                ?.forEach { section ->
                    section.children.forEach { group ->
                        menuItems.addAll(
                            group.items
                                .filterNot { it.isHidden }
                                .filter { item ->
                                    (item.primaryText as? SimpleText)?.textId?.let { code ->
                                        lightType.codes.contains(code)
                                    } ?: false
                                }
                                .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
                                .distinct()
                        )
                    }
                }
            // Only the first matching item per light type is tried; if it yields null, later
            // matches are not considered.
            menuItems.firstOrNull()
                ?.let {
                    buildWidget(it, lightType, device, viewModelScope)
                }
                ?.also { if (lightType == LightType.ClimateControl) climateBuilt = true }
        }

        // Example: with two non-climate widgets built, the result is those two plus whatever the
        // fallback returns, which is at most one widget.
        return brightnessLightMenu + if (climateBuilt) emptyList() else buildFallbackWidgets(uiConfig, device, viewModelScope)
    }

    private fun buildWidget(
        menuItem: BaseMenuItemConfig.MenuItemConfig,
        lightType: LightType,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): BrightnessLight? {
        // Flattening lets the toggle and scenarios be found at any nesting depth inside the menu
        // item.
        val allWidgets = menuItem.flatten()

        // Only menu items with exactly one toggle are supported
        val toggles = allWidgets.filterIsInstance<ToggleButtonConfig>()
        // Items with zero toggles or with two or more toggles give no widget here.
        if (toggles.size != 1) return null

        val toggle = toggles.single()

        val scenarios = allWidgets.filterIsInstance<ScenarioWidget>()
        // The kitchen-code scenario is required and drives brightness; without it there is no
        // widget.
        val mainScenarios = scenarios.find {
            (it.title as? SimpleText)?.textId in LightCodes.kitchenCodes
        } ?: return null
        // The main-light scenario is optional and becomes the second scenario.
        val secondScenarios =
            scenarios.find {
                (it.title as? SimpleText)?.textId in LightCodes.mainLightCodes
            }

        return createModel(menuItem, toggle, mainScenarios, secondScenarios, lightType, device, menuItem.isLightSetting, viewModelScope)
    }

    private fun createModel(
        menuItem: BaseMenuItemConfig.MenuItemConfig,
        toggle: ToggleButtonConfig,
        mainScenario: ScenarioWidget,
        secondScenario: ScenarioWidget?,
        lightType: LightType,
        device: ServiceRegistry,
        isLightSetting: Boolean?,
        viewModelScope: ViewModelScope,
    ): BrightnessLight? {
        val indicator = toggle.indicator.toFlow(device)

        // Each condition flow is built from the menu item paired with one widget, so the toggle
        // and each scenario get their own enablement.
        val enabledConditions = combineConditions(menuItem to toggle, device)

        val mainScenarioConditions = combineConditions(menuItem to mainScenario, device)
        // Brightness writes need an IntWriteEndpoint; only the first one among the scenario's
        // resources is used, and none means no model.
        val mainScenarioEndpoint = mainScenario.currentScenario
            .collectResources(device)
            .filterIsInstance<IntWriteEndpoint>()
            .firstOrNull()
            ?: return null
        val mainScenarioViewModel = mainScenario.createViewModel(device)

        val secondScenarioConditions = combineConditions(menuItem to secondScenario, device)
        val secondScenarioEndpoint = secondScenario?.currentScenario
            ?.collectResources(device)
            ?.filterIsInstance<IntWriteEndpoint>()
            ?.firstOrNull()
        val secondScenarioViewModel = secondScenario?.createViewModel(device)

        val toggleWidget = toggle.createWidget(device)

        // When there is no second scenario, its value flow is empty, its state flow emits a single
        // null, and its update does nothing. toggleData is true only when both the second endpoint
        // and its view model exist. The two state flows are passed by position.
        return BrightnessLight(
            viewModelScope = viewModelScope,
            enabledCondition = enabledConditions,
            lightIndicator = indicator,
            widget = toggleWidget,
            mainScenarioCondition = mainScenarioConditions,
            currentBrightness = object : Flow<Int?> {
                // Each definition2 value is read as Float? and truncated toward zero, so 42.7
                // becomes 42, and null stays null.
                override suspend fun collect(collector: FlowCollector<Int?>) {
                    mainScenarioEndpoint.definition2.collect {
                        collector.emit((it as Float?)?.toInt())
                    }
                }
            },
            updateBrightness = {
                mainScenarioEndpoint.writeValue(it)
            },
            mainScenarioViewModel.state,
            secondScenarioCondition = secondScenarioConditions,
            currentSecondScenarioValue = secondScenarioEndpoint?.definition2?.let { endpoint ->
                object : Flow<Int?> {
                    // Same conversion as the main scenario: a value of 3.9 is emitted as 3.
                    override suspend fun collect(collector: FlowCollector<Int?>) {
                        endpoint.collect {
                            collector.emit((it as Float?)?.toInt())
                        }
                    }
                }
            } ?: emptyFlow(),
            updateSecondScenarioValue = {
                secondScenarioEndpoint?.writeValue(it)
            },
            secondScenarioViewModel?.state ?: flowOf(null),
            isLightSetting = isLightSetting ?: false,
            buttonId = lightType,
            toggleData = secondScenarioEndpoint != null && secondScenarioViewModel != null,
        )
    }

    /**
     * Repeats the climate scan but accepts the first toggle with a supported text id, so menu
     * items with several toggles can still produce a widget.
     */
    private fun buildFallbackWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<BrightnessLight> {
        val climateCodes = LightType.ClimateControl.codes
        val menuItems = mutableListOf<BaseMenuItemConfig.MenuItemConfig>()
        uiConfig.screen.children
            ?.filterNot { it.isFrequentUpdateEnabled }
            ?.forEach { section ->
                section.children.forEach { group ->
                    menuItems.addAll(
                        group.items
                            .filterNot { it.isHidden }
                            .filter { item ->
                                (item.primaryText as? SimpleText)?.textId?.let { code ->
                                    climateCodes.contains(code)
                                } ?: false
                            }
                            .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
                            .distinct()
                    )
                }
            }
        // With no visible climate menu item the fallback contributes nothing.
        val menuItem = menuItems.firstOrNull()
            ?: return emptyList()

        val allWidgets = menuItem.flatten()

        val toggle = allWidgets.filterIsInstance<ToggleButtonConfig>()
            .find {
                (it.resolvedText as? SimpleText)?.textId in SUPPORTED_CODES
            } ?: return emptyList()

        val scenario = allWidgets.filterIsInstance<ScenarioWidget>()
            .find { (it.title as? SimpleText)?.textId in LightCodes.kitchenCodes } ?: return emptyList()
        // No second scenario is passed, so the resulting widget always has toggleData false; a
        // null from createModel turns into an empty list.
        return listOf(createModel(menuItem, toggle, scenario, null, LightType.ClimateControl, device, menuItem.isLightSetting, viewModelScope) ?: return emptyList())
    }
}
