/*
 * Merges several power-level view models into one switch tile state. The init block copies each
 * level's selection flow into a shared map keyed by level type; two debounced views of that map
 * give the selected level and a flag that stays up until every level has reported. uiState
 * combines them into UiState, which is also the SwitchWidget state. A non-null initialState
 * replaces that pipeline with a fixed value, though the init collectors still run.
 */
package app.powerlevel

import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.navigation.SelectionNotifier
import app.resources.FormattedResource
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.widget.model.SwitchWidget
import com.ixtatia.kmp.mbac.widget.living.heating.PowerLevelViewModel
import app.widget.model.SwitchWidget.SwitchWidgetState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * Levels need distinct types: the map keeps one entry per type, so two levels of one type share an
 * entry, and with 2 levels but 1 entry hasChanges sees 1 != 2 and the tile stays loading.
 */
class WarmWaterWidgetViewModel (
    val powerLevels: List<PowerLevelViewModel>,
    viewModelScope: ViewModelScope,
    initialState: UiState? = null,
) : SwitchWidget {

    /**
     * Constant true, so isChecked never follows the selected level.
     */
    private val enabled = true
    override val title: StringResource = ResourceKeys.warmwaterTitle

    /**
     * Written only by the init collectors through SelectionNotifier; a level's entry appears when
     * its flow first emits, and a null value still counts as unreported in hasChanges.
     */
    private val selectionState = MutableStateFlow<Map<PowerLevelViewModel.PowerLevel, Boolean?>>(emptyMap())
    /**
     * Updates arriving within 10 ms of each other are collapsed into one emission.
     */
    private val selectedLevel: StateFlow<PowerLevelViewModel?> =
        selectionState
            .debounce(10)
            .map { map ->
            // entries ordered like powerLevels; the first selected one wins
            map.entries.sortedWith {
                // Sorting by position in powerLevels makes the first selected level in list order
                // win; a key not found in powerLevels gets index -1 and sorts first.
                o1, o2 -> compareValues(
                    powerLevels.indexOfFirst{ it.type == o1.key },
                    powerLevels.indexOfFirst{ it.type == o2.key }
                )
            }.firstOrNull {
                // Only true selects; false and null are skipped. Example: levels [A, B, C] and map
                // {C=true, B=true, A=false} sort to A, B, C, and B is the first true entry, so B
                // is chosen.
                it.value == true
            }?.key.let {
                // Plain let, not ?.let: with no true entry the key is null, and searching the
                // levels for that key yields null, the unselected state.
                powerLevels.firstOrNull { powerLevel ->
                    powerLevel.type == it
                }
            }
        }
            .flowOn(EmptyCoroutineContext)
            .stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(0),
                null
        )

    /**
     * True until every level has reported a non-null value; with 3 levels and 2 reported, 2 != 3
     * gives true.
     */
    private val hasChanges: StateFlow<Boolean> = selectionState
        .debounce(10)
        .map { it ->
        it.entries.count { it.value != null } != powerLevels.size
    }
        .flowOn(EmptyCoroutineContext)
        .stateIn(
        viewModelScope.coroutineScope,
        SharingStarted.WhileSubscribed(0),
            true
    )

    /**
     *  Aggregate the underlying viewmodels of each power level into a new uiState and expose
     *  a StateFlow for observers
     *
     * <selectedLevel> is the flow emitting the currently selected value
     * <hasChanges> is the flow emitting true while not every underlying source
     *  has reported a value yet
     */
    val uiState: StateFlow<UiState> =
        initialState?.let {
            // A supplied initialState is fixed: the selection and loading flows are never combined
            // in, so later selections do not change this state.
            MutableStateFlow(it)
        } ?: selectedLevel
        .onStart { emit(null) }
        .combine(hasChanges) { selectedPowerLevel, powerLevelIsLoading ->
            UiState(
                selectedPowerLevel = selectedPowerLevel,
                powerLevelIsLoading = powerLevelIsLoading
            )
        }
        .flowOn(EmptyCoroutineContext)
        .stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(0),
            UiState()
        )

    /**
     * The same StateFlow object as uiState, so both names always show the same value.
     */
    override val state: StateFlow<SwitchWidgetState> = uiState
    override val isChecked: Boolean
        get() { return enabled }

    /**
     * Placed after the property initializers, which run in declaration order, so selectionState
     * exists before any collector writes. These collectors start at once and keep every level flow
     * active even while nobody observes uiState.
     */
    init {
        // Each level's selection is collected for the lifetime of viewModelScope.coroutineScope and
        // forwarded into selectionState under its type.
        powerLevels.forEach { powerLevelViewModel ->
            powerLevelViewModel.isSelectedFlow
                .onEach { selected ->
                    SelectionNotifier.notifySelection(
                        this@WarmWaterWidgetViewModel.selectionState,
                        powerLevelViewModel.type,
                        selected
                    )
                }.launchIn(viewModelScope.coroutineScope)
        }
    }

    /**
     * The defaults are the first value uiState holds: enabled, nothing selected, loading.
     */
    data class UiState(
        val isUpdatedDataAvailable: Boolean = true,
        val selectedPowerLevel: PowerLevelViewModel? = null,
        val powerLevelIsLoading: Boolean = true
    ): SwitchWidgetState {
        /**
         * The pipeline never sets isUpdatedDataAvailable, so the tile is disabled only through an
         * initialState that says so.
         */
        override val isEnabled: Boolean
            get() {
                return isUpdatedDataAvailable
            }
        override val label: FormattedResource
            get() {
                // Shows the selected level's endpointDefinition, otherwise the permission title.
                return if (selectedPowerLevel != null) selectedPowerLevel.type.toStatus()
                    else ResourceKeys.permissionTitle
            }
        /**
         * Comes from hasChanges, so it clears only once every level's entry is non-null.
         */
        override val isLoading: Boolean
            get() {
                return powerLevelIsLoading
            }
        override val icon = IconResources.vs20TopLight
    }

    companion object {}
}
