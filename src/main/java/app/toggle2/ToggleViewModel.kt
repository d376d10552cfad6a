/*
 * Exposes a toggle widget's state as a StateFlow of UiState, either fixed to a given initial state
 * or built by combining an on/off flow with an optional enabled flow, and reset passes the inverse
 * of the current on value to onToggle in the view model's scope.
 */
package app.toggle2

import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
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
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

class ToggleViewModel(
    val onToggle: (suspend (Boolean) -> Unit)?,
    private val viewModelScope: ViewModelScope,
    isOnFlow: Flow<Boolean>,
    onOffEnabledFlow: Flow<Boolean>?,
    initialState: UiState? = null,
) : TimerWidget {
    /**
     * The defaults describe the loading state shown before either flow has emitted.
     */
    data class UiState(
        val isOn: Boolean = false,
        val onOffIsEnabled: Boolean = true,
        val onOffIsLoading: Boolean = true,
    ) : TimerWidget.TimerWidgetState {
        override val isVisible: Boolean get() = isOn
        override val isEnabled: Boolean get() = onOffIsLoading
        override val isActive: Boolean get() = onOffIsEnabled
    }

    override val icon: ColorRole = IconResources.supply
    override val title = ResourceKeys.supplyTitle
    /**
     * A given initialState freezes the state and ignores both flows; otherwise the leading nulls
     * let combine emit at once, so isOn true with a silent enabled flow gives on, disabled and
     * loading, a missing enabled flow counts as true, and upstream is collected only while someone
     * observes the state.
     */
    override val state: StateFlow<UiState> =
        initialState?.let { MutableStateFlow(it) } ?: combine(
            // A leading null marks the value as still loading
            isOnFlow.onStart<Boolean?> { emit(null) },
            onOffEnabledFlow?.onStart<Boolean?> { emit(null) } ?: flowOf(true),
        ) { isOn, isEnabled ->
            UiState(
                isOn = isOn == true,
                onOffIsEnabled = isEnabled == true,
                onOffIsLoading = isOn == null || isEnabled == null,
            )
        }
            .flowOn(EmptyCoroutineContext)
            .stateIn(
                scope = viewModelScope.coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = UiState(),
            )

    /**
     * The on value is read before launching, so a later state change cannot alter which way this
     * call toggles, and a null onToggle does nothing.
     */
    override fun reset() {
        val isOn = state.value.isVisible
        viewModelScope.coroutineScope.launch {
            onToggle?.invoke(isOn.not())
        }
    }
}
