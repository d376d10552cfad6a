package vehicleunit

import app.protocol3.MethodTable
import app.rawdata.RawDataTuple

/*
 * STAND-IN HELPER FOR THE VEHICLE UNIT'S SCHEDULING TABLE, for tests only: an entry the unit holds
 * before the app connects, as the tuples the app's create request carries (see UnitSchedule).
 */

/**
 * Puts an entry at [slot]: [start] to [end] (hour, minute), on or off, on the days of [dayMask] (bit 0
 * Monday .. bit 6 Sunday), with the zone's entry and exit action lists (eight bytes each, 255 unused)
 * and [parameter] as its first entry action's value (action 0, model modification 1).
 */
fun UnitSchedule.hold(
    slot: Int,
    start: Pair<Int, Int>,
    end: Pair<Int, Int>,
    active: Boolean,
    dayMask: Int,
    entryActions: List<Int>,
    exitActions: List<Int>,
    parameter: Int,
) {
    val table = MethodTable.instance
    fun bytes(values: List<Int>) = ByteArray(values.size) { values[it].toByte() }
    entries[slot] = listOf(
        RawDataTuple(table.schedulingIndexType, byteArrayOf(slot.toByte()), null),
        RawDataTuple(table.byteValueType, byteArrayOf(3), null),
        RawDataTuple(table.startTimeType, bytes(listOf(start.first, start.second)), null),
        RawDataTuple(table.bytePairType, bytes(listOf(end.first, end.second)), null),
        RawDataTuple(table.boolByteType, byteArrayOf(if (active) 1 else 0), null),
        RawDataTuple(table.scheduleMaskWeekDaysType, byteArrayOf(dayMask.toByte()), null),
        RawDataTuple(table.byteArray8Type, bytes(entryActions), null),
        RawDataTuple(table.sizedValueType, bytes(listOf(0, 1, 0, 0, 0, parameter)), null),
        RawDataTuple(table.octetList8Type, bytes(exitActions), null),
        RawDataTuple(table.pairBytes6Type, bytes(listOf(0, 1, 0, 0, 0, 0)), null),
    )
}
