/*
 * Publishes a single UiState that combines a loading flag with a tick flow fed by every message
 * widget's state. The state holds the messages that have a timestamp, newest first, and whether
 * any of them is unacknowledged. Each widget state change emits a tick, so the combine recomputes
 * from the widgets' current values. When an initial state is given, that fixed value is exposed
 * instead.
 */
package com.ixtatia.kmp.mbac.widget.status.messages

import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.Widget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class MessageStatusStore(
    messageWidgets: List<StatusMessageWidget>,
    isLoadingFlow: Flow<Boolean>,
    viewModelScope: ViewModelScope,
    initialState: UiState? = null
) : Widget {

    data class UiState(
        val isLoading: Boolean = true,
        val messages: List<StatusMessageWidget> = emptyList(),
        val hasUnacknowledgedMessages: Boolean = false
    )

    /**
     * replay = 1 keeps the latest tick, so combine, which needs a value from both flows, can still
     * produce output when it subscribes after the widgets have already emitted.
     */
    private val events = MutableSharedFlow<Unit>(replay = 1)

    val uiState: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) } ?: combine(
        isLoadingFlow,
        events
    ) { isLoading, _ ->
        val messages = messageWidgets.filter { it.uiState.value.timestamp != null }.sortedWith(ByDateComparator())

        UiState(
            isLoading = isLoading,
            messages = messages,
            hasUnacknowledgedMessages = messages.any { !it.uiState.value.isAcknowledged }
        )
    }.stateIn(
        viewModelScope.coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = UiState()
    )

    private class ByDateComparator : Comparator<StatusMessageWidget> {
        override fun compare(o1: StatusMessageWidget, o2: StatusMessageWidget): Int {
            // Newest first, as the messages screen lists them.
            return compareValues(o2.uiState.value.timestamp, o1.uiState.value.timestamp)
        }

    }

    /**
     * A StateFlow emits its current value on collection, so each widget sends one tick at start.
     * These collectors run for the whole life of the scope, whether or not uiState has
     * subscribers.
     */
    init {
        messageWidgets.forEach { widget ->
            widget.uiState.onEach {
                events.tryEmit(Unit)
            }.launchIn(viewModelScope.coroutineScope)
        }
    }
}
