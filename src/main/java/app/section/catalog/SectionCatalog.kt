/*
 * Builds the sound focus elements from the UI configuration. It finds one menu item by its title
 * id, flattens that item's tree, collects its radio buttons, and pairs them by position with the
 * catalog entries. Each pair is bound to the device through the service registry. When no matching
 * item exists, the result is empty.
 */
package app.section.catalog

import app.bluetooth.session.ServiceRegistry
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.resources.ColorRole
import app.resources.IconResources
import app.resources.ResourceKeys
import app.resources.StringResource
import app.screen.sections.SoundFocusElement
import app.uiconfig.detail.RadioButtonConfig
import app.uiconfig.detail.RadioButtonGroupConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The sound focus options the app knows (driver area, living area), each with its title and
 * images, and the factory that joins them to the sound system page of the configuration: the
 * page's radio buttons, in configuration order, are the options in catalog order. A radio button's
 * selector reports the active option, its actions select it, its sequence is the option's priority
 * (lower first; without one it comes last).
 */
object SectionCatalog {

    /**
     * Holds only display resources. The behaviour comes from the radio button paired with the
     * entry.
     */
    private class Entry(val title: StringResource, val waveImage: ColorRole, val vehicleImage: ColorRole)

    /**
     * Order decides the pairing: the first radio button becomes the driver option and the second
     * the living option.
     */
    private val entries = listOf(
        Entry(ResourceKeys.instance.soundSystemDriver, IconResources.INSTANCE.soundfocusWaveDriver, IconResources.INSTANCE.soundfocusVehicleDriver),
        Entry(ResourceKeys.instance.soundSystemLiving, IconResources.INSTANCE.soundfocusWaveLiving, IconResources.INSTANCE.soundfocusVehicleLiving),
    )

    /** The sound system page's item (the same one the sound system factory reads). */
    private val pageTitleIds = listOf("acu1.0247")

    /**
     * Pages with frequent updates enabled are skipped, as are hidden items. A label that is not
     * SimpleText never matches. When several items match, the first wins.
     */
    fun createWidgets(navigation: UiConfig, resources: ServiceRegistry, scope: ViewModelScope): List<SectionItem> {
        val item = navigation.pages.children.orEmpty()
            .filter { !it.isFrequentUpdateEnabled }
            .flatMap { it.children }
            .flatMap { it.children }
            .filter { !it.isHidden }
            .filter { pageTitleIds.contains((it.primaryLabel as? SimpleText)?.textId) }
            .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
            .firstOrNull() ?: return emptyList()
        /**
         * A group is replaced by its direct children, so radio buttons inside groups count
         * alongside loose ones.
         */
        val buttons = flatten(item)
            .flatMap { node -> if (node is RadioButtonGroupConfig) node.children.orEmpty() else listOf(node) }
            .filterIsInstance<RadioButtonConfig>()
        /**
         * zip stops at the shorter list. Three buttons give two elements, with sortOrder 0 and 1,
         * and a single button gives only the driver option.
         */
        return buttons.zip(entries).mapIndexed { index, (button, entry) ->
            val selector = button.selector
            // An option without a selector is never selected. An option without widgetEnabled
            // passes a null flow, so it is always enabled.
            SoundFocusElement(
                title = entry.title,
                icon = entry.waveImage,
                waveImage = entry.waveImage,
                vehicleImage = entry.vehicleImage,
                priority = button.sequence ?: Int.MAX_VALUE,
                sortOrder = index,
                isSelectedFlow = if (selector != null) toFlow(selector, resources).map { it == true } else flowOf(false),
                enabledFlow = button.widgetEnabled?.let { toFlow(it, resources) },
                onSelect = button.itemsFlow(resources),
                viewModelScope = scope,
            )
        }
    }
}
