/*
 * Adapts the night-time reduction view model and the scheduling types to the parameter and member
 * names their callers use, with each declaration forwarding to one member or constructor. The
 * factory function maps its twelve parameters one to one onto the constructor's named parameters,
 * so room becomes identifier and schedulingTables becomes schedulingEntryDidLoadFlow.
 * copy(parameterValue) passes all eleven fields by position, so it depends on the order of
 * SchedulingEntry's own copy parameters. createSchedulingEntry moves the index set to the front
 * and puts parameterValue before the exit parameters before it delegates. NightTimeReductionState
 * turns the slider's enabled and loading flags and the range into the stepper's three flags.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction

import acu.comm.ActionParameter
import acu.comm.SchedulingEntry
import acu.comm.SchedulingRepository
import acu.comm.SchedulingTableFilter
import acu.comm.SchedulingTime
import acu.comm.SchedulingWeekDays
import app.device.flows.NumberValue
import app.menu.child.BaseMenuItemConfig
import app.slider.SliderRange
import app.transform.TransformOperations
import app.uiconfig.detail.ValueStartEndConfig
import app.uiconfig2.RootMenuItemConfig
import app.wire.SchedulingIndex
import app.widget.model.SliderWidget
import app.widget.model.TimerWidget
import com.rickclephas.kmm.viewmodel.ViewModelScope
import kotlinx.coroutines.flow.Flow

// Names under which the night reduction's factory, the dashboard, the detail screen and
// MainActivity's dispatch reach the view model and the configuration.

/** The night reduction widget under MainActivity's name. */
typealias HeatingNightTimeReductionWidget = HeatingNightTimeReductionViewModel

/** The room under the dashboard's name ([HeatingNightTimeReductionViewModel.identifier]). */
val HeatingNightTimeReductionViewModel.room: HeatingNightTimeReductionViewModel.Room get() = identifier

/** The view model built under the factory's parameter names (the scheduling table's load flag and the widget's enabled flag). */
fun HeatingNightTimeReductionViewModel(
    room: HeatingNightTimeReductionViewModel.Room,
    timeProfileDefaultStart: SchedulingTime,
    timeProfileDefaultEnd: SchedulingTime,
    defaultTemperature: Int,
    schedulingEntry: Flow<SchedulingEntry?>,
    viewModelScope: ViewModelScope,
    valueLimits: Flow<SliderRange.State?>,
    onChangeOnOff: suspend (Boolean) -> Unit,
    onChangeTemperature: suspend (Int) -> Unit,
    onCreateOrUpdateTimeProfile: suspend (SchedulingTime, SchedulingTime, Int) -> Unit,
    schedulingTables: Flow<Boolean>,
    enabledFlow: Flow<Boolean?>?
): HeatingNightTimeReductionViewModel = HeatingNightTimeReductionViewModel(
    identifier = room,
    defaultStartTime = timeProfileDefaultStart,
    defaultEndTime = timeProfileDefaultEnd,
    defaultTemperature = defaultTemperature,
    schedulingEntryFlow = schedulingEntry,
    viewModelScope = viewModelScope,
    temperatureRangeConfigFlow = valueLimits,
    onOnOffChange = onChangeOnOff,
    onTemperatureChange = onChangeTemperature,
    onCreateOrUpdateTimeProfile = onCreateOrUpdateTimeProfile,
    schedulingEntryDidLoadFlow = schedulingTables,
    optionalDidLoadFlow = enabledFlow
)

/** Whether a root menu item is left out of the search (its frequent-update flag, as the time profile's factory reads it). */
val RootMenuItemConfig.hidden: Boolean get() = isFrequentUpdateEnabled

/** The name the night reduction reads for [BaseMenuItemConfig.isHidden] (the time profile's factory reads it as its hidden flag too). */
val BaseMenuItemConfig.visible: Boolean get() = isHidden

/** The filter of one zone's entries under the factory's parameter names. */
internal fun SchedulingTableFilter(entryActions: List<*>, exitActions: List<*>): SchedulingTableFilter =
    SchedulingTableFilter(entryActions, exitActions)

/**
 * The view model's state as the stepper tile and the detail screen read it: the stepper steps while
 * the entry exists and the table has loaded, inside the temperature range.
 */
interface NightTimeReductionState : SliderWidget.SliderValueState, SliderWidget.SliderWidgetState, TimerWidget.IvTimerState {
    val showDetailScreenEnabled: Boolean
    // Only the slider's two flags feed the derived flags below; the timer's enabled and loading
    // flags and showDetailScreenEnabled take no part in them here.
    val isTimerEnabled: Boolean
    val isTimerLoading: Boolean
    val isSliderEnabled: Boolean
    val isSliderLoading: Boolean
    // Editing needs both conditions, so enabled with loading gives false, as does disabled with
    // idle, and the two step flags below turn off with it because both start from it.
    override val isEditable: Boolean get() = isSliderEnabled && !isSliderLoading
    // The comparison is strict: with a range of 16 to 30, a value of 29 can still step up, while a
    // value of 30 reports false.
    override val isIncrementable: Boolean get() = isEditable && value < range.max
    // This mirrors the increment rule at range.min: with the same 16 to 30 range, 16 reports false
    // and 17 reports true.
    override val isDecrementable: Boolean get() = isEditable && value > range.min
}

/** The default value's number. */
val NumberValue.value: Int get() = number

/** The transformations from the unit's value to the shown one. */
val ValueStartEndConfig.readTransformations: List<*> get() = transformUp

/** The transformations from the shown value back to the unit's. */
val ValueStartEndConfig.writeTransformations: List<*> get() = transformDown

/** The transformations' result for an integer value. */
fun TransformOperations.transform(value: Int): Float = apply(value.toFloat())

/** The entry with another parameter value, all else kept. */
fun SchedulingEntry.copy(parameterValue: Int?): SchedulingEntry = copy(
    schedulingIndex, startTime, endTime, scheduleWeekDays, active, parameterValue, entryState,
    entryActionList, entryActionParameters, exitActionList, exitActionParameters
)

/** Creates an entry; without configured indexes any free slot may be taken. */
suspend fun SchedulingRepository.createSchedulingEntry(
    enabled: Boolean,
    days: SchedulingWeekDays,
    startTime: SchedulingTime,
    endTime: SchedulingTime,
    filter: SchedulingTableFilter,
    entryParameters: List<ActionParameter>,
    exitParameters: List<ActionParameter>,
    parameterValue: Int?,
    indexes: Set<SchedulingIndex>?,
): Boolean = createSchedulingEntry(indexes.orEmpty(), enabled, days, startTime, endTime, filter, entryParameters, parameterValue, exitParameters)
