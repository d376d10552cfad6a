/*
 * Models one selectable power level option and exposes whether it is selected and enabled as a
 * UiState flow. The state is either fixed from initialState or combined from the selection and
 * enabled flows, and it is shared in the view-model scope while it has subscribers.
 * notifySelection runs the selection callback in that scope. PowerLevel covers the fixed Off, Hot
 * and Eco levels plus free-form levels, and each maps to a display resource.
 */
package app.powerlevel

import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class PowerLevelViewModel(
    val type: PowerLevel,
    val isSelectedFlow: Flow<Boolean>,
    private val viewModelScope: ViewModelScope,
    private val onPowerLevelSelected: suspend () -> Unit = { },
    isEnabledFlow: Flow<Boolean>?,
    initialState: UiState? = null,
) {
    // A given initialState is held in a MutableStateFlow that nothing here updates, so the input
    // flows are never collected in that case.
    val uiState: StateFlow<UiState> = if (initialState != null) {
        MutableStateFlow(initialState)
    } else {
        // Emitting null first in each source lets combine produce a state before both have real
        // values, and null maps to false. Without an enabled flow the option counts as enabled.
        // Until the first combined value arrives, subscribers see UiState(), which is enabled and
        // not selected.
        combine(
            isSelectedFlow.onStart<Boolean?> { emit(null) },
            isEnabledFlow?.onStart<Boolean?> { emit(null) } ?: flowOf(true),
        ) { isSelected, isEnabled ->
            UiState(
                isEnabled = isEnabled == true,
                isSelected = isSelected == true,
            )
        }.flowOn(EmptyCoroutineContext).stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiState(),
        )
    }

    fun notifySelection() {
        // The Deferred is never awaited, so the call returns without waiting for the callback.
        viewModelScope.coroutineScope.async {
            onPowerLevelSelected()
        }
    }

    sealed class PowerLevel {
        companion object {
            /**
             * Holds only the three fixed levels; Level instances are not included.
             */
            val levels = listOf(Off, Hot, Eco)
        }

        abstract fun getEndpointDefinition(): FormattedResource

        public data object Off : PowerLevel() {
            override fun getEndpointDefinition(): FormattedResource {
                return ResourceKeys.instance.warmwaterPowerLevelOff
            }
        }

        public data object Eco : PowerLevel() {
            override fun getEndpointDefinition(): FormattedResource {
                return ResourceKeys.instance.warmwaterPowerLevelEco
            }
        }

        public data object Hot : PowerLevel() {
            override fun getEndpointDefinition(): FormattedResource {
                return ResourceKeys.instance.warmwaterPowerLevelHot
            }
        }

        data class Level(val value: String) : PowerLevel() {
            override fun getEndpointDefinition(): FormattedResource {
                // Fills warmwaterPowerLevelFormat with the level's string as its single argument.
                return FormattedStringResource(ResourceKeys.instance.warmwaterPowerLevelFormat, listOf(value))
            }
        }
    }

    data class UiState(
        val isEnabled: Boolean = true,
        val isSelected: Boolean = false,
    )
}
