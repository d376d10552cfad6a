/*
 * Fixes the seven days in Monday-first order, Monday at bit 0 through Sunday at bit 6.
 */
package acu.comm;

import java.util.Arrays;
import java.util.List;

/** The days a scheduling entry can run on; index is the day's bit in ScheduleMaskWeekDays. */
public enum WeekDay {
    Monday(0),
    Tuesday(1),
    Wednesday(2),
    Thursday(3),
    Friday(4),
    Saturday(5),
    Sunday(6);

    /**
     * Built once; Arrays.asList returns a fixed-size list, so getAll's callers cannot add or
     * remove days.
     */
    private static final List<WeekDay> all = Arrays.asList(values());

    private final int index;

    WeekDay(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    public static List<WeekDay> getAll() {
        return all;
    }
}
