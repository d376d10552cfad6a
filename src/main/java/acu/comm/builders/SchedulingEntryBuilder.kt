package acu.comm.builders

import acu.comm.ActionParameter
import acu.comm.SchedulingEntry
import acu.comm.SchedulingTime
import acu.comm.SchedulingWeekDays
import app.wire.SchedulingIndex

/**
 * SchedulingEntry's constructor with the parameter names Kotlin callers use (the class is Java);
 * imported by name, it takes precedence over the Java constructor for named-argument calls.
 */
fun SchedulingEntry(
    schedulingIndex: SchedulingIndex,
    startTime: SchedulingTime,
    endTime: SchedulingTime,
    scheduleWeekDays: SchedulingWeekDays,
    active: Boolean,
    parameterValue: Int?,
    entryState: UByte? = null,
    entryActionList: List<*>,
    entryActionParameters: List<ActionParameter>,
    exitActionList: List<*>,
    exitActionParameters: List<ActionParameter>,
): SchedulingEntry = SchedulingEntry(
    schedulingIndex, startTime, endTime, scheduleWeekDays, active, parameterValue, entryState,
    entryActionList, entryActionParameters, exitActionList, exitActionParameters, null
)

