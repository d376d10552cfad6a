/*
 * First key of TimeProfileKt.sortProfiles: the start hour, which orders entries by when they begin
 * before any other key is looked at.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile;

import acu.comm.SchedulingEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartHourSelector extends Lambda implements Function1 {
    public static final StartHourSelector INSTANCE = new StartHourSelector();

    StartHourSelector() {
        super(1);
    }

    public final Comparable selectKey(final SchedulingEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: an entry starting at 5:50 (key 5) precedes one starting at 6:10 (key 6).
        return it.getStartTime().getHour();
    }

    @Override
    public Object invoke(final Object o) {
        return selectKey((SchedulingEntry) o);
    }
}
