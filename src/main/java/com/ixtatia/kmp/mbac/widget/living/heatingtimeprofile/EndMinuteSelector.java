/*
 * Fourth key of TimeProfileKt.sortProfiles: the end minute, used only when start hour, start
 * minute and end hour all tie.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile;

import acu.comm.SchedulingEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EndMinuteSelector extends Lambda implements Function1 {
    public static final EndMinuteSelector INSTANCE = new EndMinuteSelector();

    EndMinuteSelector() {
        super(1);
    }

    public final Comparable selectKey(final SchedulingEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: 6:00–7:15 gives 15 and sorts before 6:00–7:45, which gives 45.
        return it.getEndTime().getMinute();
    }

    @Override
    public Object invoke(final Object o) {
        return selectKey((SchedulingEntry) o);
    }
}
