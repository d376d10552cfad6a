/*
 * Holds no state: the request factories only forward to the scheduling.entry constructors, and the
 * extension members only read an existing property under another name (values reads words, version
 * reads retryCount, interval reads timeoutMillis). The invokeCoroutine wrappers return whatever
 * invoke() returns.
 */
package acu.comm

import app.protocol4.TransactionId
import app.rawdata.Transmittable
import app.wire.BoolByte
import app.wire.ByteArray8
import app.wire.BytePair
import app.wire.ByteValue
import app.wire.EncodedBlock
import app.wire.EncodedBytes
import app.wire.OctetList8
import app.wire.PairBytes6
import app.wire.ScheduleMaskWeekDays
import app.wire.SchedulingIndex
import app.wire.SizedValue
import app.wire.StartTime
import kotlinx.coroutines.CoroutineScope

/*
 * Kotlin forms of the scheduling.entry requests for SchedulingManager, which builds them with
 * named arguments (not allowed on the Java constructors), and the members it reads under other names.
 */

internal fun CreateEntryConfigRequest(
    transactionId: TransactionId,
    schedulingIndex: SchedulingIndex,
    entryState: ByteValue,
    scheduleWeekdays: ScheduleMaskWeekDays,
    scheduleFlags: BoolByte,
    startTime: StartTime,
    endTime: BytePair,
    entryActionList: ByteArray8,
    entryActionParameterList: List<SizedValue>,
    exitActionList: OctetList8,
    exitActionParameterList: List<PairBytes6>,
) = scheduling.entry.CreateEntryConfigRequest(
    transactionId, schedulingIndex, entryState, startTime, endTime, scheduleFlags, scheduleWeekdays,
    entryActionList, entryActionParameterList, exitActionList, exitActionParameterList
)

/**
 * Like CreateEntryConfigRequest, this takes weekdays, flags, start and end in that order but hands
 * them to the constructor as start, end, flags, weekdays; named calls are unaffected, but a
 * positional caller of these wrappers must follow the wrapper's order, not the constructor's.
 */
internal fun UpdateEntryConfigRequest(
    transactionId: TransactionId,
    schedulingIndex: SchedulingIndex,
    entryState: ByteValue,
    scheduleWeekdays: ScheduleMaskWeekDays,
    scheduleFlags: BoolByte,
    startTime: StartTime,
    endTime: BytePair,
    entryActionList: ByteArray8,
    entryActionParameterList: List<SizedValue>,
    exitActionList: OctetList8,
    exitActionParameterList: List<PairBytes6>,
) = scheduling.entry.UpdateEntryConfigRequest(
    transactionId, schedulingIndex, entryState, startTime, endTime, scheduleFlags, scheduleWeekdays,
    entryActionList, entryActionParameterList, exitActionList, exitActionParameterList
)

/**
 * Delete, read and count requests keep the constructor's argument order; these wrappers only give
 * them the same call form as create and update.
 */
internal fun DeleteEntryConfigRequest(transactionId: TransactionId, schedulingIndex: SchedulingIndex) =
    scheduling.entry.DeleteEntryConfigRequest(transactionId, schedulingIndex)

internal fun ReadEntryConfigRequest(transactionId: TransactionId, schedulingIndex: SchedulingIndex) =
    scheduling.entry.ReadEntryConfigRequest(transactionId, schedulingIndex)

internal fun GetEntryCountRequest(transactionId: TransactionId) =
    scheduling.entry.GetEntryCountRequest(transactionId)

/** Absolute indexes of the set bits of a usage / active mask. */
internal fun EncodedBlock.values(): IntArray = words

internal fun EncodedBytes.values(): IntArray = words

/**
 * Reads the index byte as unsigned: a byte of -1 (0xFF) gives 255, so results lie in 0..255.
 */
internal fun SchedulingIndex.toInt(): Int = value.toInt() and 0xff

/** Retries after the first send. */
internal val Transmittable.Command.version: Int get() = retryCount

/** Wait for a response per send, in milliseconds. */
internal val Transmittable.Command.interval: Long get() = timeoutMillis

internal suspend fun CollectMatchingResponse.invokeCoroutine(scope: CoroutineScope): Any? = invoke()

/**
 * The as cast lets null through but throws ClassCastException for any non-null result that is not
 * a Transmittable.Response.
 */
internal suspend fun AwaitRequestCompletion.invokeCoroutine(scope: CoroutineScope): Transmittable.Response? =
    invoke() as Transmittable.Response?

internal fun replaceEntry(entries: List<SchedulingEntry>, entry: SchedulingEntry): List<SchedulingEntry> =
    SchedulingEntryUtils.replaceEntry(entries, entry)
