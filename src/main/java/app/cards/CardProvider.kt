/*
 * Builds card widgets from a device's UI configuration. createWidgets walks the root hierarchy to
 * the first visible menu item whose primary label is the identifier text. Root children with
 * frequent updates enabled are skipped. Each container under that item may become one card, typed
 * by its simple-text labels. buildCard then picks labels by pattern-text ID and turns each label's
 * text into a flow from the device runtime. Values are cleaned through excludeReserved, or mapped
 * to a status for the status label.
 */
package app.cards

import app.bluetooth.session.DeviceRuntime
import app.menu.child.BaseMenuItemConfig
import app.overview.DeviceOverview
import app.uiconfig.detail.ConfigNode
import app.uiconfig.detail.ContainerConfig
import app.uiconfig.detail.LabelConfig
import app.uiconfig.resource.PatternText
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.asFlow
import app.uiconfig.resource.texts
import app.uiconfig2.UiConfig
import app.uiconfig2.excludeReserved
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [WidgetFactory] que crea widgets de tipo Card a partir de la configuración UI.
 */
object CardProvider : WidgetFactory {

    private const val SOLAR_STATUS_ACTIVE_ID = "acu4.0112"
    private const val SOLAR_STATUS_INACTIVE_ID = "acu4.0126"

    private const val CORE_ID_ID = "acu1.0219"
    private const val IDENTIFIER_ID = "acu1.0042"

    private const val AMPER_LABEL_ID = "acu1.0333"

    private const val ACTIVE_LABEL_ID = "acu1.0335"

    private const val INACTIVE_LABEL_ID = "acu1.0334"

    private const val OUTSIDE_CORE_ID = "acu1.0205"

    /**
     * A status matches when the value is in its ID list; each status has exactly one ID here.
     */
    private fun idsForStatus(status: PowerUiModel.Status): List<String> =
        when (status) {
            PowerUiModel.Status.Active -> listOf(SOLAR_STATUS_ACTIVE_ID)
            PowerUiModel.Status.Inactive -> listOf(SOLAR_STATUS_INACTIVE_ID)
        }

    /**
     * Solar has no IDs, so createWidgets can never match it directly and reaches it only through
     * its fallback.
     */
    private fun idsForType(type: PowerUiModel.Type): List<String> =
        when (type) {
            PowerUiModel.Type.Solar -> emptyList()
            PowerUiModel.Type.Outside -> listOf(OUTSIDE_CORE_ID)
            PowerUiModel.Type.Vehicle -> listOf(CORE_ID_ID)
        }

    /**
     * Non-string values become null, and strings that excludeReserved turns into null are shown as
     * "-".
     */
    private fun Flow<Any?>.primaryFlow(): Flow<Any?> = map {
        (it as? String)?.let { value -> value.excludeReserved() ?: "-" }
    }

    private fun Flow<Any?>.secondaryFlow(): Flow<Any?> = map {
        (it as? String)?.let { value -> value.excludeReserved() ?: "-" }
    }

    /**
     * A string becomes the first status whose IDs contain it, so "acu4.0112" gives Active. Unknown
     * strings and non-strings give null.
     */
    private fun Flow<Any?>.statusFlow(): Flow<Any?> = map { valueA ->
        (valueA as? String)?.let { statusValue ->
            PowerUiModel.Status.entries.firstOrNull { status ->
                idsForStatus(status).contains(statusValue)
            }
        }
    }

    private fun Flow<Any?>.tertiaryFlow(): Flow<Any?> = map {
        (it as? String)?.let { value -> value.excludeReserved() ?: "-" }
    }

