/*
 * Exposes an on/off switch as a TimerWidget whose state comes from two source flows. Unless a
 * fixed initial state is supplied, uiState combines the current on value with the enabled value
 * into one UiState and shares it in the view model's scope. reset launches platformAction with the
 * opposite of the latest isOn, so the shown state changes only when the source flow reports the
 * new value.
 */
package app.bidding

import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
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

public class ToggleViewModel(
    public val platformAction: (suspend (on: Boolean) -> Unit)?,
    private val viewModelScope: ViewModelScope,
    isOnFlow: Flow<Boolean?>,
    onOffIsEnabledFlow: Flow<Boolean?>?, initialState: UiState? = null
) : TimerWidget {
    public override val icon: ColorRole = IconResources.moonIcon
    public override val title: StringResource = ResourceKeys.nightModeTitle

    /**
     * A supplied initialState is wrapped in its own flow and never updated, and the source flows
     * are then never collected.
     */
    private val uiState: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) } ?: run {
        val combinedFlow: Flow<UiState> = combine(
            isOnFlow.onStart { emit(null) },
            onOffIsEnabledFlow?.onStart { emit(null) } ?: flowOf(true),
            { isOn, onOffEnabled ->
                UiState(
                    isOn = isOn == true,
                    onOffIsEnabled = onOffEnabled == true,
                    onOffIsLoading = isOn == null || onOffEnabled == null
                )
            }
        )

        // The sources are collected only while someone subscribes, and readers see the default
        // UiState until the first combined value arrives.
        combinedFlow.flowOn(EmptyCoroutineContext).stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            UiState()
        )
    }

    override val state: StateFlow<UiState>
        get() = uiState

    override fun reset(): Unit {
        // Read before launching, so the action gets the opposite of the value shown when reset was
        // called.
        val isOn = state.value.isOn
        viewModelScope.coroutineScope.launch {
            platformAction?.invoke(isOn.not())
        }
    }

    @ConsistentCopyVisibility
    public data class UiState internal constructor(
        val isOn: Boolean = false,
        val onOffIsEnabled: Boolean = true,
        val onOffIsLoading: Boolean = true,
    ) : TimerWidget.TimerWidgetState {
        override val isVisible: Boolean get() = isOn
        override val isEnabled: Boolean get() = onOffIsLoading
        override val isActive: Boolean get() = onOffIsEnabled
    }
}
