/*
 * Forwards each call from the time profile code to one member of the menu, scheduler or
 * scheduling-table classes, or to a static helper, changing only names, argument order or static
 * types. createProfile is the one with logic: a null index set becomes the six slots
 * SchedulingIndex.fromValue(0) to fromValue(5), while an empty set passes unchanged. The list
 * casts in toProfileSlots, entryActions and exitActions are unchecked, so they rely on the
 * delegates' element types. Some names differ from what their delegates do: updateEntry deletes
 * the entry, setActive calls findSchedulingEntries with the flag and the filter, and updateProfile
 * writes its label as the entry's parameterValue.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile

// The members the heating time profile's factory and screens call under other names than the
// classes they reach declare: the menu, scheduler and scheduling-table classes, and this package's
// Java helpers (DayOfWeekKt, TimeProfileKt, ActionParameterKt).

import acu.comm.ActionParameter
import acu.comm.SchedulingEntry
import acu.comm.SchedulingRepository
import acu.comm.SchedulingTableFilter
import acu.comm.SchedulingTime
import acu.comm.SchedulingWeekDays
import acu.comm.WeekDay
import app.bluetooth.session.ServiceRegistry
import app.menu.child.BaseMenuItemConfig
import app.resources.StringResource
import app.uiconfig.detail.SchedulerConfig
import app.wire.SchedulingIndex
import kotlinx.coroutines.flow.Flow

/** The name resource of the week day (DayOfWeekKt.toWeekday). */
fun WeekDay.toWeekday(): StringResource = DayOfWeekKt.toWeekday(this)

/** The table's entries in the order the tile and the screen list them (TimeProfileKt.sortProfiles). */
@Suppress("UNCHECKED_CAST")
fun toProfileSlots(entries: List<SchedulingEntry>): List<SchedulingEntry> = TimeProfileKt.sortProfiles(entries) as List<SchedulingEntry>

/** A configured action parameter as the scheduling table takes it (ActionParameterKt.toActionModel). */
fun toSchedulingAction(parameter: app.device.flows.ActionParameter): ActionParameter = ActionParameterKt.toActionModel(parameter)

/** The menu item is ignored on this platform (the item's isVisible, the other factories' name). */
internal val BaseMenuItemConfig.isHidden: Boolean get() = isHidden

/** The scheduler's actions run when an entry starts and ends: its entry and exit parameters. */
@Suppress("UNCHECKED_CAST")
internal val SchedulerConfig.entryActions: List<app.device.flows.ActionParameter> get() = entryParameters as List<app.device.flows.ActionParameter>

/**
 * Casts exitParameters the same way entryActions casts entryParameters; because the cast is
 * unchecked, a wrong element type shows up only when an element is read as an ActionParameter, for
 * instance in toSchedulingAction.
 */
@Suppress("UNCHECKED_CAST")
internal val SchedulerConfig.exitActions: List<app.device.flows.ActionParameter> get() = exitParameters as List<app.device.flows.ActionParameter>

/** The unit's scheduling table (the registry's tracker). */
internal val ServiceRegistry.schedulingRepository: SchedulingRepository get() = tracker

/** The table's entries as the unit reports them. */
internal val SchedulingRepository.entries: Flow<List<SchedulingEntry>> get() = schedulingEntries

/** True once the table has been read from the unit. */
internal val SchedulingRepository.status: Flow<Boolean> get() = schedulingTables

/**
 * Creates an entry in the first free slot of [indexes]; a null set stands for the slots 0 to 5, as
 * SchedulingEntryUtils.findEarliestSchedulingIndex reads a missing set.
 */
internal suspend fun SchedulingRepository.createProfile(
    indexes: Set<SchedulingIndex>?,
    active: Boolean,
    weekDays: SchedulingWeekDays,
    startTime: SchedulingTime,
    endTime: SchedulingTime,
    filter: SchedulingTableFilter,
    entryActions: List<ActionParameter>,
    parameterValue: Int?,
    exitActions: List<ActionParameter>,
): Boolean = createSchedulingEntry(
    indexes ?: (0 until 6).map { SchedulingIndex.fromValue(it) }.toSet(),
    active, weekDays, startTime, endTime, filter, entryActions, parameterValue, exitActions,
)

/** Removes the entry from the unit's table (the factory's delete handler). */
internal suspend fun SchedulingRepository.updateEntry(entry: SchedulingEntry): Boolean = deleteSchedulingEntry(entry)

/** Switches every entry of the filtered table on or off (findSchedulingEntries). */
internal suspend fun SchedulingRepository.setActive(active: Boolean, filter: SchedulingTableFilter): Boolean =
    findSchedulingEntries(active, filter)

/** Writes the entry's new days, start and end time and actions to the unit (updateSchedulingEntry). */
internal suspend fun SchedulingRepository.updateProfile(
    entry: SchedulingEntry,
    weekDays: SchedulingWeekDays,
    startTime: SchedulingTime,
    endTime: SchedulingTime,
    filter: SchedulingTableFilter,
    entryActions: List<ActionParameter>,
    label: Int?,
    exitActions: List<ActionParameter>,
): Boolean = updateSchedulingEntry(
    entry,
    weekDays = weekDays,
    startTime = startTime,
    endTime = endTime,
    filter = filter,
    entryActionParameters = entryActions,
    parameterValue = label,
    exitActionParameters = exitActions,
)

/** The filter of one zone's entries, by its entry and exit action lists. */
internal fun SchedulingTableFilter(entryActionList: List<*>, exitActionList: List<*>): SchedulingTableFilter =
    acu.comm.SchedulingTableFilter(entryActionList, exitActionList)

/** A time of day by hours and minutes. */
internal fun SchedulingTime(hours: Int, minutes: Int): SchedulingTime = acu.comm.SchedulingTime(hours, minutes)

/** The time profile's widget as MainActivity's detail dispatch names it. */
typealias HeatingTimeProfileWidget = HeatingTimeProfileViewModel
