/*
 * Builds the auxiliary battery widgets from the UI configuration. For each
 * AuxBatteryViewModel.Identifier, it finds matching menu items under the root menus, flattens the
 * first one and keeps its visible nodes. From those nodes it takes the first bar graph and the
 * labels whose text ids match primaryIds or secondaryIds. It then wires their flows into an
 * AuxBatteryViewModel. An identifier with no matching menu item or no bar graph yields no widget.
 * Raw string values from the primary label are swapped for resources through the labels map.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.auxbattery

import app.bluetooth.session.ServiceRegistry
import app.menu.child.BaseMenuItemConfig.MenuItemConfig
import app.menu.child.flatten
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.uiconfig.detail.BarGraphConfig
import app.uiconfig.detail.LabelConfig
import app.uiconfig.resource.NumberValue
import app.uiconfig.resource.PatternText
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.asFlow
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import app.uiconfig2.excludeGivenError
import app.widget.model.ScreenBuilder
import app.widget.model.Widget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uiconfig.binding.TextStatusBinding
import com.rickclephas.kmm.viewmodel.ViewModelScope

object AuxBatteryWidgetProvider : ScreenBuilder {
    /**
     * Text ids that mark the primary label, matched either on a bare PatternText or on the first
     * condition's output.
     */
    private val primaryIds = listOf(
        "acu1.0103",
        "acu1.0335",
    )

    private val secondaryIds = listOf(
        "acu1.0102",
        "acu1.0334",
    )

    /**
     * Raw string values that mapLabel replaces with a resource, for example "acu4.0017" becomes
     * auxbatteryAmperagePowerPlugged; any other string goes through excludeGivenError.
     */
    private val labels: Map<String, StringResource> =
        mapOf(
            "acu4.0017" to ResourceKeys.auxbatteryAmperagePowerPlugged,
            "acu3.0362" to ResourceKeys.auxbatteryAmperageCharging
        )

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<Widget> {
        // mapNotNull drops identifiers that yield no widget, and the remaining widgets keep the
        // order of Identifier.entries.
        return AuxBatteryViewModel.Identifier.entries.mapNotNull { identifier ->
            val batteryNodes = identifier.getMenuItems(uiConfig)

            // Only the first matching menu item is used; any further matches are ignored.
            val node = batteryNodes.firstOrNull() ?: return@mapNotNull null
            val nodes = node.flatten().filterNot { it.hidden }
            // Without a bar graph no widget is built for this identifier.
            val gaugeNode = nodes.filterIsInstance<BarGraphConfig>().firstOrNull() ?: return@mapNotNull null
            val rangeSelector = gaugeNode.createViewModel(device)
            // Only the first condition of an IfConditionsBinding is checked, so a matching id in a
            // later condition is missed; with no match, primaryTextFlow stays null.
            val primary = nodes.filterIsInstance<LabelConfig>().firstOrNull {
                when (val text = it.text) {
                    is TextStatusBinding.IfConditionsBinding -> (text.ifConditions.firstOrNull()?.output as? PatternText)?.textId in primaryIds
                    is PatternText -> text.textId in primaryIds
                    else -> false
                }
            }
            // As for the primary label: a bare PatternText or the first condition's output.
            val secondary = nodes.filterIsInstance<LabelConfig>().firstOrNull {
                when (val text = it.text) {
                    is TextStatusBinding.IfConditionsBinding -> (text.ifConditions.firstOrNull()?.output as? PatternText)?.textId in secondaryIds
                    is PatternText -> text.textId in secondaryIds
                    else -> false
                }
            }

            // The mainValue emissions are cast with as, so they must be a NumberValue or null.
            // onToggle forwards the activated flag to gaugeNode.render with the same device.
            AuxBatteryViewModel(
                identifier = identifier,
                primaryTextFlow = primary?.text?.asFlow(device)?.mapLabel(),
                rangeFlow = rangeSelector.state,
                iconFlow = gaugeNode.mainValueIcon?.toFlow(device),
                valueFlow = gaugeNode.mainValue.toFlow(device).map { (it as NumberValue?)?.value?.toInt() },
                upperLimit = gaugeNode.upperLimitMiddleGradient.value,
                lowerLimit = gaugeNode.lowerLimitMiddleGradient.value,
                secondaryTextFlow = secondary?.text?.asFlow(device)?.mapValue(),
                enabledFlow = gaugeNode.frequentUpdateActivated?.toFlow(device),
                onToggle = { activated -> gaugeNode.render(activated, device) },
                viewModelScope = viewModelScope,
            )
        }
    }

    /**
     * Returns the same map that mapLabel uses.
     */
    fun getLabels(): Map<String, StringResource> = labels

    private fun AuxBatteryViewModel.Identifier.getMenuItems(
        uiConfig: UiConfig
    ): List<MenuItemConfig> {
        // The when is exhaustive, so each new identifier needs its own branch and text id here.
        val ids = when (this) {
            AuxBatteryViewModel.Identifier.AuxBattery -> listOf("acu1.0245")
            AuxBatteryViewModel.Identifier.LivingRoom -> listOf("acu1.0040")
        }
        // A null root list gives no menu items, so no widget is built for this identifier.
        val rootNodes = uiConfig.menuConfig.rootMenuItems ?: emptyList()
        // The search skips frequent-update roots and only descends two levels, through children
        // and then items; only items whose isHidden is exactly false pass.
        return rootNodes.asSequence()
            .filter { !it.isFrequentUpdateEnabled }
            .flatMap { it.children }
            .flatMap { it.items }
            .filter { it.isHidden == false }
            .filter {
                // Items whose primary label is not a SimpleText have no textId and are dropped.
                val textId = (it.primaryLabel as? SimpleText)?.textId
                textId != null && textId in ids
            }
            .filterIsInstance<MenuItemConfig>()
            .toList()
    }

    /**
     * A non-String emission maps to null. A String is looked up in labels first, then passed
     * through excludeGivenError, and falls back to "-" when that gives null.
     */
    private fun Flow<Any?>.mapLabel() =
        map {
            (it as? String)?.let {
                labels[it] ?: it.excludeGivenError() ?: "-"
            }
        }

    /**
     * Works like mapLabel without the labels lookup, so the secondary text is never replaced by a
     * resource.
     */
    private fun Flow<Any?>.mapValue() =
        map {
            (it as? String)?.let {
                it.excludeGivenError() ?: "-"
            }
        }
}
