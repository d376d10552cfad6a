/*
 * Builds three StatusMessageWidgets, each with its own time and acknowledged flows, and a
 * MessageStatusStore over them, then drives everything with one StandardTestDispatcher. That
 * dispatcher only runs queued work when told. So runCurrent and advanceTimeBy decide exactly when
 * collectors see the emitted times and when the event's automatic acknowledgement fires.
 */
package com.ixtatia.kmp.mbac.widget.status.messages

import app.formatting.TimestampFormatter
import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.days

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MessageStatusStoreTest {
    /**
     * The same dispatcher backs Dispatchers.Main and runTest, so the view-model scope and the test
     * share one scheduler and one virtual clock.
     */
    private val dispatcher = StandardTestDispatcher()

    @Before
    fun mainDispatcher() = Dispatchers.setMain(dispatcher)

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun reportedMessagesAreListedWithTheirTimeAndAnEventIsAcknowledgedAfterThreeSeconds() = runTest(dispatcher) {
        val scope = object : KMMViewModel() {}.viewModelScope
        val acknowledged = mutableListOf<StatusMessage>()
        fun message(id: StatusMessage, kind: MessageKind, time: MutableSharedFlow<Instant>, ack: MutableStateFlow<Boolean>) =
            StatusMessageWidget(id, kind, scope, { acknowledged += id }, {}, time, ack)
        val now = Clock.System.now()
        // replay = 1 keeps the last time for collectors that start later; silent never emits, so
        // its message stays unreported.
        val eventTime = MutableSharedFlow<Instant>(replay = 1)
        val stateTime = MutableSharedFlow<Instant>(replay = 1)
        val silent = MutableSharedFlow<Instant>(replay = 1)
        val event = message(StatusMessage.GreywaterFull, MessageKind.Event, eventTime, MutableStateFlow(false))
        val state = message(StatusMessage.FreshwaterLow, MessageKind.State, stateTime, MutableStateFlow(true))
        val unreported = message(StatusMessage.BlackwaterFull, MessageKind.Event, silent, MutableStateFlow(false))
        listOf(event, state, unreported).forEach { it.uiState.launchIn(backgroundScope) }
        // The list is given as state, unreported, event, so the expected order below comes from
        // the store's sorting, not from this list.
        val store = MessageStatusStore(listOf(state, unreported, event), MutableStateFlow(false), scope)
        store.uiState.launchIn(backgroundScope)

        stateTime.emit(now.minus(2.days))
        eventTime.emit(now)
        // Nothing launched above has run until here.
        runCurrent()

        // Only messages the unit reported a time for are listed, events before states.
        assertEquals(listOf(event, state), store.uiState.value.messages)
        assertEquals(true, store.uiState.value.hasUnacknowledgedMessages)
        val keys = ResourceKeys.instance
        // Today's message shows its time; the one two days old shows its date.
        assertEquals(FormattedStringResource(keys.messageFormatToday, listOf(TimestampFormatter.formatTime(now))), event.uiState.value.toItem())
        assertEquals(
            FormattedStringResource(keys.messageFormatOlder, listOf(TimestampFormatter.formatDate(now.minus(2.days)))),
            state.uiState.value.toItem(),
        )

        event.startAutoDelete()
        // advanceTimeBy runs only tasks due strictly before the new time: after 2_999 ms a task
        // due at 3_000 is still pending, and after 2 more (3_001) it has run.
        advanceTimeBy(2_999)
        assertEquals(emptyList<StatusMessage>(), acknowledged)
        advanceTimeBy(2)
        assertEquals(listOf(StatusMessage.GreywaterFull), acknowledged)
    }
}
