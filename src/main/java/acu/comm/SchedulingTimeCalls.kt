package acu.comm

/** The time with its minute normalized (SchedulingTimeUtils.normalizeTime), in the night reduction's extension form. */
fun SchedulingTime.normalizeTime(): SchedulingTime = SchedulingTimeUtils.normalizeTime(this)
