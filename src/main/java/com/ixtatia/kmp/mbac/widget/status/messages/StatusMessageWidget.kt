/*
 * Presents one status message as a widget. Its creation time and acknowledged flag are merged into
 * a UiState stream, and UiState.toItem turns that state into display text: a time for today's
 * messages and a date for older ones. Callers supply the acknowledge and delete callbacks, which
 * run only in the view-model coroutine scope. A supplied initial state replaces the merged stream
 * with a fixed one. The delayed callback from startAutoDelete is kept in deleteJob so that
 * cancelAutoDelete can stop it before it fires.
 */
package com.ixtatia.kmp.mbac.widget.status.messages

import app.formatting.TimestampFormatter
import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.ResourceKeys.instance as ResourceKeys
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.Widget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class StatusMessageWidget(
    val identifier: StatusMessage,
    val type: MessageKind,
    private val viewModelScope: ViewModelScope,
    private val onAcknowledgeMessage: suspend () -> Unit,
    private val onDeleteMessage: suspend () -> Unit,
    timestampFlow: Flow<Instant?>,
    isAcknowledgedFlow: Flow<Boolean>,
    initialUiState: UiState? = null,
) : Widget {

    /**
     * The form the message factories call: [showAlertAction] acknowledges, [hideAlertAction]
     * deletes, [lastDataFlow] gives the creation time (null once the message is gone) and
     * [alertEnabledFlow] whether it is acknowledged.
     */
    constructor(
        kind: MessageKind,
        identifier: StatusMessage,
        viewModelScope: ViewModelScope,
        showAlertAction: suspend () -> Unit,
        hideAlertAction: suspend () -> Unit,
        lastDataFlow: Flow<Instant?>,
        alertEnabledFlow: Flow<Boolean>,
        state: UiState? = null,
    ) : this(identifier, kind, viewModelScope, showAlertAction, hideAlertAction, lastDataFlow, alertEnabledFlow, state)

    companion object

    /**
     * The default state, with a null timestamp and not acknowledged, is also the stateIn initial
     * value, so toItem yields the loading text until the timestamp flow emits.
     */
    data class UiState(
        val timestamp: Instant? = null,
        val isAcknowledged: Boolean = false,
    ) {
        /** The form the preview factory calls. */
        constructor(isAlertState: Boolean, lastUpdate: Instant?) : this(lastUpdate, isAlertState)

        fun toItem(): FormattedResource {
            // A null timestamp, whether before the first emission or once the message is gone,
            // shows the loading text.
            val ts = timestamp ?: return ResourceKeys.loading
            return when {
                // For example, a message stamped at 09:15 on the current local date gets the today
                // format with its time, while one from yesterday gets the older format with its
                // date.
                isToday() -> FormattedStringResource(
                    ResourceKeys.messageFormatToday,
                    listOf(TimestampFormatter.formatTime(ts)),
                )
                !isToday() -> FormattedStringResource(
                    ResourceKeys.messageFormatOlder,
                    listOf(TimestampFormatter.formatDate(ts)),
                )
                else -> ResourceKeys.loading
            }
        }

        private fun isToday(): Boolean {
            // Both instants are converted with the current system zone, so "today" follows the
            // device's local calendar date.
            val today = Clock.System.now().toLocalDateTime(
                TimeZone.currentSystemDefault()
            )
            // A null timestamp compares null with a date and so yields false.
            return timestamp?.let {
                it.toLocalDateTime(TimeZone.currentSystemDefault()).date
            } == today.date
        }
    }

    val isEvent: Boolean = type == MessageKind.Event

    private var deleteJob: Job? = null

    /**
     * With live sources, the combined state is shared in the view-model scope and the sources are
     * collected only while something collects uiState. The seeded null acknowledgement counts as
     * not acknowledged.
     */
    val uiState: StateFlow<UiState> =
        if (initialUiState != null) {
            // This fixed state never changes, and the timestamp and acknowledgement flows are
            // never collected.
            MutableStateFlow(initialUiState)
        } else {
            // Both flows start with null so a state is produced before either source emits
            combine(
                flow = timestampFlow.onStart<Instant?> { emit(null) },
                flow2 = isAcknowledgedFlow.onStart<Boolean?> { emit(null) },
                transform = { time, ack ->
                    UiState(
                        timestamp = time,
                        isAcknowledged = ack == true
                    )
                }
            ).flowOn(context = EmptyCoroutineContext).stateIn(
                scope = viewModelScope.coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = UiState()
            )
        }

    fun startAutoAcknowledge() {
        // Only Event messages are handled here; other kinds return without launching anything.
        if (isEvent.not()) return
        viewModelScope.coroutineScope.launch {
            onDeleteMessage()
        }
    }

    fun startAutoDelete() {
        // A job that is still waiting or running blocks a second launch, so repeated calls keep a
        // single timer. A finished job reports isActive false and is replaced.
        if (deleteJob?.isActive == true) return
        deleteJob = viewModelScope.coroutineScope.launch {
            // The callback runs after a 3000 ms pause, and cancelling the job during the pause
            // stops it from running.
            delay(3000L)
            onAcknowledgeMessage()
        }
    }

    fun cancelAutoDelete() {
        deleteJob?.cancel()
        // Dropping the reference lets the next startAutoDelete launch a new timer.
        deleteJob = null
    }

}
