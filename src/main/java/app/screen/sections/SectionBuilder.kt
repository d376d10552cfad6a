/*
 * Builds at most one AltitudeModeWidget for a screen section by searching a UiConfig's pages for
 * visible menu items labelled with a fixed text id. createWidgets first tries buildFirstSection,
 * which looks for a matching toggle button directly in the menu. If there is none, it takes the
 * first matching menu item and flattens it. From the flattened nodes it pulls a toggle and two
 * sliders picked by title id, each with its int write endpoint, and adds SectionCatalog widgets
 * sorted by priority. The slider command flows emit Float?, and the nested wrappers turn them into
 * Int? for the widget.
 */
package app.screen.sections

import app.bluetooth.session.ServiceRegistry
import app.device.command.IntWriteEndpoint
import app.device.flows.combineConditions
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.section.catalog.SectionCatalog
import app.section.catalog.SectionItem
import app.slider.SliderRange
import app.uiconfig.detail.ConfigNode
import app.uiconfig.detail.ScenarioWidget
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.resource.NumberResourceMapper
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Singleton factory whose only state is constant id lists, so repeated calls share nothing and can
 * run in any order.
 */
object SectionBuilder : WidgetFactory {

    /**
     * Used with sortedWith, which is stable, so section items with equal priority keep the order
     * SectionCatalog returned them in.
     */
    private object PriorityComparator : Comparator<SectionItem> {
        override fun compare(a: SectionItem, b: SectionItem): Int {
            return compareValues(a.priority, b.priority)
        }
    }

    /**
     * Title text ids that select the primary ScenarioWidget in findPrimaryItem.
     */
    private val primaryIds = listOf("acu3.0264")

    /**
     * Title text ids that select the secondary ScenarioWidget in findSecondaryItem.
     */
    private val secondaryIds = listOf("acu1.0130")

    /**
     * Returns null when no visible matching toggle button exists, which tells createWidgets to
     * fall back to the slider-based layout.
     */
    private fun buildFirstSection(
        navigation: UiConfig,
        resources: ServiceRegistry,
        scope: ViewModelScope,
    ): AltitudeModeWidget? {
        // Pages with frequent updates enabled are skipped and hidden items dropped. A label that
        // is not SimpleText gives a null textId, which never matches this list.
        val pageTitleId = listOf("acu1.0247")

        // Collect toggle buttons from matching items
        val items = navigation.pages.items.orEmpty()
            .filter { !it.isFrequentUpdateEnabled }
            .flatMap { it.children }
            .flatMap { it.items }
            .filter { !it.isHidden }
            .filter { pageTitleId.contains((it.primaryLabel as? SimpleText)?.textId) }
            .filterIsInstance<BaseMenuItemConfig.MenuToggleButtonConfig>()

        // Only the first matching toggle is used; any others are ignored.
        val toggle = items.firstOrNull() ?: return null

        // Build indicator flow from the toggle config
        val indicatorFlow = toFlow(toggle.indicator, resources)
        val toggleWidget = toggle.toWidget(resources)
        // Stays null when the toggle has no widgetEnabled condition, leaving the enabled state
        // unset.
        val enabledFlow: Flow<Boolean?>? = toggle.widgetEnabled?.let { toFlow(it, resources) }

        // The slider fields are null, the callbacks do nothing and rangeFirst is empty, so this
        // widget carries only the toggle.
        return AltitudeModeWidget(
            firstStateFlow = null,
            firstValueState = null,
            onFirstValueChanged = { },
            firstIndicatorFlow = indicatorFlow,
            firstToggleWidget = toggleWidget,
            firstVisibilityChanged = { },
            titleId = scope,
            titleKey = null,
            infoTextId = null,
            widgetEnabled = enabledFlow,
            rangeFirst = emptyList(),
        )
    }

