/*
 * Final sort key for TimeProfileKt.sortProfiles: the weekday bitmask, negated so that larger
 * bitmasks sort first.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile;

import acu.comm.SchedulingEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BitmaskSelector extends Lambda implements Function1 {
    public static final BitmaskSelector INSTANCE = new BitmaskSelector();

    BitmaskSelector() {
        super(1);
    }

    public final Comparable selectKey(final SchedulingEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: with the first two day states enabled the bitmask is 1 + 2 = 3, giving key -3,
        // which sorts before -1 for the first day alone.
        return TimeProfileKt.toBitmask(it.getScheduleWeekDays()) * -1;
    }

    @Override
    public Object invoke(final Object o) {
        return selectKey((SchedulingEntry) o);
    }
}
