/*
 * Wraps one sound focus option as a focus widget. The enabled condition becomes a state flow that
 * is collected eagerly from construction, and a click runs the select action. Both live in the
 * view model scope and stop when it is cancelled.
 */
package app.screen.sections

import app.resources.ColorRole
import app.resources.StringResource
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import widget.FocusWidget

/**
 * One sound focus option of the sound system (where the sound is centred: driver or living area).
 * [isSelectedFlow] is the unit's report that this option is the active one; [onSelect] asks the
 * unit to make it active. [state] tells the radio button whether the option can be chosen (its
 * enabled condition; without one it always can).
 */
class SoundFocusElement(
    override val title: StringResource,
    override val icon: ColorRole,
    val waveImage: ColorRole,
    val vehicleImage: ColorRole,
    val priority: Int,
    val sortOrder: Int,
    val isSelectedFlow: Flow<Boolean>,
    enabledFlow: Flow<Boolean?>?,
    private val onSelect: suspend () -> Unit,
    private val viewModelScope: ViewModelScope,
) : FocusWidget {

    data class State(val isSelected: Boolean)

    /**
     * A null emission counts as disabled. The starting value is true only when there is no
     * condition, so an option with a condition starts disabled until its flow first emits true.
     */
    val state: StateFlow<State> = (enabledFlow ?: flowOf(true))
        .map { State(it == true) }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, State(enabledFlow == null))

    override fun onClick() {
        // Each click starts its own coroutine, so repeated clicks each send the select request.
        viewModelScope.coroutineScope.launch { onSelect() }
    }
}
