/*
 * Second key of TimeProfileKt.sortProfiles: the start minute, which separates entries that begin
 * within the same hour.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile;

import acu.comm.SchedulingEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartMinuteSelector extends Lambda implements Function1 {
    public static final StartMinuteSelector INSTANCE = new StartMinuteSelector();

    StartMinuteSelector() {
        super(1);
    }

    public final Comparable selectKey(final SchedulingEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: 6:05 and 6:30 share hour 6, so minute 5 puts the first entry ahead before the
        // end time is compared.
        return it.getStartTime().getMinute();
    }

    @Override
    public Object invoke(final Object o) {
        return selectKey((SchedulingEntry) o);
    }
}
