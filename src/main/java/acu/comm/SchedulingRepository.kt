/*
 * Declares the scheduling subsystem's contract: entries are observed as a flow of SchedulingEntry
 * lists, while every query, create, update, find and delete suspends and reports only a Boolean
 * success, never the entries it read or changed. updateSchedulingEntry takes the entry to change
 * plus optional replacement values, and filter is its one parameter without a default.
 */
package acu.comm

import app.wire.SchedulingIndex
import kotlinx.coroutines.flow.Flow

/**
 * Abstraction over the scheduling subsystem.
 *
 * Exposes typed [SchedulingEntry] objects to the domain layer.
 */
interface SchedulingRepository {

    /**
     * Observable list of all currently configured scheduling entries.
     */
    val schedulingEntries: Flow<List<SchedulingEntry>>

    val schedulingTables: Flow<Boolean>

    /**
     * Suspending query for the scheduling indexes.
     */
    suspend fun getSchedulingIndexes(): Boolean

    /**
     * Creates a new scheduling entry.
     */
    suspend fun createSchedulingEntry(
        indexes: Set<SchedulingIndex>,
        enabled: Boolean,
        days: SchedulingWeekDays,
        startTime: SchedulingTime,
        endTime: SchedulingTime,
        filter: SchedulingTableFilter,
        entryParameters: List<ActionParameter>,
        parameterValue: Int?,
        exitParameters: List<ActionParameter>,
    ): Boolean

    /**
     * Updates an existing scheduling entry.
     */
    suspend fun updateSchedulingEntry(
        entry: SchedulingEntry,
        active: Boolean? = null,
        weekDays: SchedulingWeekDays? = null,
        startTime: SchedulingTime? = null,
        endTime: SchedulingTime? = null,
        filter: SchedulingTableFilter,
        entryActionParameters: List<ActionParameter>? = null,
        parameterValue: Int? = null,
        exitActionParameters: List<ActionParameter>? = null,
    ): Boolean

    /**
     * Finds existing scheduling entries that match the given activation and filter criteria.
     */
    suspend fun findSchedulingEntries(
        active: Boolean,
        filter: SchedulingTableFilter,
    ): Boolean

    /**
     * Deletes an existing scheduling entry.
     */
    suspend fun deleteSchedulingEntry(entry: SchedulingEntry): Boolean

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun clear()
}
