/*
 * Represents one heating altitude level as a selectable radio option: the level, a callback to run
 * when it is chosen, and a StateFlow of its enabled and selected flags. The state is either fixed
 * from a supplied initial value or derived from a selection flow and an optional enablement flow.
 * The derived flow is shared in the view model scope while subscribed. HeatingLevel maps levels to
 * resource keys, and UiState is the carried value.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

/**
 * Note the secondary constructor takes the selection flow before the scope, matching this order,
 * and maps a null selection to false.
 */
class HeatingLevelControl(
    val level: HeatingLevel,
    val isSelectedFlow: Flow<Boolean>,
    private val viewModelScope: ViewModelScope,
    private val onModeSelected: suspend () -> Unit = { },
    isEnabledFlow: Flow<Boolean?>?,
    initialState: UiState? = null
) {

    /** The factory's form: the radio button's selector, the group's enabled conditions, its actions. */
    constructor(
        heatingLevel: HeatingLevel,
        onClickCondition: Flow<Boolean?>,
        scope: ViewModelScope,
        enabledFlow: Flow<Boolean?>?,
        onOffViewModel: suspend () -> Unit,
    ) : this(heatingLevel, onClickCondition.map { it == true }, scope, onOffViewModel, enabledFlow)

    // Fire-and-forget: the callback is launched in the view model scope and this returns before it
    // runs.
    fun invokeModeSelected() {
        viewModelScope.coroutineScope.launch {
            onModeSelected()
        }
    }

    /** Name the heating detail screen calls. */
    fun onSelected() = invokeModeSelected()

    // A supplied initialState stays fixed, as nothing else writes this MutableStateFlow. Otherwise
    // a null isEnabledFlow becomes flowOf(true), so the option reads as enabled; with one present,
    // its leading null gives isEnabled=false until it emits a real value.
    val state: StateFlow<UiState> = if (initialState != null) {
        MutableStateFlow(initialState)
    } else {
        // Each source starts with null so a state is combined before the sources emit.
        combine(
            isSelectedFlow.onStart<Boolean?> { emit(null) },
            isEnabledFlow?.onStart { emit(null) } ?: flowOf(true)
        ) { isSelected, isEnabled ->
            UiState(isSelected = isSelected == true, isEnabled = isEnabled == true)
        }.flowOn(EmptyCoroutineContext)
            .stateIn(
                viewModelScope.coroutineScope,
                SharingStarted.WhileSubscribed(),
                UiState()
            )
    }

    // Adding an entry requires a branch in icon, whose when has no else.
    enum class HeatingLevel {
        Level0,
        Level1500,
        Level2000;

        val icon: StringResource
            get() = when (this) {
                Level0 -> ResourceKeys.heatingAltitudeMode0
                Level1500 -> ResourceKeys.heatingAltitudeMode1500
                Level2000 -> ResourceKeys.heatingAltitudeMode2000
            }

        /** The level's text (the screen's name for icon, which holds the label text). */
        val label: StringResource
            get() = icon
    }

    // Defaults equal the state flow's initial value: enabled, unselected.
    class UiState(val isEnabled: Boolean = true, val isSelected: Boolean = false) {
        /**
         * Compares both flags by value, so the StateFlow treats repeated identical states as
         * unchanged.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UiState) return false

            if (isEnabled != other.isEnabled) return false
            if (isSelected != other.isSelected) return false

            return true
        }

        /**
         * Combines the same two flags as equals, keeping hash and equality consistent.
         */
        override fun hashCode(): Int {
            var result = isEnabled.hashCode()
            result = 31 * result + isSelected.hashCode()
            return result
        }

        override fun toString(): String {
            return "UiState(isEnabled=$isEnabled, isSelected=$isSelected)"
        }
    }
}
