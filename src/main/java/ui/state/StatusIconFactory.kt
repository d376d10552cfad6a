/*
 * Turns the screen's status icon elements from the UI configuration into StatusIconHolder widgets,
 * one per LoadingItem identifier that some element shows. createWidgets first groups the elements
 * by the identifier whose active or error image names they contain. It then gives each identifier
 * a status flow: IconStateFlow reads the image names an element currently resolves to through
 * ImageResourceMapper.imageFlow and ranks them as a LoadingItemStatus. Where an identifier has
 * distinct active and error elements, the two flows are merged, with the error element's Error
 * taking priority.
 */
package ui.state

import app.bluetooth.session.ServiceRegistry
import app.uiconfig.resource.Element
import app.uiconfig.resource.ImageResourceMapper
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ui.state.LoadingItem.Identifier as LoadingItemIdentifier
import ui.state.LoadingItem.LoadingItemStatus

object StatusIconFactory : WidgetFactory {
    /** [createWidgets] under the name the vehicle-status factory calls (VehicleStatusProvider). */
    fun createStatusIcons(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<Widget> = createWidgets(uiConfig, device, viewModelScope)

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<Widget> {
        // Falls back to statusLine.statusIcons only when icons is null; an empty icons list is
        // kept and yields no widgets.
        val iconElements = uiConfig.screen.icons
            ?: uiConfig.screen.statusLine?.statusIcons
            ?: return emptyList()

        // Step 1: Extract icon configurations
        val iconConfigs = mutableListOf<StatusIconConfig>()

        // Track which icons have active states
        val activeIconsMap = mutableMapOf<LoadingItemIdentifier, Element>()
        // Each element goes to at most one identifier: the first entry in enum order with an
        // active name among the element's flattened image names. If several elements match the
        // same identifier, the last one wins, because later puts overwrite earlier ones.
        iconElements.forEach { iconElement ->
            val icons = ImageResourceMapper.flattenImages(iconElement.icon)
            val identifier = LoadingItemIdentifier.entries
                .find { it.activeNames.any { name -> name in icons } }
            if (identifier != null) {
                activeIconsMap[identifier] = iconElement.icon
            }
        }

        // Track which icons have error states
        val errorIconsMap = mutableMapOf<LoadingItemIdentifier, Element>()
        // Error names are scanned independently, so one element can be both the active and the
        // error element of an identifier; the widget step then uses a single flow for it.
        iconElements.forEach { iconElement ->
            val icons = ImageResourceMapper.flattenImages(iconElement.icon)
            val identifier = LoadingItemIdentifier.entries
                .find { it.errorNames.any { name -> name in icons } }
            if (identifier != null) {
                errorIconsMap[identifier] = iconElement.icon
            }
        }

        // Build configurations for all identifiers that have active icons
        activeIconsMap.forEach { (identifier, activeIcon) ->
            iconConfigs.add(
                StatusIconConfig(
                    identifier = identifier,
                    activeIcon = activeIcon,
                    errorIcon = errorIconsMap[identifier],
                ),
            )
        }

        // Add error-only icons (identifiers with error but no active)
        errorIconsMap.filterKeys { it !in activeIconsMap.keys }.forEach { (identifier, errorIcon) ->
            iconConfigs.add(
                StatusIconConfig(
                    identifier = identifier,
                    activeIcon = null,
                    errorIcon = errorIconsMap[identifier],
                ),
            )
        }

        // Step 2: Create widgets from configurations
        return iconConfigs.mapNotNull { config ->
            when {
                // Same icon for both active and error states
                config.activeIcon == config.errorIcon && config.activeIcon != null -> {
                    // One element carrying both name sets needs only one upstream, since
                    // IconStateFlow already ranks Error above Active within a single image list.
                    StatusIconHolder(
                        identifier = config.identifier,
                        viewModelScope = viewModelScope,
                        stateFlow = createStatusFlow(
                            element = config.activeIcon,
                            device = device,
                            identifier = config.identifier,
                        ),
                    )
                }
                // Only active icon (no error icon)
                config.activeIcon != null && config.errorIcon == null -> {
                    StatusIconHolder(
                        identifier = config.identifier,
                        viewModelScope = viewModelScope,
                        stateFlow = createStatusFlow(
                            element = config.activeIcon,
                            device = device,
                            identifier = config.identifier,
                        ),
                    )
                }
                // Only error icon (no active icon)
                config.errorIcon != null && config.activeIcon == null -> {
                    // An error-only identifier can still report Active if the element's images
                    // include an active name, because IconStateFlow checks both name sets.
                    StatusIconHolder(
                        identifier = config.identifier,
                        viewModelScope = viewModelScope,
                        stateFlow = createStatusFlow(
                            element = config.errorIcon,
                            device = device,
                            identifier = config.identifier,
                        ),
                    )
                }
                // Different icons - combine both flows
                config.activeIcon != null && config.errorIcon != null && config.activeIcon != config.errorIcon -> {
                    // Two separate image flows are combined; combine emits nothing until both have
                    // emitted once, then emits again whenever either one emits.
                    StatusIconHolder(
                        identifier = config.identifier,
                        viewModelScope = viewModelScope,
                        stateFlow = combine(
                            createStatusFlow(
                                element = config.activeIcon,
                                device = device,
                                identifier = config.identifier,
                            ),
                            createStatusFlow(
                                element = config.errorIcon,
                                device = device,
                                identifier = config.identifier,
                            ),
                        ) { activeStatus, errorStatus ->
                            when {
                                // Only the error element's Error is checked here, so activeStatus
                                // Error with errorStatus Inactive falls through to Inactive.
                                errorStatus == LoadingItemStatus.Error -> LoadingItemStatus.Error
                                activeStatus == LoadingItemStatus.Active -> LoadingItemStatus.Active
                                // Example: activeStatus Loading with errorStatus Inactive gives
                                // Loading; both Inactive give Inactive; activeStatus Active with
                                // errorStatus Loading gives Active.
                                activeStatus == LoadingItemStatus.Loading || errorStatus == LoadingItemStatus.Loading -> LoadingItemStatus.Loading
                                else -> LoadingItemStatus.Inactive
                            }
                        },
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Each call asks ImageResourceMapper for a new image flow for the element, so the combine
     * branch calls imageFlow twice for one identifier.
     */
    private fun createStatusFlow(
        element: Element,
        device: ServiceRegistry,
        identifier: LoadingItemIdentifier,
    ): Flow<LoadingItemStatus> {
        return IconStateFlow(
            upstream = ImageResourceMapper.imageFlow(
                element = element,
                device = device,
            ),
            identifier = identifier,
        )
    }

    /**
     * Element pairing gathered per identifier before widgets are built; every config created above
     * has at least one non-null element.
     */
    private data class StatusIconConfig(
        val identifier: LoadingItemIdentifier,
        val activeIcon: Element?,
        val errorIcon: Element?,
    )

    /**
     * Maps each image-name list from upstream to one status for this identifier, emitting once per
     * upstream emission with no deduplication; every collect subscribes to upstream anew with a
     * collector bound to the identifier.
     */
    private class IconStateFlow(
        private val upstream: Flow<List<String>?>,
        private val identifier: LoadingItemIdentifier,
    ) : Flow<LoadingItemStatus> {
        private class IconStateCollector(
            private val downstream: FlowCollector<LoadingItemStatus>,
            private val identifier: LoadingItemIdentifier,
        ) : FlowCollector<List<String>?> {
            override suspend fun emit(value: List<String>?) {
                // A null list maps to Loading; any non-null list, even an empty one, yields Error,
                // Active or Inactive.
                val status = value?.let { images ->
                    val activeImage = identifier.activeNames.firstOrNull { it in images }
                    val errorImage = identifier.errorNames.firstOrNull { it in images }
                    when {
                        // Error is checked first, so a list holding both an active and an error
                        // name for this identifier reports Error. Example: a list with only an
                        // active name gives Active, and an empty list gives Inactive.
                        errorImage != null -> LoadingItemStatus.Error
                        activeImage != null -> LoadingItemStatus.Active
                        else -> LoadingItemStatus.Inactive
                    }
                } ?: LoadingItemStatus.Loading

                downstream.emit(status)
            }
        }

        override suspend fun collect(collector: FlowCollector<LoadingItemStatus>) {
            upstream.collect(
                IconStateCollector(
                    downstream = collector,
                    identifier = identifier,
                ),
            )
        }
    }
}
