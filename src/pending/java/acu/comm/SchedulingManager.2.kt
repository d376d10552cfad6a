/*
 * Keeps a local copy of the unit's scheduling table in a StateFlow and changes it only after the
 * unit answers. Three paths write the list: the create, update and delete methods after an OK
 * result code, entry config events that put one entry in place, and management events that drop
 * freed slots, reset active flags and re-read every used slot in the background.
 * getSchedulingIndexes does the same re-read on demand and marks the table as loaded through
 * schedulingTables, which only clear resets. Every request goes through communication.sendRequest
 * at AcuPriority.Default and counts as failed when it returns null.
 */
package acu.comm

import app.acu3.AcuCommunication
import app.acu3.AcuEventFlows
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
    private val communication: AcuCommunication,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : SchedulingRepository {
    /**
     * Runs the two event collectors and the background reads that management events launch, on the
     * given dispatcher.
     */
    private val scope = CoroutineScope(dispatcher)
    /**
     * The local table. Callers see it read-only through schedulingEntries.
     */
    private val entries = MutableStateFlow<List<SchedulingEntry>>(emptyList())
    override val schedulingEntries: Flow<List<SchedulingEntry>> = entries
    /**
     * False until getSchedulingIndexes has finished its reads, and false again after clear.
     */
    private val pending = MutableStateFlow(false)
    override val schedulingTables: Flow<Boolean> = pending

    /**
     * Collection starts in the constructor, so events that arrive before any request already
     * change the list.
     */
    init {
        // The two event kinds are collected in separate coroutines, so a management event and an
        // entry config event are not ordered against each other. Every write goes through update,
        // so concurrent changes to the list are not lost.
        AcuEventFlows.events(communication)
            .filterIsInstance<ManagementEvent>()
            .onEach { event -> onSchedulingManagementEvent(event) }
            .launchIn(scope)
        // A second subscription to the same event source, filtered to single-entry events.
        AcuEventFlows.events(communication)
            .filterIsInstance<EntryConfigEvent>()
            .onEach { event -> onEntryConfigEvent(event) }
            .launchIn(scope)
    }

    override suspend fun deleteSchedulingEntry(entry: SchedulingEntry): Boolean {
        // The request carries only the slot index and a new transaction id.
        val request = DeleteEntryConfigRequest(
            transactionId = TransactionId.factory.cache(),
            schedulingIndex = entry.schedulingIndex
        )
        // A null response counts as a failed exchange. A response whose result code is not OK also
        // returns false, and in both cases the local list is left unchanged.
        return when (val response = coroutineScope {
            communication.sendRequest<DeleteEntryConfigResponse>(request, AcuPriority.Default)
        }) {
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
                    // Returns from the whole function, so the list update below runs only for an
                    // OK result.
                    return false
                }
                // Removes by the index of the entry passed in, not by the index reported in the
                // response.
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
        // Slots already in the local list and slots in usedIndexes both count as taken. Null means
        // no free slot, and then no request is sent.
        val schedulingIndex =
            SchedulingEntryUtils.findEarliestSchedulingIndex(entries = entries.value, usedIndexes = usedIndexes)
        if (schedulingIndex == null) {
            Logs.warning("Scheduling", "Scheduling table is full")
            return false
        }
        // On create, entryState is always DEFAULT_MODE, enabled becomes the scheduleFlags byte,
        // and both action lists come from the filter. A parameterValue of 21 replaces each entry
        // action's own value, say 0, so the unit stores 21. Exit actions go out with their own
        // values.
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
            communication.sendRequest<CreateEntryConfigResponse>(request, AcuPriority.Default)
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
                    // As in delete, only an OK result reaches the list update below.
                    return false
                }
                // The stored entry uses the fields that were sent, at the index the response
                // reports. It is not read back from the unit.
                val entry = SchedulingEntry.of(response.schedulingIndex, request)
                // replaceEntry puts the entry into the list, the same way the entry config event
                // does.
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

    /**
     * Example: updateSchedulingEntry(entry, enabled = false, filter = f) resends the entry with
     * its stored days, times and parameters. Only the flag is cleared, and the action lists are
     * taken from f.
     */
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
        // Every null argument falls back to the entry's stored value. The action lists always come
        // from the filter, never from the entry. An entry with no stored state is sent with
        // DEFAULT_MODE.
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
            communication.sendRequest<UpdateEntryConfigResponse>(request, AcuPriority.Default)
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
                // Rebuilt from the request, so the list shows the merged values that were sent,
                // not the entry that was passed in.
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
     * Returns false when the count query fails. Otherwise it returns true only when every slot in
     * the mask was read back.
     */
    override suspend fun getSchedulingIndexes(): Boolean {
        // The indexes of all occupied slots, taken from the unit's usage mask.
        val absoluteEntryUsageMask = getEntryCount()
        // A failed count query leaves the entry list untouched.
        if (absoluteEntryUsageMask == null) {
            return false  // Early return on failure
        }
        // Clears only the slots named in the usage mask before reading them again. Entries at
        // indexes outside the mask stay as they are. A slot whose read fails stays missing from
        // the list.
        entries.update { current ->
            current.filterNot { entry ->
                absoluteEntryUsageMask.contains(entry.schedulingIndex.toInt())
            }
        }
        var allSucceeded = true
        // The reads run one after another, and each waits for its response before the next request
        // goes out. Example: with a list holding slots 0, 1 and 2 and a mask of [0, 2], slots 0
        // and 2 are dropped, slot 1 stays, and then 0 and 2 are read again.
        for (index in absoluteEntryUsageMask) {
            val schedulingIndex = SchedulingIndex.factory.of(index)
            val entry = readEntryConfig(schedulingIndex)
            if (entry != null) {
                // Drops any copy that an event added in the meantime and appends the read, so a
                // slot appears once and moves to the end of the list.
                entries.update { current ->
                    current.filterNot { it.schedulingIndex == schedulingIndex } + entry
                }
            }
            // Track if any read failed, but continue processing all indices
            allSucceeded = allSucceeded && (entry != null)
        }
        // Set to true even when some reads failed. Only clear() sets it back to false.
        pending.update { true }
        // Example: three slots where the second read fails give false, with the first and third
        // slots in the list.
        return allSucceeded
    }

    /**
     * Reads already launched by a management event can still add entries after this.
     */
    override fun clear() {
        // The two flows are set one after the other, so a collector may briefly see an empty list
        // while pending is still true.
        entries.value = emptyList()
        pending.value = false
    }

    /**
     * Sets the enabled flag of every local entry the filter matches, with one update request per
     * entry. Returns true only if all of them succeeded.
     */
    override suspend fun findSchedulingEntries(
        enabled: Boolean,
        filter: SchedulingTableFilter,
    ): Boolean {
        var success = true
        // Works on a snapshot of the list. Entries changed by events during the loop are sent with
        // the values taken here.
        val filteredEntries = SchedulingEntryUtils.filterEntries(entries.value, filter)

        // Example: with three matching entries where the second update fails, the third is skipped
        // and the result is false.
        for (entry in filteredEntries) {
            // Once an update has failed, the remaining entries are not sent.
            success = success && updateSchedulingEntry(entry, enabled = enabled, filter = filter)
        }

        return success
    }

    /**
     * A non-null parameterValue replaces the parameter of every entry action. Exit actions always
     * keep their own values.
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
     * Exit actions are sent with their own parameter values. toByte keeps only the low eight bits
     * of the index and the id.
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
     * Returns null when no response arrives or the result code is not OK, so callers can tell a
     * slot that was read from one that is missing.
     */
    private suspend fun readEntryConfig(schedulingIndex: SchedulingIndex): SchedulingEntry? {
        val request = ReadEntryConfigRequest(
            transactionId = TransactionId.factory.cache(),
            schedulingIndex = schedulingIndex
        )
        val response = coroutineScope {
            communication.sendRequest<ReadEntryConfigResponse>(request, AcuPriority.Default)
        }
        // The info line is written for any response, before its result code is checked.
        if (response != null)
            Logs.info("Scheduling", "Read entry config request complete: status=success, request=$request, response=$response")
        else
            Logs.warning("Scheduling", "Read entry config request complete: status=failed, request=$request")
        // The entry is keyed by the requested index.
        return response?.takeIf { it.resultCode == StatusCode.OK }?.let { SchedulingEntry.of(schedulingIndex, it) }
    }

    /**
     * Returns the occupied slot indexes as plain ints, or null when the query fails.
     */
    private suspend fun getEntryCount(): IntArray? {
        val request = GetEntryCountRequest(transactionId = TransactionId.factory.cache())
        val response = coroutineScope {
            communication.sendRequest<GetEntryCountResponse>(request, AcuPriority.Default)
        }
        if (response != null) {
            Logs.info("Scheduling", "Get entry count request complete: status=success, request=$request, response=$response")
        } else
            Logs.warning("Scheduling", "Get entry count request complete: status=failed, request=$request")
        // Null when either the response or its usage mask is missing. Otherwise the absolute
        // indexes of the occupied slots.
        return response?.absoluteEntryUsageMask?.values()
    }

    /**
     * Runs in the event collector, one event at a time, and sends no request.
     */
    private fun onEntryConfigEvent(event: EntryConfigEvent) {
        Logs.debug("Scheduling", "EntryConfigEvent $event received.")
        // Goes through replaceEntry, the same path that adds created entries to the list.
        val entry = SchedulingEntry.of(event.schedulingIndex, event)
        entries.update { current ->
            SchedulingEntryUtils.replaceEntry(current, entry)
        }
    }

    /**
     * Runs in the management event collector. The prune happens at once, while the reads are
     * launched on scope, so the collector can take the next event without waiting for them.
     * Example: a list holding slots 1, 3 and 5, a usage mask of {1, 3, 4} and an active mask of
     * {3} leave slot 1 inactive, slot 3 active and slot 5 gone. Slots 1, 3 and 4 are then read in
     * the background.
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
                // Drops local entries whose index is missing from this event's usage mask, so
                // slots freed on the unit disappear from the list.
                removeAll { it.schedulingIndex !in currentIndexes }
            }.map {
                // Entries still in use but missing from the active mask are set to inactive, not
                // removed.
                it.copy(active = it.schedulingIndex in activeIndexes)
            }
        }

        // Reads the configuration of the collected indexes in the background.
        scope.launch {
            // Each index from the event mask is read once.
            for (schedulingIndex in scheduleIndexes) {
                // A failed read leaves the pruned local copy in place. A successful one replaces
                // it with what the unit returned.
                val entry = readEntryConfig(schedulingIndex)
                if (entry != null) {
                    entries.update { current ->
                        SchedulingEntryUtils.replaceEntry(current, entry)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Entry state for every create, and for updates of entries that carry no state of their
         * own.
         */
        private val DEFAULT_MODE = ByteValue.Mode.Absolute
    }
}
