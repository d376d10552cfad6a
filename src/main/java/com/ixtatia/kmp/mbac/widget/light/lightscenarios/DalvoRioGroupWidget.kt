/*
 * Groups light scenario widgets, tracks which one is switched on and which one is chosen for
 * editing, and publishes both as one UiState. In init, each scenario's onOffFlow hands its values
 * to updateSelection under that scenario's index in scenarioSelection. selectionState debounces
 * that map and resolves it to the first switched-on scenario in list order. uiState combines that
 * result with the reset flag and the scenario chosen for editing, unless an initialUiState is
 * given, which fixes uiState for good. Saving and factory reset launch their callbacks in the view
 * model scope and return at once.
 */
package com.ixtatia.kmp.mbac.widget.light.lightscenarios

import app.collections.chunked
import app.flow.updateSelection
import app.light.LightDevice
import app.light.LightItem
import app.operation.OperationHandler
import app.operation.resetButtonEnabled
import app.widget.model.Widget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logs
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

/**
 * The primary constructor takes the callbacks directly. The secondary constructor derives them
 * from an optional OperationHandler.
 */
class DalvoRioGroupWidget(
    private val viewModelScope: ViewModelScope,
    val effectedLights: List<LightDevice>,
    val lightScenarios: List<DalvoRioWidget>,
    val supportCustomizeDalvoRio: Boolean,
    resetButtonEnabledFlow: Flow<Boolean> = flowOf(false),
    initialUiState: UiState? = null,
    val onSetFactoryDefaults: suspend () -> Unit,
    val onSaveCurrentSettings: suspend (Int) -> Unit,
) : Widget, LightsScenarioGroupMutable {
    /**
     * Customizing is supported only when an operationHandler is given. Without one, both callbacks
     * do nothing and the reset flag stays false.
     */
    constructor(
        viewModelScope: ViewModelScope,
        effectedLights: List<LightDevice>,
        operationHandler: OperationHandler?,
        lightScenarios: List<DalvoRioWidget>,
    ) : this(
        viewModelScope = viewModelScope,
        effectedLights = effectedLights,
        supportCustomizeDalvoRio = operationHandler != null,
        resetButtonEnabledFlow = operationHandler?.resetButtonEnabled ?: flowOf(false),
        onSetFactoryDefaults = { operationHandler?.start() },
        onSaveCurrentSettings = { operationHandler?.restore(it) },
        lightScenarios = lightScenarios
    )

    override val scenarioItems = lightScenarios.chunked(4)

    /**
     * The scenario chosen for editing. A non-null value means edit mode in uiState.
     * setSelectedScenario sets it and clearSelectedScenario clears it.
     */
    private val selectedScenario: MutableStateFlow<DalvoRioWidget?> = MutableStateFlow(null)

    /**
     * Latest on/off value per scenario index. Values may be null, and only true counts as switched
     * on.
     */
    private val scenarioSelection: MutableStateFlow<Map<Int, Boolean?>> = MutableStateFlow(emptyMap())

    /**
     * The 10 ms debounce lets a burst of switch changes settle before a scenario is picked. The
     * sort uses list position, not map order. For example, with scenario indexes [3, 7] and
     * entries {7=true, 3=true}, it picks 3.
     */
    private val selectionState: StateFlow<DalvoRioWidget?> = scenarioSelection.debounce(10).map { scenarioIdSelectionList ->
        val selectedIndex = scenarioIdSelectionList.entries
            // Entries follow the order of their scenarios in lightScenarios
            .sortedWith { first, second ->
                compareValues(
                    lightScenarios.indexOfFirst { it.index == first.key },
                    lightScenarios.indexOfFirst { it.index == second.key }
                )
            }
            .firstOrNull { it.value == true }?.key
        // This is null when no scenario is switched on.
        lightScenarios.firstOrNull { it.index == selectedIndex }
            .also {
                // If a scenario is on while another is chosen for editing, the choice moves to the
                // switched-on one. If nothing is chosen, switching a scenario on does not enter
                // edit mode. This side effect runs only while selectionState has a subscriber,
                // because it is shared WhileSubscribed.
                selectedIndex?.run {
                    if (selectedScenario.value != null) {
                        it?.run { setSelectedScenario(this) }
                    }
                }
            }
    }
        .flowOn(EmptyCoroutineContext)
        .stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    /**
     * combine emits only after all three flows have emitted once. The reset flag defaults to a
     * single false. A switched-on scenario wins over the chosen one,
     * but edit mode depends only on the chosen one.
     */
    val uiState = initialUiState?.let { MutableStateFlow(it) } ?: combine(
        flow = resetButtonEnabledFlow,
        flow2 = selectionState,
        flow3 = selectedScenario
    ) { buttonEnabled, dalvoRio, selectedDalvoRio ->
        UiState(
            supportCustomizeDalvoRio = supportCustomizeDalvoRio,
            resetButtonEnabled = buttonEnabled,
            selectedDalvoRio = dalvoRio ?: selectedDalvoRio,
            isInEditMode = selectedDalvoRio != null
        ).also { Logs.info(LIGHT_SCENARIO_GROUP_WIDGET, "Update uiState: $it") }
    }
        .flowOn(EmptyCoroutineContext)
        .stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            UiState()
        )

    /**
     * These collectors live as long as the view model scope, whether or not uiState is observed.
     * So scenarioSelection stays current even when uiState is a fixed initialUiState.
     */
    init {
        lightScenarios.forEach { scenario ->
            scenario.onOffFlow.onEach { isOn ->
                scenarioSelection.updateSelection(scenario.index, isOn)
            }.launchIn(viewModelScope.coroutineScope)
        }
    }

    /**
     * A null rawDataIdentifier saves nothing and only logs a warning. Otherwise the identifier
     * goes to onSaveCurrentSettings, which with the secondary constructor is
     * OperationHandler.restore.
     */
    fun saveScenario(dalvoRioElementWidget: DalvoRioWidget) {
        viewModelScope.coroutineScope.launch {
            dalvoRioElementWidget.rawDataIdentifier?.let {
                onSaveCurrentSettings(it)
            } ?: Logs.warning(LIGHT_SCENARIO_GROUP_WIDGET, "Saving a light scenario which doesn't have a rawDataIdentifier will not work")
        }
    }

    override fun isSupportCustomizeDalvoRio() = supportCustomizeDalvoRio

    /** The group's state, as the detail screen reads it. */
    val state: StateFlow<UiState> get() = uiState

    /** The lights the scenarios set (the detail screen's light rows). */
    val lights: List<LightItem> get() = effectedLights.filterIsInstance<LightItem>()

    /** Back to the factory defaults, as the detail screen's reset sheet asks. */
    fun resetScenarios() = restoreFactoryDefaults()

    /** Leaves edit mode: no scenario is chosen for editing any more. */
    fun clearSelectedScenario() {
        selectedScenario.value = null
    }

    /**
     * The launch does not wait for the callback, so callers get no completion or failure signal.
     * resetScenarios routes here.
     */
    fun restoreFactoryDefaults() {
        viewModelScope.coroutineScope.launch {
            onSetFactoryDefaults()
        }
    }

    /**
     * selectionState also calls this to move editing to the switched-on scenario.
     */
    fun setSelectedScenario(dalvoRio: DalvoRioWidget) {
        selectedScenario.value = dalvoRio
    }

    /**
     * The defaults describe a group with nothing selected, no customizing and no edit mode.
     * uiState shows them until the combine first emits.
     */
    data class UiState(
        val supportCustomizeDalvoRio: Boolean = false,
        val resetButtonEnabled: Boolean = false,
        val selectedDalvoRio: DalvoRioWidget? = null,
        val isInEditMode: Boolean = false,
    )

    companion object {
        private const val LIGHT_SCENARIO_GROUP_WIDGET = "DalvoRioGroupWidget"
    }

}
