/*
 * Builds tank status view models from a device's UI configuration. createViewModels asks
 * buildWidgets once per TankKind. buildWidgets looks for the first menu item whose label names one
 * of that kind's sensor ids, then turns its visible option nodes into widgets. With two options,
 * each option picks its own kind through an Advise label. With one option, the caller's kind is
 * used. buildWidget needs a BarGraphConfig in the flattened nodes and adds up to three toggle
 * buttons found by fixed label ids. Every widget built from one menu item shares that item's
 * action flow and color source.
 */
package com.ixtatia.kmp.mbac.widget.status.tank

import app.menu.child.BaseMenuItemConfig
import i5.StatusWidgetFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.uiconfig2.UiConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.imageFlow
import app.uiconfig.resource.numberFlow
import app.uiconfig.resource.toFlow
import app.bluetooth.session.ServiceRegistry
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.uiconfig.detail.BarGraphConfig
import app.uiconfig.detail.ConfigNode
import app.uiconfig.detail.LabelConfig
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.detail.flatten
import app.device.flows.ToggleListSource

object TankWidgetProvider : StatusWidgetFactory() {
    /**
     * Each list holds one label text id. buildWidget picks the first toggle button whose
     * SimpleText label id is in the list, and a missing button leaves its widget and flows null.
     */
    private val sensorIdsA = listOf("acu1.0229")
    private val sensorIdsB = listOf("acu1.0004")
    private val sensorIdsC = listOf("acu1.0080")
    /**
     * The when has no else branch, so a new TankKind needs a branch here. The same lists are
     * searched in reverse in the two-option case of buildWidgets.
     */
    private fun getSensorIds(tankKind: TankKind): List<String> = when (tankKind) {
        TankKind.FreshWaterInside -> listOf("acu1.0001", "acu1.0138", "acu1.0206")
        TankKind.FreshWaterOutside -> listOf("acu1.0205")
        TankKind.GreyWater -> listOf("acu1.0002", "acu1.0139")
        TankKind.BlackWater -> listOf("acu1.0003")
        TankKind.Fuel -> listOf("acu1.0158")
        TankKind.GasLevel -> listOf("acu1.0150")
    }

