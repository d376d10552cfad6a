package app.levelcontrol

import app.bluetooth.session.ServiceRegistry
import app.device.command.IntWriteEndpoint
import app.menu.child.MenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.RadioButtonGroupConfig
import app.uiconfig.detail.ScenarioWidget
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.toFlow
import app.uiconfig.selection.selectionFlow
import app.uiconfig2.UiConfig
import app.widget.model.WidgetFactory
import com.rickclephas.kmm.viewmodel.ViewModelScope as CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

object ModeItemsProvider : WidgetFactory {
    private val allowedCodes = listOf("acu1.0141", "acu1.0254")

    // Título do grupo de rádio que contém os modos
    private val primaryCodes = listOf("acu1.0035")
    // Rótulo do item cujo seletor serve de indicador on/off
    private val secondaryCodes = listOf("acu1.0114")

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: CoroutineScope
    ): List<ViewModel> {
        // Coleta os itens de menu permitidos das páginas sem atualização frequente
        val allowedMenuItems = mutableListOf<MenuItemConfig>()
        // If there are no pages, nothing is collected and an empty list is returned.
        uiConfig.pages.children
            ?.filter { page -> !page.isFrequentUpdateEnabled }
            ?.forEach { page ->
                page.children.forEach { group ->
                    allowedMenuItems.addAll(
                        ArrayList(
                            group.children
                                .filter { it.isHidden == false }
                                .filter { item ->
                                    val label = item.primaryLabel
                                    label is SimpleText && label.textId in allowedCodes
                                }
                                .filterIsInstance<MenuItemConfig>()
                        )
                    )
                }
            }

        // Usa apenas o primeiro item encontrado
        val menuItem = allowedMenuItems.firstOrNull() ?: return emptyList()
        // Only the first allowed item is tried. If it cannot be built, no widget is produced, even
        // when later items could be.
        val mode = buildMode(menuItem, device, viewModelScope) ?: return emptyList()
        return listOf(mode)
    }

    /**
     * Tenta construir um Mode a partir de um MenuItemConfig.
     * Retorna null se algo essencial não for encontrado.
     */
    private fun buildMode(
        menuItem: MenuItemConfig,
        device: ServiceRegistry,
        scope: CoroutineScope
    ): ViewModelImpl? {
        val child = menuItem.flatten()

        // 1) Obter indicador on/off e ação
        val toggle = child.filterIsInstance<ToggleButtonConfig>().firstOrNull()

        // Tratamos indicador como Flow<Boolean?> (aceita valor desconhecido)
        val onIndicator: Flow<Boolean?>
        val onValueChange: suspend (Boolean) -> Unit

        // A toggle, when present, takes precedence, and the radio-group fallback is not consulted.
        if (toggle != null) {
            onIndicator = toFlow(toggle.indicator, device)
            onValueChange = toggle.createWidget(device) as suspend (Boolean) -> Unit
        } else {
            // Fallback: tentamos encontrar um grupo principal com código primary e um item secundário
            val primaryGroup = child
                .filterIsInstance<RadioButtonGroupConfig>()
                .firstOrNull { group ->
                    val title = group.title
                    title is SimpleText && title.textId in primaryCodes
                } ?: return null

            val secondaryItem = primaryGroup.children
                ?.firstOrNull { item ->
                    val label = item.primaryLabel
                    label is SimpleText && label.textId in secondaryCodes
                } ?: return null

            // Invertemos o valor do seletor (valor desconhecido permanece null)
            val selectorFlow: Flow<Boolean?> = toFlow(secondaryItem.selector, device)
            // Each collector starts its own collection of selectorFlow. Nothing is shared or
            // cached.
            onIndicator = object : Flow<Boolean?> {
                override suspend fun collect(collector: FlowCollector<Boolean?>) {
                    // The indicator is the negation of the secondary item's selector, so a
                    // selected item reads as off. An unknown (null) value stays null instead of
                    // becoming true.
                    selectorFlow.collect { value -> collector.emit(value?.not()) }
                }
            }

            // ação on/off quando radio item for escolhido
            onValueChange = secondaryItem.toActionModel(device)
        }

        // 2) Cenário, recursos e endpoint de nível são obrigatórios
        val scenarioWidget = child.filterIsInstance<ScenarioWidget>().firstOrNull() ?: return null
        val currentScenario = scenarioWidget.currentScenario ?: return null
        val resources = NumberResourceMapper.collectResources(currentScenario, device) ?: return null
        val intEndpoint = resources
            .filterIsInstance<IntWriteEndpoint>()
            .firstOrNull() ?: return null

        val levelViewModel = scenarioWidget.createViewModel(device)
        // A missing primary group leaves the mode list empty, but the level widget is still built.
        val modes = buildModeOptions(child, device, scope)

        // adaptamos o Flow<Float?> -> Flow<Int?>
        val level = intEndpoint.valueFlow.map { it?.toInt() }

        // 3) Monta e retorna o modelo com os modos e o nível
        return ViewModelImpl(
            modes ?: emptyList(),
            scope,
            onIndicator,
            onValueChange,
            level,
            { value -> intEndpoint.write(value) },
            levelViewModel.stateFlow
        )
    }

    /**
     * Monta as opções de modo a partir dos itens do grupo de rádio principal.
     * Retorna null se o grupo não for encontrado.
     */
    private fun buildModeOptions(
        items: List<*>,
        device: ServiceRegistry,
        scope: CoroutineScope
    ): List<ModeOption>? {
        val group = items
            .filterIsInstance<RadioButtonGroupConfig>()
            .firstOrNull { candidate ->
                val title = candidate.title
                title is SimpleText && title.textId in primaryCodes
            } ?: return null

        // Associa cada item ao primeiro tipo cujo código corresponde ao rótulo
        val matches = group.children!!.mapNotNull { item ->
            ModeOption.Type.entries.firstNotNullOfOrNull { type ->
                codesFor(type).firstNotNullOfOrNull { code ->
                    val label = item.primaryLabel
                    if ((label as? SimpleText)?.textId == code) type to item else null
                }
            }
        }

        return matches.map { (type, item) ->
            val selector = toFlow(item.selector, device)
            val selected = selectionFlow(group to item, device)
            val action = item.createSelectAction(device)
            ModeOption(type, action, selector, scope, selected)
        }
    }

    /**
     * The when is exhaustive over Type, so adding an entry requires a code list here.
     */
    private fun codesFor(type: ModeOption.Type): List<String> = when (type) {
        ModeOption.Type.Automatic -> listOf("acu1.0006")
        ModeOption.Type.Boost -> listOf("acu4.0078")
        ModeOption.Type.Electric12V -> listOf("acu1.0151")
        ModeOption.Type.Electric230V -> listOf("acu1.0152")
        ModeOption.Type.Gas -> listOf("acu1.0150")
        ModeOption.Type.Performance -> listOf("acu4.0075")
        ModeOption.Type.Silent -> listOf("acu4.0077")
    }
}