    override fun createWidgets(
        navigation: UiConfig,
        resources: ServiceRegistry,
        scope: ViewModelScope,
    ): List<Widget> {

        // A toggle found here wins even if a MenuItemConfig with the same label also exists.
        val firstResult = buildFirstSection(navigation, resources, scope)
        if (firstResult != null) return listOf(firstResult)

        val pageTitleId = listOf("acu1.0247")
        val navigationItems = navigation.pages.items.orEmpty()
            .filter { !it.isFrequentUpdateEnabled }
            .flatMap { it.children }
            .flatMap { it.items }
            .filter { !it.isHidden }
            .filter { pageTitleId.contains((it.primaryLabel as? SimpleText)?.textId) }
            .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()


        // An empty list is returned both when no item matches and when flatten yields null.
        val lastItem = navigationItems.firstOrNull() ?: return emptyList()
        val items = flatten(lastItem) ?: return emptyList()
        // 1. Find toggle button
            val toggleConfig = items.filterIsInstance<ToggleButtonConfig>().firstOrNull()
            // Null when there is no toggle or the toggle has no indicator.
            val toggleIndicatorFlow = toggleConfig?.indicator?.let {
                toFlow(it, resources)
            }

        // 2. Find slider 1
        val sliderResult = findPrimaryItem(items, resources)

        // 3. Find slider 2
        val sliderResult2 = findSecondaryItem(items, resources)

        // 4. Collect section items
        val resourceEndpoints = SectionCatalog.createWidgets(navigation, resources, scope)

        // Create combined widget
        return listOf(
            AltitudeModeWidget(
                firstStateFlow = sliderResult2?.first?.command?.let { WrappedFlow(it) },
                firstValueState = sliderResult2?.second?.state,
                onFirstValueChanged = { value -> sliderResult2?.first?.writeValue(value) },
                firstIndicatorFlow = toggleIndicatorFlow,
                firstToggleWidget = toggleConfig?.toWidget(resources) ?: { enabled -> },
                firstVisibilityChanged = { value -> sliderResult?.first?.writeValue(value) },
                titleId = scope,
                titleKey = sliderResult?.first?.command?.let { WrappedSecondFlow(it) },
                infoTextId = sliderResult?.second?.state,
                widgetEnabled = combineConditions(
                    lastItem to toggleConfig, resources
                ),
                rangeFirst = resourceEndpoints.sortedWith(PriorityComparator),
            ),
        )
    }

    private fun findSecondaryItem(
        items: List<ConfigNode>,
        resources: ServiceRegistry,
    ): Pair<IntWriteEndpoint, SliderRange>? {
        return items
            .filterIsInstance<ScenarioWidget>()
            .firstOrNull { item ->
                (item.title as? SimpleText)?.textId in secondaryIds
            }?.let { sliderMenuItem ->
                val slider = sliderMenuItem.createViewModel(resources)
                // The return inside let is non-local and exits findSecondaryItem, so a slider
                // without an IntWriteEndpoint yields null rather than a partial pair.
                val writeEndpoint =
                    NumberResourceMapper.collectResources(sliderMenuItem.currentScenario, resources)
                        .filterIsInstance<IntWriteEndpoint>().firstOrNull() ?: return null

                // createWidgets uses the endpoint for writes and its command flow, and the
                // slider's state for the value.
                writeEndpoint to slider
            }
    }

    /**
     * Same lookup as findSecondaryItem but keyed on primaryIds. Its endpoint feeds
     * firstVisibilityChanged and titleKey.
     */
    private fun findPrimaryItem(
        items: List<ConfigNode>,
        resources: ServiceRegistry,
    ): Pair<IntWriteEndpoint, SliderRange>? {
        return items
            .filterIsInstance<ScenarioWidget>()
            .firstOrNull { item ->
                (item.title as? SimpleText)?.textId in primaryIds
            }?.let { sliderMenuItem ->
                val slider = sliderMenuItem.createViewModel(resources)
                val writeEndpoint =
                    NumberResourceMapper.collectResources(sliderMenuItem.currentScenario, resources)
                        .filterIsInstance<IntWriteEndpoint>().firstOrNull() ?: return null

                writeEndpoint to slider
            }
    }

    /**
     * Minimal wrap of Flow which converts to Int.
     */
    private class WrappedFlow(private val upstream: Flow<Float?>) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            // A new collector wraps each downstream collector, so every upstream emission is
            // converted as it arrives, with no buffering.
            upstream.collect(WrappedCollector(collector))
        }

        private class WrappedCollector(private val collector: FlowCollector<Int?>) :
            FlowCollector<Float?> {
            /**
             * toInt truncates toward zero, so 2.7 becomes 2 and -1.5 becomes -1. NaN becomes 0,
             * and null passes through as null.
             */
            override suspend fun emit(value: Float?) = collector.emit(value?.toInt())
        }
    }

    /**
     * Applies the same Float-to-Int conversion as WrappedFlow; createWidgets builds titleKey from
     * the primary slider's command with it.
     */
    private class WrappedSecondFlow(private val upstream: Flow<Float?>) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            upstream.collect(WrappedSecondCollector(collector))
        }

        private class WrappedSecondCollector(private val collector: FlowCollector<Int?>) :
            FlowCollector<Float?> {
            /**
             * Truncates the same way as WrappedCollector: 9.99 emits 9.
             */
            override suspend fun emit(value: Float?) = collector.emit(value?.toInt())
        }
    }
}
