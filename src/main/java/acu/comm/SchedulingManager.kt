/*
 * Keeps a local list of scheduling entries in step with a remote unit reached through
 * ACUCommunication, and sends it read, create, update, delete and entry-count commands. Each
 * command goes through RetryTransmitCoroutine, which resends until a matching response arrives or
 * the request's retry budget is used up. A command method returns false when no response arrives
 * or the status is not OK, and only a reply with an OK status changes the list. Collectors started
 * at construction apply incoming ManagementEvent and EntryConfigEvent messages to the same list,
 * so commands and events can interleave. List changes therefore use atomic update or
 * compareAndSet, except clear, which overwrites the list.
 */
package acu.comm

import app.acu3.ACUCommunication
import app.acu3.AcuPriority
import app.protocol4.StatusCode
import app.protocol4.TransactionId
import app.wire.BoolByte
import app.wire.ByteArray8
import app.wire.BytePair
import app.wire.ByteValue
import app.wire.OctetList8
import app.wire.PairBytes6
import app.wire.ScheduleMaskWeekDays
import app.wire.SchedulingIndex
import app.wire.SizedValue
import app.wire.StartTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logs
import scheduling.entry.CreateEntryConfigRequest
import scheduling.entry.CreateEntryConfigResponse
import scheduling.entry.DeleteEntryConfigRequest
import scheduling.entry.DeleteEntryConfigResponse
import scheduling.entry.GetEntryCountRequest
import scheduling.entry.GetEntryCountResponse
import scheduling.entry.ReadEntryConfigRequest
import scheduling.entry.ReadEntryConfigResponse
import scheduling.entry.UpdateEntryConfigRequest
import scheduling.entry.UpdateEntryConfigResponse
import scheduling.events.EntryConfigEvent
import scheduling.events.ManagementEvent
import app.acu3.AcuSendResult
import app.rawdata.Transmittable
import kotlin.time.TimeSource
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * SchedulingManager
 *
 * Coordinates scheduling repository operations and event handling.
 *
 * Flow:
 *  1) Retrieves scheduling usage/active bitmaps from management events.
 *  2) Reads entry configuration data for occupied slots.
 *  3) Creates, updates, or deletes scheduling entries as requested.
 *  4) Maintains an observable list of entries and table pending state.
 *
 * Tuning:
 *  - dispatcher: dispatcher of the scope that collects events and reads entries in the background.
 *  - communication: underlying ACU communication service for downlink requests.
 *
 * Downlink:
 *  - entry config requests (read/create/update/delete) and entry count queries.
 *
 * Usage:
 * ```
 * val repository = SchedulingManager(communication)
 * repository.getSchedulingIndexes()
 * repository.schedulingEntries.collect { entries -> render(entries) }
 * ```
 */
