/*
 * Publishes the message state of the selected unit. update cancels any earlier collection and
 * combines the unit flow with the widget flow. While a unit is present, it picks the first
 * MessageStatusStore among the widgets, and flatMapLatest follows only the newest store's state.
 * The mapped state is copied into uiState. With no unit or no store, the state is an idle, empty
 * one.
 */
package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.acu3.ACUDevice
import app.ui.state.WidgetUpdateListener
import app.widget.model.Widget
import com.ixtatia.kmp.mbac.widget.status.messages.MessageStatusStore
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The unit's status messages for the top bar and the messages screen: the message store of the
 * dashboard configuration (its widgets that have a time), shown while a unit is selected.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MessageListViewModel : ViewModel(), WidgetUpdateListener {
    /**
     * The first value reports loading until update is called and a store delivers.
     */
    private val uiState = MutableStateFlow(WidgetUpdateListener.UiState(true, false, emptyList<StatusMessageWidget>(), false))
    val state: StateFlow<WidgetUpdateListener.UiState> = uiState

    private var job: Job? = null

    /** [first] gives the selected unit, [second] the widgets built from its configuration. */
    @Suppress("UNCHECKED_CAST")
    override fun update(first: Flow<*>, second: Flow<*>) {
        // The casts are unchecked, so flows of other element types fail only when their values
        // arrive.
        val devices = first as Flow<ACUDevice?>
        val widgets = second as Flow<List<Widget>>
        // Cancelled first, so only one combined collection writes uiState at a time.
        job?.cancel()
        job = combine(devices, widgets) { device, all ->
            if (device == null) null else all.filterIsInstance<MessageStatusStore>().firstOrNull()
        }.flatMapLatest { store ->
            store?.uiState?.map {
                // The second field is derived: true exactly when the message list is non-empty.
                WidgetUpdateListener.UiState(it.isLoading, it.messages.isNotEmpty(), it.messages, it.hasUnacknowledgedMessages)
            } ?: flowOf(WidgetUpdateListener.UiState(false, false, emptyList<StatusMessageWidget>(), false))
        }.onEach { uiState.value = it }.launchIn(viewModelScope)
    }
}
