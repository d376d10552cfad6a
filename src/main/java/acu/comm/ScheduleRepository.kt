/*
 * Keeps an in-memory list of scheduling entries and publishes every change of it to collectors,
 * with a 300 ms delay in front of each suspending operation. Callers load the list with
 * getSchedulingIndexes, then create, update, toggle or delete entries; each of these builds a new
 * list, stores it in entries and emits it on entryUpdates. A separate boolean flow flips to true
 * after the first load and back to false on clear. The starting list comes from defaultEntries in
 * the companion object.
 */
package acu.comm

import acu.comm.builders.SchedulingEntry
import app.wire.SchedulingIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logs

class ScheduleRepository : SchedulingRepository {

    /**
     * Current entries. Each mutation replaces this list and does not edit it in place, so a list
     * already emitted stays unchanged.
     */
    private var entries: List<SchedulingEntry> = defaultEntries
    /**
     * replay = 1 hands the latest list to late collectors. The replay cache starts empty, so
     * collectors get nothing until a load or a mutation emits.
     */
    private val entryUpdates = MutableSharedFlow<List<SchedulingEntry>>(replay = 1)
    private val loading = MutableStateFlow(false)

    override val schedulingEntries: Flow<List<SchedulingEntry>>
        get() = entryUpdates

    override val schedulingTables: Flow<Boolean>
        get() = loading

    /**
     * Empties the replay cache and the published list, but leaves entries as is, so the next
     * getSchedulingIndexes publishes the retained list again.
     */
    override fun clear() {
        entryUpdates.resetReplayCache()
        entryUpdates.tryEmit(emptyList())
        loading.value = false
    }

    /**
     * Publishes the stored list and then marks the tables as loaded. It returns true in every
     * case.
     */
    override suspend fun getSchedulingIndexes(): Boolean {
        delay(300)
        entryUpdates.emit(entries)
        loading.emit(true)
        return true
    }

    override suspend fun createSchedulingEntry(
        usedIndexes: Set<SchedulingIndex>,
        active: Boolean,
        weekDays: SchedulingWeekDays,
        startTime: SchedulingTime,
        endTime: SchedulingTime,
        filter: SchedulingTableFilter,
        entryActionParameters: List<ActionParameter>,
        parameterValue: Int?,
        exitActionParameters: List<ActionParameter>
    ): Boolean {
        // A null index means no free index is left. The method then logs a warning and returns
        // false at once, before the delay and without changing the list.
        val newIndex = SchedulingEntryUtils.findEarliestSchedulingIndex(entries, usedIndexes)
            ?: run {
                Logs.warning(TAG, "Scheduling table is full")
                return false
            }

        delay(300)

        // The new entry is appended at the end, not placed by index. Its action lists come from
        // the filter, not from the caller's parameters.
        val updated = entries + SchedulingEntry(
            schedulingIndex = newIndex,
            startTime = startTime,
            endTime = endTime,
            scheduleWeekDays = weekDays,
            active = active,
            parameterValue = parameterValue,
            entryActionList = filter.entryActionList,
            entryActionParameters = entryActionParameters,
            exitActionList = filter.exitActionList,
            exitActionParameters = exitActionParameters
        )

        entries = updated
        entryUpdates.emit(updated)
        return true
    }

    override suspend fun updateSchedulingEntry(
        entry: SchedulingEntry,
        active: Boolean?,
        weekDays: SchedulingWeekDays?,
        startTime: SchedulingTime?,
        endTime: SchedulingTime?,
        filter: SchedulingTableFilter,
        entryActionParameters: List<ActionParameter>?,
        parameterValue: Int?,
        exitActionParameters: List<ActionParameter>?
    ): Boolean {
        delay(300)

        // Matching is by schedulingIndex alone. The active flag, times, week days and action
        // parameters keep the stored value when passed as null. If no entry matches, the same
        // contents are emitted again and the result is still true.
        val updated = entries.map { candidate ->
            if (candidate.schedulingIndex != entry.schedulingIndex) return@map candidate
            candidate.copy(
                active = active ?: candidate.active,
                startTime = startTime ?: candidate.startTime,
                endTime = endTime ?: candidate.endTime,
                scheduleWeekDays = weekDays ?: candidate.scheduleWeekDays,
                parameterValue = parameterValue,
                entryActionList = filter.entryActionList,
                entryActionParameters = entryActionParameters ?: candidate.entryActionParameters,
                exitActionList = filter.exitActionList,
                exitActionParameters = exitActionParameters ?: candidate.exitActionParameters
            )
        }

        entries = updated
        entryUpdates.emit(updated)
        return true
    }

