package acu.comm

import app.wire.SchedulingIndex

/** SchedulingEntry.copy with named, defaulted parameters for Kotlin callers. */
fun SchedulingEntry.copy(
    schedulingIndex: SchedulingIndex = this.schedulingIndex,
    startTime: SchedulingTime = this.startTime,
    endTime: SchedulingTime = this.endTime,
    scheduleWeekDays: SchedulingWeekDays = this.scheduleWeekDays,
    active: Boolean = this.active,
    parameterValue: Int? = this.parameterValue,
    entryState: UByte? = this.entryState,
    entryActionList: List<*> = this.entryActionList,
    entryActionParameters: List<*> = this.entryActionParameters,
    exitActionList: List<*> = this.exitActionList,
    exitActionParameters: List<*> = this.exitActionParameters,
): SchedulingEntry = copy(
    schedulingIndex, startTime, endTime, scheduleWeekDays, active, parameterValue, entryState,
    entryActionList, entryActionParameters, exitActionList, exitActionParameters
)
