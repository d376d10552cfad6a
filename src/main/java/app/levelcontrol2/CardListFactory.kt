/*
 * Builds at most one level-control card from a UI configuration. createWidgets finds the first
 * visible record whose label id matches, skipping categories with frequent updates enabled.
 * buildCard then looks inside that record for a matching toggle and scenario widget, resolves the
 * scenario's resources to an integer write endpoint, and wires them into a LevelControlViewModel.
 * Any missing piece yields an empty list instead of a partial card.
 */
package app.levelcontrol2

import app.bluetooth.session.ServiceRegistry
import app.device.command.IntWriteEndpoint
import app.menu.child.MenuItemConfig
import app.uiconfig.detail.ScenarioWidget
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.resource.NumberResourceMapper
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import kotlinx.coroutines.flow.map

object CardListFactory : WidgetFactory {

    /**
     * These ids select the outer record, the scenario widget by title and the toggle by primary
     * label; only SimpleText labels can match, so other label types are always skipped.
     */
    private val acuRecordIds = listOf("acu1.0108")
    private val acuSecondIds = listOf("acu3.0264")
    private val acuFirstIds  = listOf("acu1.0109")


    private fun buildCard(
        record: MenuItemConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): LevelControlViewModel? {
        val items = app.menu.child.flatten(record)

        // 1) first-id 매칭 토글
        val toggle = items.filterIsInstance<ToggleButtonConfig>().firstOrNull {
            (it.primaryLabel as? SimpleText)?.textId in acuFirstIds
        } ?: return null

        val firstFlow = toggle.indicator.toFlow(device)
        val firstWidget = toggle.createWidget(device)

        // 2) second-id + scenario
        val scen = items.filterIsInstance<ScenarioWidget>().firstOrNull {
            (it.title as? SimpleText)?.textId in acuSecondIds
        } ?: return null

        // A scenario with no current value, or whose resources cannot be collected, ends the build
        // with null.
        val scenario = scen.currentScenario ?: return null
        val resources = NumberResourceMapper.collectResources(scenario, device) ?: return null

        // 3) INT WRITE
        val write = resources.filterIsInstance<IntWriteEndpoint>().firstOrNull() ?: return null

        // 4) dial VM
        val dialVm = scen.createViewModel(device)

        // 5) read: Float -> Int?
        val secondRead = write.flow().map { it?.toInt() }

        // The read flow and the write lambda share one endpoint; reads are truncated by toInt, so
        // 2.7 becomes 2.
        return LevelControlViewModel(
            viewModelScope = viewModelScope,
            firstFlow = firstFlow,
            firstWidget = firstWidget,
            secondFlow = secondRead,
            secondWrite = { v -> write.writeValue(v) },
            dialState = dialVm.state
        )
    }
    /**
     * A null root child list falls through orEmpty, giving no records and so no widgets.
     */
    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<Widget> {
        // acu1.0108 record MenuItemConfig 찾기
        val records = uiConfig.root.children
            ?.filterNot { it.isFrequentUpdateEnabled() }
            ?.flatMap { category ->
                category.children.flatMap { page ->
                    page.children
                        .filterNot { it.isHidden() }
                        .filter { (it.primaryLabel as? SimpleText)?.textId in acuRecordIds }
                        .filterIsInstance<MenuItemConfig>()
                }
            }
            .orEmpty()

        // Only the first matching record is used; later duplicates are ignored.
        val record = records.firstOrNull() ?: return emptyList()
        val card = buildCard(record, device, viewModelScope) ?: return emptyList()

        return listOf(card)
    }
}
