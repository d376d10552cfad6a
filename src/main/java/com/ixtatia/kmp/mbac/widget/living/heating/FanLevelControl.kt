/*
 * Represents one fan level as a selectable radio option: the level, a callback to run when it is
 * picked, and a StateFlow of its enabled and selected flags. The state is either pinned to a given
 * initial value or built by combining a selection flow with an optional enablement flow. That
 * combined flow is shared in the view model scope while collected. FanLevel maps levels to
 * resource keys, and UiState is the value the flow carries.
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
 * When initialState is non-null the flows are never read for state; a null isEnabledFlow means the
 * option is always enabled.
 */
class FanLevelControl(
    val type: FanLevel,
    private val viewModelScope: ViewModelScope,
    val isSelectedFlow: Flow<Boolean>,
    private val onFanLevelSelected: suspend () -> Unit = { },
    isEnabledFlow: Flow<Boolean?>?,
    initialState: UiState? = null
) {

    /** The factory's form: the radio button's selector, the group's enabled conditions, its actions. */
    constructor(
        fanLevel: FanLevel,
        scope: ViewModelScope,
        onClickCondition: Flow<Boolean?>,
        enabledFlow: Flow<Boolean?>?,
        onOffViewModel: suspend () -> Unit,
    ) : this(fanLevel, scope, onClickCondition.map { it == true }, onOffViewModel, enabledFlow)

    // Returns at once; the callback runs later in a coroutine launched in the view model scope, so
    // the caller cannot await it here.
    fun invokeFanLevelSelected() {
        viewModelScope.coroutineScope.launch {
            onFanLevelSelected()
        }
    }

    /** Name the heating detail screen calls. */
    fun onSelected() = invokeFanLevelSelected()

    // Before either source emits, combine yields isSelected=false, and isEnabled=false when an
    // enablement flow exists; collectors see UiState() (enabled, unselected) until upstream
    // starts. A null from either source reads as false.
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

    // The when in icon is exhaustive, so a new level will not compile without a resource key.
    enum class FanLevel {
        AutoHigh,
        AutoLow,
        Off;

        val icon: StringResource
            get() = when (this) {
                AutoHigh -> ResourceKeys.heatingFanLevelAutoHigh
                AutoLow -> ResourceKeys.heatingFanLevelAutoLow
                Off -> ResourceKeys.heatingFanLevelOff
            }

        /** The level's text (the screen's name for icon, which holds the label text). */
        val label: StringResource
            get() = icon
    }

    // Defaults match the state flow's starting value: enabled and not selected.
    class UiState(val isEnabled: Boolean = true, val isSelected: Boolean = false) {
        /**
         * Value equality over both flags lets the StateFlow skip a recombined state equal to the
         * current one, so collectors are not re-notified.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UiState) return false

            if (isEnabled != other.isEnabled) return false
            if (isSelected != other.isSelected) return false

            return true
        }

        /**
         * Built from the same two flags as equals, so equal states hash alike.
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
