/*
 * Exposes an on/off switch as a StateFlow of UiState and flips it through the onToggle callback.
 * When initialState is given, the state is a fixed MutableStateFlow and the input flows are never
 * read. Otherwise both inputs are combined, shared in the given ViewModel's scope while
 * subscribed, and start from a default UiState. reset launches onToggle with the opposite of the
 * current on value.
 */
package app.toggle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.widget.model.TimerWidget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PowerToggleViewModel(
    val onToggle: (suspend (Boolean) -> Unit)?,
    private val viewModelScope: ViewModel,
    isOnFlow: Flow<Boolean?>,
    isEnabledFlow: Flow<Boolean?>?,
    initialState: UiState? = null,
) : TimerWidget {

    data class UiState(
        val isOn: Boolean = false,
        val onOffIsEnabled: Boolean = true,
        val onOffIsLoading: Boolean = true,
    ) : TimerWidget.TimerWidgetState {
        override val isVisible = isOn
        override val isEnabled = onOffIsLoading
        override val isActive = onOffIsEnabled
    }

    /**
     * Each input first emits null so combine produces a value at once, and a missing isEnabledFlow
     * counts as always enabled. For example, if isOnFlow emits true and there is no isEnabledFlow,
     * the result is on true, enabled true, loading false; before isOnFlow emits, loading is true.
     */
    override val state: StateFlow<UiState> = initialState?.let {
        MutableStateFlow(it)
    } ?: combine(
        isOnFlow.onStart { emit(null) },
        isEnabledFlow?.onStart { emit(null) } ?: flowOf(true)
    ) { value, enabled ->
        UiState(
            isOn = value == true,
            onOffIsEnabled = enabled == true,
            onOffIsLoading = value == null || enabled == null
        )
    }
        .flowOn(EmptyCoroutineContext)
        .stateIn(
            viewModelScope.viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiState()
        )

    override fun reset() {
        // The value is read before launching, so the toggle inverts the state current at the call;
        // a null onToggle makes this do nothing.
        val isOn = state.value.isVisible
        viewModelScope.viewModelScope.launch {
            onToggle?.invoke(!isOn)
        }
    }

    override val icon: ColorRole = IconResources.mainSwitch

    override val title: StringResource = ResourceKeys.mainSwitch

}
