package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile;

import acu.comm.SchedulingEntry;
import acu.comm.SchedulingWeekDays;
import acu.comm.WeekDay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import app.resources.FormattedStringResource;
import app.resources.ResourceKeys;
import app.resources.StringResource;

public abstract class TimeProfileKt {
    /**
     * Day set as one number, used as the last sort key in sortProfiles; see computeBitmask.
     */
    public static final double toBitmask(final SchedulingWeekDays schedulingWeekDays) {
        return computeBitmask(schedulingWeekDays);
    }

    // Adds 2^index for every day flagged as enabled
    private static final double computeBitmask(final SchedulingWeekDays schedulingWeekDays) {
        // Day k in getDayStates() iteration order adds 2^k. Days 0 and 2 enabled give 1 + 4 = 5.
        // The same days in the same order always give the same value.
        double sum = 0.0;
        int index = 0;
        for (final Object item : CollectionsKt.toList((Iterable) schedulingWeekDays.getDayStates().values())) {
            final int nextIndex = index + 1;
            // Guards against the index wrapping negative on more than Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (((Boolean) item)) {
                sum = Math.pow(2.0, index) + sum;
            }
            index = nextIndex;
        }
        return sum;
    }

    /**
     * Returns the start and end time of the entry as a formatted string resource
     */
    public static final FormattedStringResource toTimeProfileEntry(final SchedulingEntry schedulingEntry) {
        Intrinsics.checkNotNullParameter(schedulingEntry, "<this>");
        // Arguments go start hour, start minute, end hour, end minute, and only minutes are
        // padded, so 6:05 to 22:30 gives "6", "05", "22", "30".
        return new FormattedStringResource(ResourceKeys.instance.getHeatingTimeProfileTimeFormat(), CollectionsKt.listOf(new String[]{String.valueOf(schedulingEntry.getStartTime().getHour()), formatTwoDigits(schedulingEntry.getStartTime().getMinute()), String.valueOf(schedulingEntry.getEndTime().getHour()), formatTwoDigits(schedulingEntry.getEndTime().getMinute())}));
    }

    /** toTimeProfileEntry under the name the tile calls it by. */
    public static final FormattedStringResource getTimeText(final SchedulingEntry schedulingEntry) {
        return toTimeProfileEntry(schedulingEntry);
    }

    /** toDayNames under the name the tile calls it by. */
    public static final List getWeekdays(final SchedulingEntry schedulingEntry) {
        return toDayNames(schedulingEntry);
    }

    private static final String formatTwoDigits(final int number) {
        // Pads only single digits: 5 becomes "05", 30 stays "30".
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /**
     * Returns the day name resources of the enabled days of the entry
     */
    public static final List toDayNames(final SchedulingEntry schedulingEntry) {
        Intrinsics.checkNotNullParameter(schedulingEntry, "<this>");
        final Iterable<WeekDay> enabledDays = (Iterable<WeekDay>) schedulingEntry.getScheduleWeekDays().getEnabledDays();
        // The size is only a capacity hint. One resource per enabled day in getEnabledDays()
        // order, and no enabled days gives an empty list.
        final Collection<StringResource> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledDays, 10));
        final Iterator<WeekDay> iterator = enabledDays.iterator();
        while (iterator.hasNext()) {
            list.add(DayOfWeekKt.toWeekday(iterator.next()));
        }
        return (List) list;
    }

    /**
     * Sorts entries by start time, then end time, then by the weekday bitmask in descending order
     */
    public static final List sortProfiles(final List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Each selector only breaks ties left by the ones before it. The input list is left
        // unchanged and a new sorted list is returned.
        return CollectionsKt.sortedWith((Iterable) list, ComparisonsKt.compareBy(StartHourSelector.INSTANCE, StartMinuteSelector.INSTANCE, EndHourSelector.INSTANCE, EndMinuteSelector.INSTANCE, BitmaskSelector.INSTANCE));
    }
}
