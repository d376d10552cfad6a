/*
 * Third key of TimeProfileKt.sortProfiles: the end hour, consulted only when two entries share
 * both start hour and start minute.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile;

import acu.comm.SchedulingEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EndHourSelector extends Lambda implements Function1 {
    public static final EndHourSelector INSTANCE = new EndHourSelector();

    EndHourSelector() {
        super(1);
    }

    public final Comparable selectKey(final SchedulingEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: 6:00–7:30 and 6:00–8:00 give keys 7 and 8, so the entry that ends earlier sorts
        // first.
        return it.getEndTime().getHour();
    }

    @Override
    public Object invoke(final Object o) {
        return selectKey((SchedulingEntry) o);
    }
}
