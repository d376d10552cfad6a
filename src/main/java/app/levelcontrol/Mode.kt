/*
 * A selectable coolbox mode built from its type, its select actions, its selected flow, a view
 * model scope and optional enable conditions. uiStateFlow starts as enabled: onStart emits true
 * before the conditions report, and a missing condition flow is a constant true. Each value maps
 * to enabled only when it is exactly true, so null and false disable. The state is shared in the
 * view model scope while subscribed. ModeOption adds the known types with their titles and icons.
 */
package app.levelcontrol

import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * One mode of the coolbox (a radio button of its mode group), as ModeItemsProvider builds it, ModesViewModel
 * follows its selection and the coolbox detail screen draws and selects it: [selectedFlow] is the button's
 * selector (the unit reports the mode chosen), [enabledFlow] the group's conditions for it (none: always
 * enabled), [onSelect] its actions.
 */
open class Mode(
    val type: ModeOption.Type,
    private val onSelect: suspend () -> Unit,
    val selectedFlow: Flow<Boolean?>,
    private val viewModelScope: ViewModelScope,
    enabledFlow: Flow<Boolean?>?,
) {
    /** Title and icon the mode is drawn with. */
    val style: ModeOption.Type get() = type

    /** Enabled until the conditions report otherwise; a null they report means disabled. */
    val uiStateFlow: StateFlow<UiState> = (enabledFlow?.onStart { emit(true) } ?: flowOf(true))
        .map { UiState(isEnabled = it == true) }
        .flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())

    /** Runs the mode's actions (the unit then reports it selected). */
    fun onSelected() {
        // Launched in the view model's scope, so onSelected returns at once and the actions are
        // cancelled with that scope.
        viewModelScope.coroutineScope.launch { onSelect() }
    }

    /**
     * Defaults to enabled, the value the state flow holds before any subscriber.
     */
    data class UiState(val isEnabled: Boolean = true)
}

/** A mode as its factory builds it from the mode group's radio button, with the types the factory recognises. */
class ModeOption(
    type: Type,
    onSelect: suspend () -> Unit,
    selectedFlow: Flow<Boolean?>,
    viewModelScope: ViewModelScope,
    enabledFlow: Flow<Boolean?>?,
) : Mode(type, onSelect, selectedFlow, viewModelScope, enabledFlow) {
    /**
     * Boost, Performance and Silent have no icon, and both electric modes share one icon.
     */
    enum class Type(val title: StringResource, val icon: ColorRole?) {
        Automatic(ResourceKeys.coolboxModeAutomatic, IconResources.automaticBox),
        Boost(ResourceKeys.coolboxModeBoost, null),
        Electric12V(ResourceKeys.coolboxModeElectric12V, IconResources.electricBox),
        Electric230V(ResourceKeys.coolboxModeElectric230V, IconResources.electricBox),
        Gas(ResourceKeys.coolboxModeGas, IconResources.gasBox),
        Performance(ResourceKeys.coolboxModePerformance, null),
        Silent(ResourceKeys.coolboxModeSilent, null),
    }
}