    /**
     * Crea una Card a partir de los elementos de un contenedor.
     * Devuelve null si no hay etiqueta principal.
     */
    private fun buildCard(
        type: PowerUiModel.Type,
        itemsConfig: List<ConfigNode>,
        deviceRuntime: DeviceRuntime,
        overview: DeviceOverview
    ): PowerUiModel? {

        val labels = itemsConfig.filterIsInstance<LabelConfig>()
        // The power label is required; returning null here makes the mapNotNull in createWidgets
        // drop the whole container.
        val powerLabel = labels.firstOrNull { label ->
            val itemId = (label.text as? PatternText)?.id
            itemId != null && itemId == ACTIVE_LABEL_ID
        } ?: return null

        // The filter keeps the order of itemsConfig, and that order decides the roles assigned
        // below.
        val amperageLabels = labels.filter { label ->
            val itemId = (label.text as? PatternText)?.id
            itemId != null && itemId == AMPER_LABEL_ID
        }

        // Solo se usan uno o dos labels; con cualquier otra cantidad no se usa ninguno.
        val amperageLabel: LabelConfig?
        val outputPowerLabel: LabelConfig?
        when (amperageLabels.size) {
            1 -> {
                amperageLabel = amperageLabels[0]
                outputPowerLabel = null
            }
            // With two matches, the first in itemsConfig feeds secondaryFlow and the second feeds
            // secondaryOutputPowerFlow.
            2 -> {
                amperageLabel = amperageLabels[0]
                outputPowerLabel = amperageLabels[1]
            }
            else -> {
                amperageLabel = null
                outputPowerLabel = null
            }
        }

        // Unlike the other lookups, this one checks every text the label exposes through texts,
        // not only a PatternText id. Any text type holding a status ID can therefore match.
        val solarLabel = labels.firstOrNull { label ->
            PowerUiModel.Status.entries
                .flatMap {
                    idsForStatus(it)
                }.any {
                    it in label.text.texts
                }
        }

        val voltageLabel = labels.firstOrNull { label ->
            val itemId = (label.text as? PatternText)?.id
            itemId != null && itemId == INACTIVE_LABEL_ID
        }

        // Only the primary flow is always present; every other flow stays null when its label was
        // not found.
        val primary = powerLabel.text.asFlow(deviceRuntime).primaryFlow()

        val clientId = amperageLabel?.text?.asFlow(deviceRuntime)?.secondaryFlow()

        val clientId2 = outputPowerLabel?.text?.asFlow(deviceRuntime)?.secondaryFlow()

        val secondary = solarLabel?.text?.asFlow(deviceRuntime)?.statusFlow()

        val tertiary = voltageLabel?.text?.asFlow(deviceRuntime)?.tertiaryFlow()

        // The overview passed in by createWidgets is stored as the model's viewModelScope.
        return PowerUiModel(
            type = type,
            primaryFlow = primary,
            secondaryFlow = clientId,
            secondaryOutputPowerFlow = clientId2,
            statusFlow = secondary,
            tertiaryFlow = tertiary,
            viewModelScope = overview
        )
    }

    /**
     * Creates widgets from [uiConfig], mapping the first menu item config found
     * in the configuration's root hierarchy.
     *
     * @param uiConfig Configuración cruda (nodos UI) para mapear los widgets.
     * @return Lista de Widgets de tipo Card.
     */
    override fun createWidgets(
        uiConfig: UiConfig,
        device: DeviceRuntime,
        viewModelScope: DeviceOverview
    ): List<Widget> {
        // If the root has no children, the chain yields null and orEmpty turns it into an empty
        // list.
        val menuConfigs = uiConfig.root.children
            ?.filter { !it.isFrequentUpdateEnabled }
            ?.flatMap { it.children }
            ?.flatMap { item ->
                item.children
                    .filter { container -> !container.isHidden }
                    .filter { container -> (container.primaryLabel as? SimpleText)?.text == IDENTIFIER_ID }
                    .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
                    .toList()
            }
            .orEmpty()

        // Only the first matching menu item is used; with no match at all, no cards are produced.
        val menuConfig = menuConfigs.firstOrNull() ?: return emptyList()

        return menuConfig.menuItemChildren
            .flatMap { menuItemChild -> menuItemChild.children.filterIsInstance<ContainerConfig>() }
            .mapNotNull { containerA ->
                val typeA = PowerUiModel.Type.entries.firstOrNull { type ->
                    containerA.items.filterIsInstance<LabelConfig>().any { labelA ->
                        val itemId = (labelA.text as? SimpleText)?.text
                        // Type detection reads SimpleText values, while buildCard reads
                        // PatternText ids. A container with a simple-text label "acu1.0219"
                        // becomes Vehicle. Entry order decides ties, and with no match the type
                        // falls back to Solar.
                        itemId != null && idsForType(type).contains(itemId)
                    }
                } ?: PowerUiModel.Type.Solar
                // The same device runtime and overview are shared by every card built from this
                // configuration.
                buildCard(
                    type = typeA,
                    itemsConfig = containerA.items,
                    deviceRuntime = device,
                    overview = viewModelScope
                )
            }
    }
}