    override suspend fun findSchedulingEntries(
        active: Boolean,
        filter: SchedulingTableFilter
    ): Boolean {
        delay(300)

        // Sets the active flag on every entry whose entry and exit action lists both equal the
        // filter's, and leaves the rest untouched. No match still emits and returns true.
        val updated = entries.map { candidate ->
            if (candidate.entryActionList != filter.entryActionList || candidate.exitActionList != filter.exitActionList) {
                candidate
            } else {
                candidate.copy(active = active)
            }
        }

        entries = updated
        entryUpdates.emit(updated)
        return true
    }

    override suspend fun deleteSchedulingEntry(entry: SchedulingEntry): Boolean {
        delay(300)
        // Removes every entry that has the same schedulingIndex as the argument. A missing index
        // leaves the list unchanged, and the method still returns true.
        val updated = entries.filterNot { it.schedulingIndex == entry.schedulingIndex }
        entries = updated
        entryUpdates.emit(updated)
        return true
    }

    companion object {
        private const val TAG = "DemoScheduling"

        /**
         * This palette is public, while the alternate one below is private.
         */
        val defaultPalette = SchedulingTableFilter(
            listOf(0x1E, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF),
            listOf(0x1F, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF)
        )

        private val alternatePalette = SchedulingTableFilter(
            listOf(0xFF, 0xFF, 0x14, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF),
            listOf(0xFF, 0xFF, 0x15, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF)
        )

        /**
         * Three entries at indexes 1, 2 and 5. Index 1 runs on Monday to Friday and index 2 on
         * Saturday and Sunday, both with the default palette and no parameter value. Index 5 runs
         * every day with the alternate palette and a parameter value of 17.
         */
        val defaultEntries: List<SchedulingEntry> = listOf(
            SchedulingEntry(
                schedulingIndex = SchedulingIndex(1),
                startTime = SchedulingTime(10, 0),
                endTime = SchedulingTime(20, 0),
                scheduleWeekDays = SchedulingWeekDays(
                    mapOf(
                        WeekDay.Monday to true,
                        WeekDay.Tuesday to true,
                        WeekDay.Wednesday to true,
                        WeekDay.Thursday to true,
                        WeekDay.Friday to true,
                        WeekDay.Saturday to false,
                        WeekDay.Sunday to false,
                    )
                ),
                active = true,
                entryActionParameters = emptyList(),
                exitActionParameters = emptyList(),
                parameterValue = null,
                entryState = null,
                entryActionList = defaultPalette.entryActionList,
                exitActionList = defaultPalette.exitActionList
            ),
            SchedulingEntry(
                schedulingIndex = SchedulingIndex(2),
                startTime = SchedulingTime(9, 0),
                endTime = SchedulingTime(22, 0),
                scheduleWeekDays = SchedulingWeekDays(
                    mapOf(
                        WeekDay.Monday to false,
                        WeekDay.Tuesday to false,
                        WeekDay.Wednesday to false,
                        WeekDay.Thursday to false,
                        WeekDay.Friday to false,
                        WeekDay.Saturday to true,
                        WeekDay.Sunday to true,
                    )
                ),
                active = true,
                entryActionParameters = emptyList(),
                exitActionParameters = emptyList(),
                parameterValue = null,
                entryState = null,
                entryActionList = defaultPalette.entryActionList,
                exitActionList = defaultPalette.exitActionList
            ),
            SchedulingEntry(
                schedulingIndex = SchedulingIndex(5),
                startTime = SchedulingTime(9, 0),
                endTime = SchedulingTime(22, 0),
                scheduleWeekDays = SchedulingWeekDays(WeekDay.entries.associateWith { true }),
                active = true,
                entryActionParameters = emptyList(),
                exitActionParameters = emptyList(),
                parameterValue = 17,
                entryState = null,
                entryActionList = alternatePalette.entryActionList,
                exitActionList = alternatePalette.exitActionList
            )
        )
    }
}
