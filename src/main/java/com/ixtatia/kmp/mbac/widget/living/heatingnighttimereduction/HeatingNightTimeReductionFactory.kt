/*
 * Builds heating night-time-reduction widgets from the UI configuration and a device's scheduling
 * tracker. For each Room it finds the menu items labelled with that room's text id and takes the
 * first ValueStartEndConfig in each item's tree. From that config it builds a
 * SchedulingTableFilter, and the resulting view model sees only the device scheduling entry that
 * matches this filter. Values flow out through the config's read transformations for display and
 * back through its write transformations before any tracker update or create call. Every callback
 * reads the tracker's current entries at call time rather than caching them.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction

import acu.comm.SchedulingEntryUtils
import acu.comm.SchedulingTableFilter
import acu.comm.SchedulingTime
import acu.comm.SchedulingWeekDays
import com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.HeatingNightTimeReductionViewModel.Room
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.toActionModel
import app.uiconfig.detail.ValueStartEndConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logs
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.toFlow
import app.bluetooth.session.ServiceRegistry
import app.transform.toTransformOperations
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import app.wire.SchedulingIndex

object HeatingNightTimeReductionFactory : WidgetFactory {

    /**
     * Gives the SimpleText ids whose menu items belong to each room; the when is exhaustive, so
     * adding a Room entry forces a mapping here.
     */
    private fun Room.roomIds() = when (this) {
        Room.Bath -> listOf("acu1.0062")
        Room.NightTimeReduction -> listOf("acu1.0229")
        Room.LivingRoom -> listOf("acu1.0108")
    }

    /**
     * Returns zero or more widgets per Room. A room gets no widget when no item carries its label
     * or when the labelled item holds no ValueStartEndConfig.
     */
    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<Widget> {

        return Room.entries.flatMap { room ->
            val roomIds = room.roomIds()

            // Walks root, then non-hidden top-level children, then sections, then items. Only
            // MenuItemConfig items whose primary label is a SimpleText with one of the room's ids
            // are kept, and distinct drops repeats within one section. A null root child list
            // yields an empty list through orEmpty, so the room contributes nothing.
            val frequentlyUpdated = uiConfig.root.children
                ?.filterNot { it.hidden }
                ?.flatMap { it.children }
                ?.flatMap { section ->
                    section.children
                        .filterNot { it.visible }
                        .filter { (it.primaryLabel as? SimpleText)?.textId in roomIds }
                        .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
                        .distinct()
                }
                .orEmpty()

            // mapNotNull skips items whose flattened subtree has no ValueStartEndConfig. Only the
            // first such config per item is used, so any later configs in the same item are
            // ignored.
            frequentlyUpdated
                .mapNotNull { item ->
                    item
                        .flatten()
                        .filterIsInstance<ValueStartEndConfig>()
                        .firstOrNull()?.let { uiEntry ->
                            val schedulingFilter = SchedulingTableFilter(
                                entryActions = uiEntry.entryActionList,
                                exitActions = uiEntry.exitActionList
                            )

                            // Stays null when the config lists no schedule indexes. The toSet call
                            // collapses duplicate values, so for example 1, 1, 2 becomes the set
                            // of indexes 1 and 2.
                            val scheduleIndexes = uiEntry.availableScheduleIdx?.map {
                                SchedulingIndex.fromValue(
                                    it.toInt()
                                )
                            }?.toSet()

                            // The filter built above is shared by the displayed flow and by all
                            // three callbacks, so reads and writes always target the same entry.
                            HeatingNightTimeReductionViewModel(
                                room = room,
                                timeProfileDefaultStart = SchedulingTime(
                                    uiEntry.defaultEntryTimeHours,
                                    uiEntry.defaultEntryTimeMinutes
                                ),
                                timeProfileDefaultEnd = SchedulingTime(
                                    uiEntry.defaultExitTimeHours,
                                    uiEntry.defaultExitTimeMinutes
                                ),
                                defaultTemperature = uiEntry.defaultValue.value,
                                schedulingEntry = device.tracker.schedulingEntries.map {
                                    // On each emission of the tracker's entries, only the first
                                    // entry matching the filter is shown, or null when none match.
                                    SchedulingEntryUtils.filterEntries(
                                        it,
                                        schedulingFilter
                                    ).firstOrNull()
                                }.map { entry ->
                                    // Values stored on the device are converted for display
                                    val parameterValue = entry?.parameterValue
                                    // Entries without a parameter value pass through unchanged, as
                                    // does a null entry, so the view model can still show the
                                    // on/off state and times.
                                    if (entry != null && parameterValue != null) {
                                        // Only the parameter value is replaced, and the read
                                        // transformation result is converted to Int.
                                        entry.copy(
                                            parameterValue = uiEntry.readTransformations.toTransformOperations()
                                                .transform(parameterValue).toInt()
                                        )
                                    } else {
                                        entry
                                    }
                                },
                                viewModelScope = viewModelScope,
                                valueLimits = uiEntry.valueRange.state,
                                onChangeOnOff = {
                                    device.tracker.findSchedulingEntries(
                                        it,
                                        schedulingFilter
                                    )
                                },
                                onChangeTemperature = {
                                    val entry = device.tracker.schedulingEntries.first()?.let { entries ->
                                        SchedulingEntryUtils.filterEntries(
                                            entries,
                                            schedulingFilter
                                        )
                                    }?.firstOrNull()
                                    if (entry == null) {
                                        // The temperature change is dropped rather than creating
                                        // an entry. Creating an entry is left to
                                        // onCreateOrUpdateTimeProfile, which has the start and end
                                        // times an entry needs.
                                        Logs.warning(
                                            "HeatingNightTimeReductionWidgetRule",
                                            "Couldn't update temperature since no entry exists"
                                        )
                                    } else {
                                        // Displayed values are converted back before being written
                                        device.tracker.updateSchedulingEntry(
                                            entry = entry,
                                            filter = schedulingFilter,
                                            parameterValue = uiEntry.writeTransformations.toTransformOperations()
                                                .transform(it).toInt()
                                        )
                                    }
                                },
                                onCreateOrUpdateTimeProfile = { start, end, temp ->
                                    val entry = device.tracker.schedulingEntries.first()?.let { entries ->
                                        SchedulingEntryUtils.filterEntries(
                                            entries,
                                            schedulingFilter
                                        )
                                    }?.firstOrNull()

                                    val transformedTemp =
                                        uiEntry.writeTransformations.toTransformOperations().transform(temp).toInt()
                                    if (entry != null) {
                                        // An existing matching entry keeps its days and
                                        // parameters; only its times and the already-transformed
                                        // temperature are written. The temperature is transformed
                                        // before the branch, so both paths store the same
                                        // device-side value.
                                        device.tracker.updateSchedulingEntry(
                                            entry,
                                            startTime = start,
                                            endTime = end,
                                            filter = schedulingFilter,
                                            parameterValue = transformedTemp
                                        )
                                    } else {
                                        // A new entry starts enabled on the config's default day
                                        // mask, carries the config's entry and exit parameters,
                                        // and uses the schedule indexes parsed above, which may be
                                        // null.
                                        device.tracker.createSchedulingEntry(
                                            enabled = true,
                                            days = SchedulingWeekDays.fromDayMask(uiEntry.defaultDayMask),
                                            startTime = start,
                                            endTime = end,
                                            filter = schedulingFilter,
                                            entryParameters = uiEntry.entryParameters.map { it.toActionModel() },
                                            exitParameters = uiEntry.exitParameters.map { it.toActionModel() },
                                            parameterValue = transformedTemp,
                                            indexes = scheduleIndexes,
                                        )
                                    }
                                },
                                schedulingTables = device.tracker.schedulingTables,
                                enabledFlow = uiEntry.widgetEnabled?.toFlow(device)
                            )
                        }
                }
        }
    }

}
