package acu.comm

// The scheduling helpers under the names the heating time profile (view model, detail screen) calls
// them by; the Java holders SchedulingEntryUtils / SchedulingTimeUtils do the work.

/** The week day enum under the time profile screen's name. */
typealias Weekday = WeekDay

/** The week day enum under the time profile view model's name. */
typealias SchedulingWeekDay = WeekDay

/** True when at least one entry of the table is active (SchedulingEntryUtils.hasActiveEntry). */
fun List<SchedulingEntry>.hasActiveEntry(): Boolean = SchedulingEntryUtils.hasActiveEntry(this)

/** The time with its minute normalized (SchedulingTimeUtils.normalizeTime). */
fun normalizeTime(time: SchedulingTime): SchedulingTime = SchedulingTimeUtils.normalizeTime(time)

/** The entries of one zone: those with the filter's entry and exit action lists (SchedulingEntryUtils.filterEntries). */
fun List<SchedulingEntry>.filterEntries(filter: SchedulingTableFilter): List<SchedulingEntry> = SchedulingEntryUtils.filterEntries(this, filter)
