/*
 * Builds entries from weekday sets and times, then checks the day mask, the sort of the entries,
 * the day names and the time text.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile

import acu.comm.SchedulingEntry
import acu.comm.SchedulingTime
import acu.comm.SchedulingWeekDays
import acu.comm.WeekDay
import app.resources.ResourceKeys
import app.wire.SchedulingIndex
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules the time profile's tile lists its entries by: a day set as a mask (Monday bit 0 ...
 * Sunday bit 6), the order of the entries (start, end, then the larger mask first), the names of
 * an entry's days in week order, and its time text (minutes padded, hours not).
 */
class TimeProfileRulesTest {
    /**
     * Maps every WeekDay to whether it is in on, so all seven days are present.
     */
    private fun days(vararg on: WeekDay) = SchedulingWeekDays(WeekDay.values().associateWith { it in on })

    private fun entry(index: Int, start: SchedulingTime, end: SchedulingTime, days: SchedulingWeekDays) = SchedulingEntry(
        SchedulingIndex.fromValue(index), start, end, days, true, null, null, emptyList<Int>(), emptyList<Any>(), emptyList<Int>(), emptyList<Any>(), null,
    )

    @Test
    fun entriesAreOrderedByTimeThenByTheirDayMask() {
        // Monday bit 0 gives 1 and Wednesday bit 2 gives 4, so the mask is 5; it is a Double and
        // is compared exactly.
        assertEquals(5.0, TimeProfileKt.toBitmask(days(WeekDay.Monday, WeekDay.Wednesday)), 0.0)
        assertEquals(64.0, TimeProfileKt.toBitmask(days(WeekDay.Sunday)), 0.0)

        val late = entry(0, SchedulingTime(7, 0), SchedulingTime(9, 0), days(WeekDay.Monday, WeekDay.Wednesday, WeekDay.Sunday))
        val monday = entry(1, SchedulingTime(6, 0), SchedulingTime(9, 0), days(WeekDay.Monday))
        val mondayWednesday = entry(2, SchedulingTime(6, 0), SchedulingTime(9, 0), days(WeekDay.Monday, WeekDay.Wednesday))
        val shorter = entry(3, SchedulingTime(6, 0), SchedulingTime(8, 30), days(WeekDay.Sunday))
        // shorter ends at 8:30, before the others' 9:00, so it comes first. mondayWednesday (mask
        // 5) precedes monday (mask 1) at equal times. late starts at 7:00 and comes last despite
        // its mask of 69.
        assertEquals(listOf(shorter, mondayWednesday, monday, late), toProfileSlots(listOf(late, monday, mondayWednesday, shorter)))

        val keys = ResourceKeys.instance
        assertEquals(listOf(keys.heatingWeekdayMonday, keys.heatingWeekdayWednesday, keys.heatingWeekdaySunday), TimeProfileKt.toDayNames(late))
        // The text holds the hours, then the minutes, first for the start and then for the end.
        assertEquals(listOf("6", "00", "8", "30"), TimeProfileKt.toTimeProfileEntry(shorter).values)
    }
}
