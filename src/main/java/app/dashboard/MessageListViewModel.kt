package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.acu3.ACUDevice
import app.ui.state.WidgetUpdateListener
import app.widget.model.Widget
import com.ixtatia.kmp.mbac.widget.status.messages.StatusMessageWidget
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The unit's status messages for the top bar and the messages screen: the message widgets of the
 * dashboard configuration, shown while a unit is selected.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MessageListViewModel : ViewModel(), WidgetUpdateListener {
    private val uiState = MutableStateFlow(WidgetUpdateListener.UiState(true, false, emptyList<StatusMessageWidget>(), false))
    val state: StateFlow<WidgetUpdateListener.UiState> = uiState

    private var job: Job? = null

    /** [first] gives the selected unit, [second] the widgets built from its configuration. */
    @Suppress("UNCHECKED_CAST")
    override fun update(first: Flow<*>, second: Flow<*>) {
        val devices = first as Flow<ACUDevice?>
        val widgets = second as Flow<List<Widget>>
        job?.cancel()
        job = combine(devices, widgets) { device, all ->
            if (device == null) emptyList() else all.filterIsInstance<StatusMessageWidget>()
        }.flatMapLatest { messages ->
            if (messages.isEmpty()) {
                flowOf(WidgetUpdateListener.UiState(false, false, messages, false))
            } else {
                combine(messages.map { it.uiState }) { states ->
                    val shown = messages.filterIndexed { i, _ -> states[i].timestamp != null }
                    WidgetUpdateListener.UiState(
                        false,
                        shown.isNotEmpty(),
                        shown,
                        states.any { it.timestamp != null && !it.isAcknowledged }
                    )
                }
            }
        }.onEach { uiState.value = it }.launchIn(viewModelScope)
    }
}