class SchedulingManager(
    private val communication: ACUCommunication,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : SchedulingRepository {
    /**
     * Runs the event collectors started in init and the background reads launched by
     * onSchedulingManagementEvent, so these run on the given dispatcher and not in the caller's
     * coroutine.
     */
    private val scope = CoroutineScope(dispatcher)
    /**
     * The cached entries, keyed in practice by schedulingIndex; command results and both event
     * handlers write here concurrently, which is why changes go through update rather than a read
     * followed by an assignment.
     */
    private val entries = MutableStateFlow<List<SchedulingEntry>>(emptyList())
    override val schedulingEntries: Flow<List<SchedulingEntry>> = entries
    /**
     * Becomes true only at the end of getSchedulingIndexes, even when some reads failed, and goes
     * back to false only in clear.
     */
    private val pending = MutableStateFlow(false)
    override val schedulingTables: Flow<Boolean> = pending

    /**
     * Both collectors start as soon as the object is built, so events that arrive before any
     * method is called still reach the list.
     */
    init {
        // onEach suspends this collector while the handler runs; the management handler therefore
        // returns quickly and pushes its slow reads into a separate launch.
        communication.incomingMessages
            .filterIsInstance<ManagementEvent>()
            .onEach { event -> onSchedulingManagementEvent(event) }
            .launchIn(scope)
        communication.incomingMessages
            .filterIsInstance<EntryConfigEvent>()
            .onEach { event -> onEntryConfigEvent(event) }
            .launchIn(scope)
    }

    override suspend fun deleteSchedulingEntry(entry: SchedulingEntry): Boolean {
        // A fresh transaction id is taken for every request, and the same request object is resent
        // unchanged on each retry.
        val request = DeleteEntryConfigRequest(
            transactionId = TransactionId.factory.cache(),
            schedulingIndex = entry.schedulingIndex
        )
        // coroutineScope waits for the async collector that RetryTransmitCoroutine starts, so this
        // call returns only after that child has been cancelled or has finished.
        return when (val response = coroutineScope {
            RetryTransmitCoroutine(communication, request, AcuPriority.Default).invokeOnScope(this) as DeleteEntryConfigResponse?
        }) {
            // Null means every attempt failed or timed out, or the send failed in a way that is
            // not retried; the list is left unchanged.
            null -> {
                Logs.warning("Scheduling", "Delete entry config request complete: status=failed, request=$request")
                false
            }

            else -> {
                Logs.info(
                    "Scheduling",
                    "Delete entry config request complete: status=success, request=$request, response=$response"
                )
                if (response.resultCode != StatusCode.OK) {
                    Logs.warning(
                        "Scheduling",
                        "Request failed: <${response.resultCode.name}=<${response.resultCode.code}> "
                    )
                    return false
                }
                // The entry is removed by the index of the caller's entry, and only after an OK
                // status, so a refused delete keeps the list intact.
                entries.update { current ->
                    current.filterNot { it.schedulingIndex == entry.schedulingIndex }
                }
                Logs.info(
                    "Scheduling",
                    "Delete scheduling entry at index <${response.schedulingIndex}> complete: status=updated, request=$request, response=$response"
                )
                true
            }
        }
    }

    override suspend fun createSchedulingEntry(
        usedIndexes: Set<SchedulingIndex>,
        enabled: Boolean,
        scheduleWeekDays: SchedulingWeekDays,
        startTime: SchedulingTime,
        endTime: SchedulingTime,
        filter: SchedulingTableFilter,
        entryActionParameters: List<ActionParameter>,
        parameterValue: Int?,
        exitActionParameters: List<ActionParameter>
    ): Boolean {
        // A null index means no free slot; the method then returns false without sending anything.
        val schedulingIndex =
            SchedulingEntryUtils.findEarliestSchedulingIndex(entries.value, usedIndexes)
        if (schedulingIndex == null) {
            Logs.warning("Scheduling", "Scheduling table is full")
            return false
        }
        // Time fields are sent as hour and minute pairs, and entryState always starts in
        // DEFAULT_MODE for a new entry.
        val request = CreateEntryConfigRequest(
            transactionId = TransactionId.factory.cache(),
            schedulingIndex = schedulingIndex,
            entryState = ByteValue.factory.of(DEFAULT_MODE.code),
            scheduleWeekdays = ScheduleMaskWeekDays.factory.of(scheduleWeekDays),
            scheduleFlags = BoolByte.factory.of(enabled),
            startTime = StartTime.factory.of(startTime.hour, startTime.minute),
            endTime = BytePair.factory.of(endTime.hour, endTime.minute),
            entryActionList = ByteArray8.factory.of(filter.entryActionList),
            entryActionParameterList = entryActionParameters.toScheduleEntries(parameterValue),
            exitActionList = OctetList8.factory.of(filter.exitActionList),
            exitActionParameterList = exitActionParameters.toConfigEntries()
        )
        return when (val response = coroutineScope {
            RetryTransmitCoroutine(communication, request, AcuPriority.Default).invokeOnScope(this) as CreateEntryConfigResponse?
        }) {
            null -> {
                Logs.warning("Scheduling", "Create entry config request complete: status=failed, request=$request")
                false
            }

            else -> {
                Logs.info(
                    "Scheduling",
                    "Create entry config request complete: status=success, request=$request, response=$response"
                )
                if (response.resultCode != StatusCode.OK) {
                    Logs.warning(
                        "Scheduling",
                        "Request failed: <${response.resultCode.name}=<${response.resultCode.code}> "
                    )
                    return false
                }
                // The cached entry is built from the index the unit reports together with the
                // values that were sent, rather than from a read-back.
                val entry = SchedulingEntry.of(response.schedulingIndex, request)
                entries.update { current ->
                    SchedulingEntryUtils.replaceEntry(current, entry)
                }
                Logs.info(
                    "Scheduling",
                    "Create scheduling entry complete: status=created, request=$request, response=$response"
                )
                true
            }
        }
    }

    override suspend fun updateSchedulingEntry(
        entry: SchedulingEntry,
        enabled: Boolean?,
        scheduleWeekDays: SchedulingWeekDays?,
        startTime: SchedulingTime?,
        endTime: SchedulingTime?,
        filter: SchedulingTableFilter,
        entryActionParameters: List<ActionParameter>?,
        parameterValue: Int?,
        exitActionParameters: List<ActionParameter>?
    ): Boolean {
        // Each nullable argument falls back to the value already in the entry, so passing only
        // enabled changes only the flag. filter is not nullable, so both action lists always come
        // from it.
        val request = UpdateEntryConfigRequest(
            transactionId = TransactionId.factory.cache(),
            schedulingIndex = entry.schedulingIndex,
            entryState = ByteValue.factory.of(
                entry.entryState?.toInt() ?: DEFAULT_MODE.code
            ),
            scheduleWeekdays = ScheduleMaskWeekDays.factory.of(scheduleWeekDays ?: entry.scheduleWeekDays),
            scheduleFlags = BoolByte.factory.of(enabled ?: entry.active),
            startTime = StartTime.factory.of((startTime ?: entry.startTime).hour, (startTime ?: entry.startTime).minute),
            endTime = BytePair.factory.of((endTime ?: entry.endTime).hour, (endTime ?: entry.endTime).minute),
            entryActionList = ByteArray8.factory.of(filter.entryActionList),
            entryActionParameterList = (entryActionParameters ?: entry.entryActionParameters).toScheduleEntries(
                parameterValue ?: entry.parameterValue
            ),
            exitActionList = OctetList8.factory.of(filter.exitActionList),
            exitActionParameterList = (exitActionParameters ?: entry.exitActionParameters).toConfigEntries()
        )
        return when (val response = coroutineScope {
            RetryTransmitCoroutine(communication, request, AcuPriority.Default).invokeOnScope(this) as UpdateEntryConfigResponse?
        }) {
            null -> {
                Logs.warning("Scheduling", "Update entry config request complete: status=failed, request=$request")
                false
            }

            else -> {
                Logs.info(
                    "Scheduling",
                    "Update entry config request complete: status=success, request=$request, response=$response"
                )
                if (response.resultCode != StatusCode.OK) {
                    Logs.warning(
                        "Scheduling",
                        "Request failed: <${response.resultCode.name}=<${response.resultCode.code}> "
                    )
                    return false
                }
                // The list takes the merged values that were sent, so fields left null by the
                // caller keep their previous values in the cache.
                val updated = SchedulingEntry.of(response.schedulingIndex, request)
                entries.update { current ->
                    SchedulingEntryUtils.replaceEntry(current, updated)
                }
                Logs.info(
                    "Scheduling",
                    "Update scheduling entry complete: status=updated,request=$request, response=$response"
                )
                true
            }
        }
    }

    /**
     * Reads the usage mask first and then reads each used slot one at a time; with no mask the
     * list and the pending flag stay untouched.
     */
    override suspend fun getSchedulingIndexes(): Boolean {
        val absoluteEntryUsageMask = getEntryCount()
        if (absoluteEntryUsageMask == null) {
            return false  // Early return on failure
        }
        // Cached entries at the mask's indexes are dropped before they are read again, so a slot
        // whose read fails ends up missing from the list instead of keeping stale data. Entries at
        // indexes outside the mask are kept.
        entries.update { current ->
            current.filterNot { entry ->
                absoluteEntryUsageMask.contains(entry.schedulingIndex.toInt())
            }
        }
        var allSucceeded = true
        // Example: with mask {0, 3} and a failed read at 3, the list gains entry 0, loses entry 3,
        // and the method returns false while pending still becomes true.
        for (index in absoluteEntryUsageMask) {
            val schedulingIndex = SchedulingIndex.factory.of(index)
            val entry = readEntryConfig(schedulingIndex)
            if (entry != null) {
                entries.update { current ->
                    current.filterNot { it.schedulingIndex == schedulingIndex } + entry
                }
            }
            // Track if any read failed, but continue processing all indices
            allSucceeded = allSucceeded && (entry != null)
        }
        pending.update { true }
        return allSucceeded
    }

    /**
     * Overwrites both flows directly rather than through update, so a command or event finishing
     * afterwards can add entries back.
     */
    override fun clear() {
        entries.value = emptyList()
        pending.value = false
    }

    /**
     * Sends an update for each cached entry that matches the filter, changing only the enabled
     * flag. With no matching entries it returns true without sending.
     */
    override suspend fun findSchedulingEntries(
        enabled: Boolean,
        filter: SchedulingTableFilter,
    ): Boolean {
        var success = true
        val filteredEntries = SchedulingEntryUtils.filterEntries(entries.value, filter)

        for (entry in filteredEntries) {
            // Once an update has failed, the remaining entries are not sent.
            success = success && updateSchedulingEntry(entry, enabled = enabled, filter = filter)
        }

        return success
    }

    /**
     * toByte keeps only the low eight bits of an Int, so an actionIndex of 300 would be sent as
     * 44.
     */
    private fun List<ActionParameter>.toScheduleEntries(parameterValue: Int?): List<SizedValue> =
        map { action ->
            SizedValue.factory.of(
                action.actionIndex.toByte(),
                action.modelModificationId.toByte(),
                parameterValue ?: action.parameterValue
            )
        }

    /**
     * Unlike toScheduleEntries, no override is applied here; each exit action is sent with its own
     * parameterValue.
     */
    private fun List<ActionParameter>.toConfigEntries(): List<PairBytes6> =
        map { action ->
            PairBytes6.factory.of(
                action.actionIndex.toByte(),
                action.modelModificationId.toByte(),
                action.parameterValue
            )
        }

    /**
     * Returns null both when no response arrives and when the status is not OK; only the first
     * case is logged as a failure.
     */
    private suspend fun readEntryConfig(schedulingIndex: SchedulingIndex): SchedulingEntry? {
        val request = ReadEntryConfigRequest(
            transactionId = TransactionId.factory.cache(),
            schedulingIndex = schedulingIndex
        )
        val response = coroutineScope {
            RetryTransmitCoroutine(communication, request, AcuPriority.Default).invokeOnScope(this) as ReadEntryConfigResponse?
        }
        if (response != null)
            Logs.info("Scheduling", "Read entry config request complete: status=success, request=$request, response=$response")
        else
            Logs.warning("Scheduling", "Read entry config request complete: status=failed, request=$request")
        // The entry is built with the index that was asked for, not one taken from the response.
        return response?.takeIf { it.resultCode == StatusCode.OK }?.let { SchedulingEntry.of(schedulingIndex, it) }
    }

    /**
     * Returns the used slot numbers decoded from the response's usage mask, or null when no
     * response arrived.
     */
    private suspend fun getEntryCount(): IntArray? {
        val request = GetEntryCountRequest(transactionId = TransactionId.factory.cache())
        val response = coroutineScope {
            RetryTransmitCoroutine(communication, request, AcuPriority.Default).invokeOnScope(this) as GetEntryCountResponse?
        }
        if (response != null) {
            Logs.info("Scheduling", "Get entry count request complete: status=success, request=$request, response=$response")
        } else
            Logs.warning("Scheduling", "Get entry count request complete: status=failed, request=$request")
        return response?.absoluteEntryUsageMask?.values()
    }

    /**
     * Replaces or inserts the entry at the event's index; such events are applied whether or not a
     * command is in progress.
     */
    private fun onEntryConfigEvent(event: EntryConfigEvent) {
        Logs.debug("Scheduling", "EntryConfigEvent $event received.")
        val entry = SchedulingEntry.of(event.schedulingIndex, event)
        entries.update { current ->
            SchedulingEntryUtils.replaceEntry(current, entry)
        }
    }

    /**
     * Updates the list at once from the two masks, then reads each used slot in the background;
     * the method returns before those reads finish.
     */
    private suspend fun onSchedulingManagementEvent(event: ManagementEvent) {
        Logs.debug("Scheduling", "SchedulingManagementEvent $event received.")
        // Absolute scheduling indexes currently in use.
        val currentIndexes = event.absoluteEntryUsageMask.values().map { index ->
            SchedulingIndex.factory.of(index)
        }

        // Indexes to read configuration for (every slot in this event's usage mask).
        val scheduleIndexes = currentIndexes.distinct()

        // Active scheduling indexes per event.
        val activeIndexes = event.absoluteEntryActiveMask.values().map { index ->
            SchedulingIndex.factory.of(index)
        }

        // Removes entries that are no longer in event's usage mask.
        entries.update { current ->
            current.toMutableList().apply {
                // Example: with usage mask {1, 2, 5}, an entry cached at index 4 is removed here.
                removeAll { it.schedulingIndex !in currentIndexes }
            }.map {
                // Continuing the example with active mask {2}: the entry at 2 gets active = true,
                // and entries at 1 and 5 get active = false.
                it.copy(active = it.schedulingIndex in activeIndexes)
            }
        }

        // Reads the configuration of the collected indexes in the background.
        scope.launch {
            // Each index from the event mask is read once.
            for (schedulingIndex in scheduleIndexes) {
                val entry = readEntryConfig(schedulingIndex)
                if (entry != null) {
                    entries.update { current ->
                        SchedulingEntryUtils.replaceEntry(current, entry)
                    }
                }
            }
        }
    }

    /** readEntryConfig under the name CollectNewEntriesCoroutine calls. */
    private suspend fun resumeReadEntryConfig(schedulingIndex: SchedulingIndex): SchedulingEntry? =
        readEntryConfig(schedulingIndex)

    companion object {
        // Mode sent as entryState when a new entry is created, and when an updated entry has no
        // stored state.
        private val DEFAULT_MODE = ByteValue.Mode.Absolute
    }

  /**
   * Sends one command and waits for its response, resending until a response arrives or the
   * attempts run out; the retry count and the per-attempt wait are both read from the request.
   */
  private class RetryTransmitCoroutine(private val communication: ACUCommunication, private val request: Transmittable.Command, private val priority: AcuPriority) {
     suspend fun invokeOnScope(scope: CoroutineScope): Transmittable.Response? {
        var response: Transmittable.Response? = null
        var json: String? = null
        var durationUntilResponse: Long? = null

        // The response collector is started once, before the first send, and shared by every
        // attempt; it is cancelled after the loop, whatever the outcome.
        val deferredResponse = scope.async {
           CollectMatchingResponse(communication, request).invokeCoroutine(this)
        }
        
        val retryLimit = request.version
        val timeout = request.interval
        var retryCounter = 0
        var success = false
        var backoffDelay = 0L
        
        // With a retry limit of 2 there are at most three sends: retryCounter 0, 1 and 2.
        while (retryCounter <= retryLimit && !success) {
           if (retryCounter != 0 && backoffDelay > 0L) {
              delay(backoffDelay)
           }

           Logs.verbose("ACU, ACUCommunication", "Try to transmit: $request, retryCounter: $retryCounter")

           when (val result = communication.sendPacket(request, priority)) {
              AcuSendResult.Ok -> {
                 Logs.verbose("ACU, ACUCommunication", "Transmitted: $request")
                 val startMark = TimeSource.Monotonic.markNow()
                 // Each successful send gets its own timeout; on expiry the response is null and
                 // the loop tries again while attempts remain.
                 response = withTimeoutOrNull(timeout) {
                    AwaitRequestCompletion(deferredResponse).invokeCoroutine(this)
                 }

                 if (response == null) {
                    json = "timeout"
                 } else {
                    durationUntilResponse = startMark.elapsedNow().inWholeMilliseconds
                 }
              }

              // These send failures count as an attempt and are retried.
              AcuSendResult.FailedDueToGatt, AcuSendResult.FailedDueToTimeout -> {
                 json = result.toString()
                 response = null
              }

              // These failures end the loop at once: success is set only to leave the loop,
              // response stays null, and retryCounter is not increased.
              AcuSendResult.FailedDueToBuildMessage, AcuSendResult.FailedDueToCancellation, AcuSendResult.FailedDueToEncryption -> {
                 Logs.debug("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                 json = result.toString()
                 success = true
                 // Ends the loop without counting this attempt
                 continue
              }
           }

           if (response != null && retryCounter > 0) {
              Logs.debug("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
           }

           retryCounter++
           if (response != null) {
              success = true
           }
        }

        // The shared collector is cancelled so the coroutineScope in the caller can complete.
        deferredResponse.cancel()
        
        val logEntry = buildString {
           append("Transmission complete: ")
           append("request=$request, ")
           append("response=${response ?: json}, ")
           // retryCounter has already been increased past the last attempt, so one is subtracted;
           // a first-try success logs 0.
           append("retryCounter=${maxOf(retryCounter - 1, 0)}")
           if (durationUntilResponse != null) {
              append(", durationUntilResponse: $durationUntilResponse")
           }
        }
        
        // json stays null only when no failure text was recorded during any attempt, which decides
        // between an info and a warning log.
        if (json == null) {
           Logs.info("ACU, ACUCommunication", logEntry)
        } else {
           Logs.warning("ACU, ACUCommunication", logEntry)
        }
        
        return response
     }
  }

  /**
   * Predicate that is true for an entry whose schedulingIndex is not in the given list.
   */
  private class EntryNotInListPredicate(private val list: List<SchedulingIndex>) : (SchedulingEntry) -> Boolean {
     fun isNotInList(oldEntry: SchedulingEntry): Boolean {
        return !list.contains(oldEntry.schedulingIndex)
     }

     override fun invoke(oldEntry: SchedulingEntry): Boolean = isNotInList(oldEntry)
  }

  /**
   * Reads every given index through the owner first and keeps only the successful reads, then
   * applies them to the owner's list one by one.
   */
  private class CollectNewEntriesCoroutine(private val schedulingIndexes: List<SchedulingIndex>, private val owner: SchedulingManager) {
     suspend fun invokeOnScope() {
        val successfulEntries = mutableListOf<SchedulingEntry>()

        for (schedulingIndex in schedulingIndexes) {
           val entry = owner.resumeReadEntryConfig(schedulingIndex)
           if (entry != null) {
              successfulEntries.add(entry)
           }
        }

        for (entry in successfulEntries) {
           val entries = owner.entries
           // Retries until the list was not changed concurrently
           while (true) {
              // compareAndSet fails if another writer changed the list after it was read; the loop
              // then reads the new list and tries again, which gives the same effect as update.
              val currentEntries = entries.value
              if (entries.compareAndSet(currentEntries, replaceEntry(currentEntries, entry))) {
                 break
              }
           }
        }
     }
  }

  /**
   * Passes on only responses whose payload equals the request's payload. Every upstream value must
   * be a Transmittable.Response, because any other value makes the cast throw.
   */
  private class MatchingEntryFlow(private val upstream: Flow<Any>, private val request: Transmittable.Command) : Flow<Any> {
     override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(MatchingEntryCollector(collector, request))
     }

     private class MatchingEntryCollector(private val downstream: FlowCollector<Any>, private val request: Transmittable.Command) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
           if ((value as Transmittable.Response).payload == request.payload) {
              downstream.emit(value)
           }
        }
     }
  }

  /**
   * Passes on only UpdateEntryConfigResponse values and drops everything else.
   */
  private class ProtocolFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
     override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ProtocolFilterCollector(collector))
     }

     private class ProtocolFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
           if (value is UpdateEntryConfigResponse) {
              downstream.emit(value)
           }
        }
     }
  }

  /**
   * Passes on only EntryConfigEvent values and drops everything else.
   */
  private class ErrorFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
     override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ErrorFilterCollector(collector))
     }

     private class ErrorFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
           if (value is EntryConfigEvent) {
              downstream.emit(value)
           }
        }
     }
  }

  /**
   * Passes on only ManagementEvent values and drops everything else.
   */
  private class ResponseFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
     override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ResponseFilterCollector(collector))
     }

     private class ResponseFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
           if (value is ManagementEvent) {
              downstream.emit(value)
           }
        }
     }
  }
}