    private fun buildWidgets(
        tankKind: TankKind,
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<TankStatusViewModel> {
        val sensorIds = getSensorIds(tankKind)

        // A candidate must sit two levels below a root item whose frequent update flag is off, be
        // visible, be a MenuItemConfig, and carry a SimpleText label whose id is in sensorIds.
        // Only the first candidate across all roots is used, and a null items list yields null.
        val menuItem: BaseMenuItemConfig.MenuItemConfig? = uiConfig.menu
            .items
            ?.filterNot { it.isFrequentUpdateEnabled }
            ?.flatMap { rootItem ->
                rootItem.children.flatMap { layoutChild ->
                    layoutChild.children
                        .filterNot { it.isHidden }
                        .filter {
                            val id =
                                (it.primaryLabel as? SimpleText)
                                    ?.textId
                            (id != null) && id in sensorIds
                        }
                        .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
                        .distinct()
                }
            }
            ?.firstOrNull()

        // A kind with no matching menu item contributes no widgets.
        if (menuItem == null) {
            return emptyList()
        }
        val optionNodes = menuItem.children.filterNot { it.isHidden }

        // Both values are null unless dataRefreshPossible is exactly true, so a null flag disables
        // them just like false.
        val action = menuItem.action?.toFlow(device)
            .takeIf { menuItem.dataRefreshPossible == true }
        val colorSource =
            buildColorSource(uiConfig, device, menuItem)
                .takeIf { menuItem.dataRefreshPossible == true }

        // Only counts of one and two are handled. Zero or three or more visible options fall
        // through to the empty list at the end.
        when (optionNodes.size) {
            // One option node per tank; the tank is found through its advise label
            2 -> {
                val result = ArrayList<TankStatusViewModel>()
                for (optionNode in optionNodes) {
                    // Hidden nodes are removed after flattening, so a hidden node's nested
                    // children are still checked individually.
                    val flattened = optionNode.children.flatten().filterNot { node -> node.isHidden }
                    val infoId = flattened
                        .filterIsInstance<LabelConfig>()
                        .filter { it.style == LabelConfig.Style.Advise }
                        .firstNotNullOfOrNull { (it.primaryLabel as? SimpleText)?.textId }

                    // For example, an advise id of "acu1.0139" is in the GreyWater list, so that
                    // option becomes a GreyWater widget whatever kind the outer call was searching
                    // for. The first kind in entries order whose list contains the id wins.
                    val widget = if (infoId != null) {
                        TankKind.entries.firstOrNull { getSensorIds(it).contains(infoId) }
                            ?.let { matchedKind ->
                                buildWidget(
                                    tankKind = matchedKind,
                                    optionNodes = flattened,
                                    device = device,
                                    action = action,
                                    colorSource = colorSource,
                                    viewModelScope = viewModelScope,
                                )
                            }
                    } else {
                        null
                    }
                    // An option with no advise id, an unknown id, or no bar graph is skipped, so
                    // the list holds between zero and two widgets.
                    if (widget != null) result += widget
                }
                return result
            }

            1 -> {
                // This shadows the outer list with the single option's flattened, visible
                // descendants, and the caller's tankKind is kept.
                val optionNodes = optionNodes.single()
                    .let { it.children.flatten().filterNot { node -> node.isHidden } }
                return buildWidget(
                    tankKind = tankKind,
                    optionNodes = optionNodes,
                    device = device,
                    action = action,
                    colorSource = colorSource,
                    viewModelScope = viewModelScope,
                )?.let { listOf(it) } ?: emptyList()
            }
        }

        return emptyList()
    }

    override fun createViewModels(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<TankStatusViewModel> {
        // Results follow TankKind.entries order, and within a two-option item they follow option
        // order.
        return TankKind.entries
            .flatMap { tankKind ->
                buildWidgets(
                    tankKind = tankKind,
                    uiConfig = uiConfig,
                    device = device,
                    viewModelScope = viewModelScope,
                )
            }
    }

    private fun buildWidget(
        tankKind: TankKind,
        optionNodes: List<ConfigNode>,
        device: ServiceRegistry,
        action: Flow<Boolean?>?,
        colorSource: (suspend () -> Unit)?,
        viewModelScope: ViewModelScope,
    ): TankStatusViewModel? {
        // Without a bar graph there is nothing to drive the level, so no widget is made.
        val barGraphConfig = optionNodes.filterIsInstance<BarGraphConfig>().firstOrNull()
            ?: return null

        val acFlow = optionNodes.filterIsInstance<ToggleButtonConfig>()
            .find {
                val id = (it.primaryLabel as? SimpleText)?.textId
                id != null && id in sensorIdsA
            }
        val gasFlow = optionNodes.filterIsInstance<ToggleButtonConfig>()
            .find {
                val id = (it.primaryLabel as? SimpleText)?.textId
                id != null && id in sensorIdsB
            }
        val tapFlow = optionNodes.filterIsInstance<ToggleButtonConfig>()
            .find {
                val id = (it.primaryLabel as? SimpleText)?.textId
                id != null && id in sensorIdsC
            }

        // The bar graph's own view model supplies the state passed further down.
        val viewModel = barGraphConfig.createViewModel(device)
        // The arguments are positional, so their order must match the TankStatusViewModel
        // constructor. The status icon flow emits true only when the image list contains the red
        // tap image path, and emits null when the list is null. The main value is passed as an Int
        // via toInt. Each toggle contributes a widget plus indicator and action flows, all of them
        // null when that toggle was not found.
        return TankStatusViewModel(
            tankKind,
            barGraphConfig.upperLimitMiddleGradient.value,
            barGraphConfig.lowerLimitMiddleGradient.value,
            (acFlow as ToggleListSource?)?.createWidget(device),
            (gasFlow as ToggleListSource?)?.createWidget(device),
            (tapFlow as ToggleListSource?)?.createWidget(device),
            action,
            barGraphConfig.measurementApplicable?.toFlow(device),
            barGraphConfig.statusIcon?.imageFlow(device)
                ?.map { images -> images?.contains("ACU_icons/03_gas_water_power/tap_water_red") },
            barGraphConfig.frequentUpdateActivated?.toFlow(device),
            colorSource,
            viewModelScope,
            barGraphConfig.mainValue.numberFlow(device).map { it?.value?.toInt() },
            viewModel.state,
            { enabled: Boolean -> barGraphConfig.setEnabled(enabled, device) },
            acFlow?.indicator?.toFlow(device),
            acFlow?.action?.toFlow(device),
            gasFlow?.indicator?.toFlow(device),
            gasFlow?.action?.toFlow(device),
            tapFlow?.indicator?.toFlow(device),
            tapFlow?.action?.toFlow(device),
        )
    }
}
