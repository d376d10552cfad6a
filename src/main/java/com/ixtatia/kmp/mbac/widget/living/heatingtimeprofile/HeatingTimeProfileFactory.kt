/*
 * Builds at most one heating time profile view model by scanning the UI layout for a matching menu
 * item and wiring it to the device's scheduling repository. The scan skips layout children with
 * frequent updates enabled. It keeps menu items that are not hidden and whose primary label is a
 * SimpleText with a supported text id. The first match is flattened, and it must yield both a
 * SchedulerConfig and a SchedulerToggleButtonConfig. The factory then combines their defaults with
 * the repository's entry and status flows and with callbacks that write back through the
 * repository, all sharing one zone filter.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile

import app.menu.child.BaseMenuItemConfig as ComponentConfig
import app.menu.child.flatten
import kotlinx.coroutines.flow.map
import app.uiconfig.detail.SchedulerConfig
import app.uiconfig.detail.SchedulerToggleButtonConfig
import acu.comm.SchedulingTableFilter
import acu.comm.SchedulingTime
import acu.comm.SchedulingWeekDays
import acu.comm.filterEntries
import app.bluetooth.session.ServiceRegistry
import app.wire.SchedulingIndex
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.WidgetFactory

public object HeatingTimeProfileFactory : WidgetFactory {
    /**
     * A menu item matches only when its label's text id equals one of these strings exactly;
     * labels of any other type never match.
     */
    private val SUPPORTED_IDS: List<String> = listOf("acu1.0108", "acu1.0229")

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<HeatingTimeProfileViewModel> {
        // Matches from every layout child are gathered in traversal order, but only the first one
        // is used below.
        val configs = mutableListOf<ComponentConfig.MenuItemConfig>()

        // Collect the visible menu items whose label text id is one of the supported ids
        uiConfig.layout.children
            ?.filter { !it.isFrequentUpdateEnabled }
            ?.forEach { menuItemConfig ->
                menuItemConfig.children.forEach { config ->
                    configs.addAll(
                        config.items
                            .filter { !it.isHidden }
                            .filter { item ->
                                (item.primaryLabel as? SimpleText)?.textId
                                    ?.takeIf { it in SUPPORTED_IDS } != null
                            }
                            .filterIsInstance<ComponentConfig.MenuItemConfig>()
                            .toList()
                    )
                }
            }

        // With no match there is no widget, and the caller gets an empty list rather than null.
        val firstConfig = configs.firstOrNull() ?: return emptyList()
        val allConfigs = firstConfig.flatten()

        // If either the scheduler config or the toggle config is absent, no widget is produced at
        // all, so there is never a partially wired view model.
        val schedulerConfig = allConfigs.filterIsInstance<SchedulerConfig>().firstOrNull()
            ?: return emptyList()

        val toggleConfig = allConfigs.filterIsInstance<SchedulerToggleButtonConfig>().firstOrNull()
            ?: return emptyList()

        // The same filter is used to read entries and to create, update and activate them, so the
        // widget only sees and edits entries matching the toggle's entry and exit action lists.
        val zoneFilter = SchedulingTableFilter(
            entryActionList = toggleConfig.entryActionList,
            exitActionList = toggleConfig.exitActionList
        )

        // The toggle config must implement ToggleListSource, otherwise this cast throws
        // ClassCastException.
        val triggerWidgetConfig = (toggleConfig as app.device.flows.ToggleListSource).createWidget(device)

        // A missing index list stays null rather than becoming an empty set, and toSet drops
        // repeats: for example, values 1, 1 and 2 give two indices.
        val schedulingIndices = schedulerConfig.availableScheduleIdx
            ?.map { SchedulingIndex.fromValue(it) }
            ?.toSet()

        // Null when the scheduler config has no widgetEnabled condition.
        val conditionFlow = schedulerConfig.widgetEnabled?.toFlow(device)

        val entryActions = schedulerConfig.entryActions
        val exitActions = schedulerConfig.exitActions

        // Each emission of the repository entries is filtered by the zone filter and then
        // converted to profile slots.
        val remoteControlFlow = device.schedulingRepository.entries
            .map { it.filterEntries(zoneFilter) }
            .map { toProfileSlots(it) }

        val vehicleStatusFlow = device.schedulingRepository.status

        val defaultEntryTime = SchedulingTime(
            hours = schedulerConfig.defaultEntryTimeHours,
            minutes = schedulerConfig.defaultEntryTimeMinutes
        )

        val defaultExitTime = SchedulingTime(
            hours = schedulerConfig.defaultExitTimeHours,
            minutes = schedulerConfig.defaultExitTimeMinutes
        )

        // The configured day mask is turned into the initial week-day selection.
        val defaultWeekDays = SchedulingWeekDays.fromDayMask(schedulerConfig.defaultDayMask)

        // A power request first calls the toggle widget and then sets the repository's active
        // state. Create and update both map the configured entry and exit actions freshly on each
        // call and pass a null label.
        val widget = HeatingTimeProfileViewModel(
            exitEntry = defaultExitTime,
            weekDays = defaultWeekDays,
            entryEntry = defaultEntryTime,
            schedulingIndexList = schedulingIndices,
            schedulingTableFilter = zoneFilter,
            viewModelScope = viewModelScope,
            onEntrySettingsChanged = { active, weekDays, startTime, endTime ->
                device.schedulingRepository.createProfile(
                    schedulingIndices,
                    active,
                    weekDays,
                    startTime,
                    endTime,
                    zoneFilter,
                    entryActions.map { toSchedulingAction(it) },
                    null,
                    exitActions.map { toSchedulingAction(it) }
                )
            },
            onDayClicked = { entry ->
                device.schedulingRepository.updateEntry(entry)
            },
            onPowertrainRequest = { active ->
                triggerWidgetConfig(active)
                device.schedulingRepository.setActive(active, zoneFilter)
            },
            onEntryActiveChanged = { entry, weekDays, startTime, endTime ->
                device.schedulingRepository.updateProfile(
                    entry,
                    weekDays = weekDays,
                    startTime = startTime,
                    endTime = endTime,
                    filter = zoneFilter,
                    entryActions = entryActions.map { toSchedulingAction(it) },
                    label = null,
                    exitActions = exitActions.map { toSchedulingAction(it) }
                )
            },
            vehicleStatus = vehicleStatusFlow,
            remoteController = remoteControlFlow,
            uiBehavior = conditionFlow
        )

        return listOf(widget)
    }
}
