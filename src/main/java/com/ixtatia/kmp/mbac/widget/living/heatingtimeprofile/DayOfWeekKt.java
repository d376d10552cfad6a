/*
 * Maps each WeekDay constant to its localized name resource from ResourceKeys;
 * TimeProfileKt.toDayNames calls it once per enabled day of a scheduling entry.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile;

import acu.comm.WeekDay;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceKeys;
import app.resources.StringResource;

public abstract class DayOfWeekKt {
    /**
     * Returns the name resource of the weekday
     */
    public static final StringResource toWeekday(final WeekDay weekday) {
        // The check is labelled as the receiver, so a null weekday fails here before the switch is
        // reached.
        Intrinsics.checkNotNullParameter(weekday, "<this>");
        switch (weekday) {
            case Monday:
                return ResourceKeys.instance.getHeatingWeekdayMonday();
            case Tuesday:
                return ResourceKeys.instance.getHeatingWeekdayTuesday();
            case Wednesday:
                return ResourceKeys.instance.getHeatingWeekdayWednesday();
            case Thursday:
                return ResourceKeys.instance.getHeatingWeekdayThursday();
            case Friday:
                return ResourceKeys.instance.getHeatingWeekdayFriday();
            case Saturday:
                return ResourceKeys.instance.getHeatingWeekdaySaturday();
            case Sunday:
                return ResourceKeys.instance.getHeatingWeekdaySunday();
            default:
                // Reached only by a WeekDay constant with no case above; adding a constant to
                // WeekDay needs a new case here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
