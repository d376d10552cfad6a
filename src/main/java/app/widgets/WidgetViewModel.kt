/*
 * Turns each list of available widgets into a per-tab layout and publishes it in uiState. handle
 * wraps the incoming flow in WidgetFlowCollector and launches it in viewModelScope, cancelling any
 * earlier collection. For every emitted list, WidgetStateCollector walks the tabs in tabIndex
 * order, asks selectWidgets for each tab's entries and stores only the non-empty results.
 * selectWidgets picks one of two builder families: the VS20 builders when a VS20 vehicle item is
 * present, otherwise the default builders. Each builder appends widget-and-size pairs in a fixed
 * sequence, so the order of calls inside a builder is the order of the resulting list.
 */
package app.widgets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.battery.ui.AmperageViewModel
import app.bidding.ToggleViewModel
import app.cards.PowerUiModel
import app.charger.ChargerViewModel
import app.levelcontrol.ModesViewModel
import app.levelcontrol2.LevelControlViewModel
import app.light.LightItem
import app.light.LightType
import app.lights.spots.LightSpotsViewModel
import app.meter.MeterViewModel
import app.powerlevel.PowerLevelViewModel2
import app.region.Region
import app.region.RegionItem
import app.screen.sections.SoundSettingsViewModel
import app.slideout.SlideOutViewModel
import app.toggle.PowerToggleViewModel
import app.vehicle.VehicleItem
import app.widget.model.DefaultWidget
import app.widget.model.Widget
import camper.mode.ui.CamperModeViewModel
import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioGroupWidget
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggleList
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlWidget
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlWidget2
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingWidget
import com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.HeatingNightTimeReductionViewModel
import com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.room
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel
import com.ixtatia.kmp.mbac.widget.living.popuproof.PopupRoofViewModel
import com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaViewModel
import com.ixtatia.kmp.mbac.widget.living.sunroof.SunroofWidget
import com.ixtatia.kmp.mbac.widget.status.gas.GasStatusViewModel
import com.ixtatia.kmp.mbac.widget.status.inverter.InverterViewModel
import com.ixtatia.kmp.mbac.widget.status.inverter.InverterWidget
import com.ixtatia.kmp.mbac.widget.status.killswitch.KillSwitchWidget
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveBaseModel
import com.ixtatia.kmp.mbac.widget.status.vehicle.VehicleStatusWidget
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel
import com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningViewModel
import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel
import com.ixtatia.kmp.mbac.widget.vehicle.step.VehicleStepViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import logging.Logs

/**
 * Apart from logging, the only mutable state is uiState and job. Every builder reads only the list
 * it is given, so the same list always yields the same map.
 */
class WidgetViewModel : ViewModel(), WidgetHandler {

    /**
     * Collection of the flow passed to the latest handle call. It is cancelled and replaced on
     * each call, so only the newest flow keeps feeding uiState.
     */
    private var job: Job? = null

    /**
     * Starts as a default UiState. After the first upstream emission it holds one entry per tab
     * that produced at least one widget; tabs whose builder returned null or an empty list are
     * absent from the map.
     */
    val uiState = MutableStateFlow(WidgetHandler.UiState())

    /**
     * Orders tabs by ascending tabIndex. sortedWith is stable, so tabs with equal indexes keep
     * their enum declaration order.
     */
    private class WidgetCategoryComparator : Comparator<WidgetTab> {
        override fun compare(widgetTab: WidgetTab, other: WidgetTab): Int {
            return compareValues(widgetTab.tabIndex(), other.tabIndex())
        }
    }

    /**
     * A cold Flow adapter: nothing runs until launchIn collects it. Then every list from upstream
     * is turned into a state update, followed by one Unit emission downstream.
     */
    private class WidgetFlowCollector(
        private val upstream: Flow<List<Widget>>,
        private val viewModel: WidgetViewModel,
    ) : Flow<Unit> {

        /**
         * Bridges one upstream collection to the view model. It holds the downstream collector
         * only so that it can signal each finished update.
         */
        private class WidgetStateCollector(
            private val collector: FlowCollector<Unit>,
            private val viewModel: WidgetViewModel,
        ) : FlowCollector<List<Widget>> {

            override suspend fun emit(value: List<Widget>) {
                // mutableMapOf keeps insertion order, so the map iterates tabs in the sorted
                // tabIndex order used below.
                val map = mutableMapOf<WidgetTab, List<WidgetDefinition>>()
                // The tabs are sorted again on every emission. The builders therefore always run
                // in the same tab order, whatever order the enum declares.
                val category = WidgetTab.entries.sortedWith(WidgetCategoryComparator())
                // Tabs without widgets are left out of the state
                category.forEach { widgetTab ->
                    viewModel.selectWidgets(value, widgetTab)?.also { ls ->
                        ls.ifEmpty { null }?.also {
                            map[widgetTab] = it
                        }
                    }
                }
                // Logs the whole map, with every tab and its definitions, on each emission.
                Logs.info("WidgetViewModel", "Update uiState with: $map")
                // update retries the lambda until the compare-and-set succeeds. copy(map) replaces
                // the first constructor property of the previous state and keeps the other fields.
                viewModel.uiState.update { last ->
                    last.copy(map)
                }
                // Emits only after uiState has changed, so downstream sees a Unit for each list
                // that is already reflected in the state.
                collector.emit(Unit)
            }
        }

        override suspend fun collect(collector: FlowCollector<Unit>) {
            // Each collect call builds a fresh WidgetStateCollector bound to that caller's
            // collector, so separate collections do not share per-emission state.
            upstream.collect(WidgetStateCollector(collector, viewModel))
        }
    }

    private fun addItem(list: MutableList<WidgetDefinition>, widget: Widget, widgetSize: WidgetSize) {
        list.add(WidgetDefinition(widget, widgetSize))
    }

    /**
     * The layout family depends on the whole list, not on the tab. Either every tab uses the VS20
     * builders or every tab uses the default ones.
     */
    private fun selectWidgets(list: List<Widget>, tab: WidgetTab): List<WidgetDefinition>? {
        return if (hasVs20Unit(list)) {
            buildVs20Items(list, tab)
        } else {
            buildDefaultItems(list, tab)
        }
    }

    /**
     * Under VS20, Heating and Status return null and so never appear in uiState. Vehicle, which
     * the default family drops, is built here.
     */
    private fun buildVs20Items(list: List<Widget>, tab: WidgetTab): List<WidgetDefinition>? {
        return when (tab) {
            WidgetTab.Heating -> null
            WidgetTab.Light -> buildVs20LightItems(list)
            WidgetTab.Living -> buildVs20LivingItems(list)
            WidgetTab.Overview -> buildVs20OverviewItems(list)
            WidgetTab.Status -> null
            WidgetTab.Vehicle -> buildVs20VehicleItems(list)
        }
    }

    /**
     * The VS20 light tab shows only the AllLights widgets as XL and the DalvoRio groups as L.
     * Individual toggles and spots are not added.
     */
    private fun buildVs20LightItems(list: List<Widget>): List<WidgetDefinition> {
        val listItems = mutableListOf<WidgetDefinition>()
        list.filterIsInstance<AllLightsViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.XL)
            }
        }
        val dalvoRioGroup = list.filterIsInstance<DalvoRioGroupWidget>()
        dalvoRioGroup.forEach { item ->
            addItem(listItems, item, WidgetSize.L)
        }
        return listItems
    }

    /**
     * Heating widgets, night reductions and time profiles come first in every case. The branch
     * below only changes the order of the roof, modes and sound widgets.
     */
    private fun buildVs20LivingItems(list: List<Widget>): List<WidgetDefinition> {
        val listItems = mutableListOf<WidgetDefinition>()
        list.filterIsInstance<HeatingWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        list.filterIsInstance<HeatingNightTimeReductionViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        list.filterIsInstance<HeatingTimeProfileViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.XL)
            }
        }
        // When a sunroof exists, the order is popup roof, sunroof, modes, sound; e.g. with all
        // four present this yields S, S, M, S. Without a sunroof it is modes, popup roof, sound.
        val sunroofWidget = list.filterIsInstance<SunroofWidget>().firstOrNull()
        if (sunroofWidget != null) {
            list.filterIsInstance<PopupRoofViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.S)
                }
            }
            addItem(listItems, sunroofWidget, WidgetSize.S)
            list.filterIsInstance<ModesViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.M)
                }
            }
            list.filterIsInstance<SoundSettingsViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.S)
                }
            }
        } else {
            list.filterIsInstance<ModesViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.M)
                }
            }
            list.filterIsInstance<PopupRoofViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.S)
                }
            }
            list.filterIsInstance<SoundSettingsViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.S)
                }
            }
        }
        return listItems
    }

    private fun buildVs20OverviewItems(list: List<Widget>): List<WidgetDefinition> {
        val listItems = mutableListOf<WidgetDefinition>()
        // DefaultWidget and VehicleStatusWidget head the VS20 overview as L, followed by heating
        // widgets as M.
        list.filterIsInstance<DefaultWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.L)
            }
        }
        list.filterIsInstance<VehicleStatusWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.L)
            }
        }
        list.filterIsInstance<HeatingWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        val soundSettingsViewModel = list.filterIsInstance<SoundSettingsViewModel>().firstOrNull()
        val sunroofWidget = list.filterIsInstance<SunroofWidget>().firstOrNull()
        val popupRoofViewModel = list.filterIsInstance<PopupRoofViewModel>().firstOrNull()
        // Candidates in order of preference: popup roof, sunroof, sound settings. Only the first
        // instance of each type is considered.
        val tempList = listOf(popupRoofViewModel, sunroofWidget, soundSettingsViewModel).filterNotNull()
        // With at least two candidates, the first two become S and modes are skipped; e.g. a
        // sunroof plus sound settings gives those two. With one or no candidate, the modes widgets
        // are shown as M and a lone candidate is not shown at all.
        if (tempList.size >= 2) {
            addItem(listItems, tempList[0], WidgetSize.S)
            addItem(listItems, tempList[1], WidgetSize.S)
        } else {
            list.filterIsInstance<ModesViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.M)
                }
            }
        }
        list.filterIsInstance<RegionItem>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.L)
            }
        }
        return listItems
    }

    /**
     * Vehicle tab order: status L, then RenneVik, vehicle items and aux battery, all as M.
     */
    private fun buildVs20VehicleItems(list: List<Widget>): List<WidgetDefinition> {
        val listItems = mutableListOf<WidgetDefinition>()
        list.filterIsInstance<VehicleStatusWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.L)
            }
        }
        list.filterIsInstance<RenneVikModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        list.filterIsInstance<VehicleItem>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        list.filterIsInstance<AuxBatteryViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        return listItems
    }

    /**
     * The default family has no Vehicle tab, so that key never appears in uiState outside VS20.
     */
    private fun buildDefaultItems(list: List<Widget>, tab: WidgetTab): List<WidgetDefinition>? {
        return when (tab) {
            WidgetTab.Heating -> buildHeatingItems(list)
            WidgetTab.Light -> buildLightItems(list)
            WidgetTab.Living -> buildLivingItems(list)
            WidgetTab.Overview -> buildOverviewItems(list)
            WidgetTab.Status -> buildStatusItems(list)
            WidgetTab.Vehicle -> null
        }
    }

    private fun buildHeatingItems(list: List<Widget>): List<WidgetDefinition>? {
        // Without any heating time profile the Heating tab is dropped, and its widgets are instead
        // spread over the Living and Status tabs by their own checks.
        if (!hasHeatingTimeProfile(list)) {
            return null
        }
        val listItems = mutableListOf<WidgetDefinition>()
        // Only outside regions go here; inside regions are listed on the Living tab in the same
        // time-profile case.
        list.filterIsInstance<RegionItem>().filter { it.region == Region.Outside }.also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.L)
            }
        }
        list.filterIsInstance<HeatingWidget>().filter { it.room == HeatingWidget.Room.Heating || it.room == HeatingWidget.Room.LivingRoom }.also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        // find takes only the first night reduction for the NightTimeReduction or LivingRoom room;
        // further matches are not added anywhere in this tab. Bath entries are added separately
        // below.
        val heatingNightTimeReduction = list.filterIsInstance<HeatingNightTimeReductionViewModel>()
            .find { it.room == HeatingNightTimeReductionViewModel.Room.NightTimeReduction || it.room == HeatingNightTimeReductionViewModel.Room.LivingRoom }
        // ClimateControlWidget2 is placed exactly once: here when no main night reduction exists,
        // otherwise after the bath entries.
        if (heatingNightTimeReduction != null) {
            addItem(listItems, heatingNightTimeReduction, WidgetSize.M)
        } else {
            list.filterIsInstance<ClimateControlWidget2>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.M)
                }
            }
        }
        list.filterIsInstance<HeatingTimeProfileViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.XL)
            }
        }
        list.filterIsInstance<HeatingWidget>().filter { it.room == HeatingWidget.Room.Bath }.also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        list.filterIsInstance<HeatingNightTimeReductionViewModel>().filter {
            it.room == HeatingNightTimeReductionViewModel.Room.Bath
        }.also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        if (heatingNightTimeReduction != null) {
            list.filterIsInstance<ClimateControlWidget2>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.M)
                }
            }
        }
        // Level control widgets appear only on this tab, so under the default family they are
        // shown only while a heating time profile exists.
        list.filterIsInstance<LevelControlViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        // PowerLevelViewModel2 appears here only with a time profile; buildStatusItems adds it
        // only without one, so it shows on exactly one of the two tabs.
        list.filterIsInstance<PowerLevelViewModel2>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        return listItems
    }

    private fun buildLightItems(list: List<Widget>): List<WidgetDefinition> {
        val listItems = mutableListOf<WidgetDefinition>()
        list.filterIsInstance<LightToggleList>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.L)
            }
        }
        list.filterIsInstance<DalvoRioGroupWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.L)
            }
        }
        // Scenes with these four device types are grouped first; all other spot devices come after
        // the brightness and colour lights.
        val nightLightDevices = listOf(LightType.Sleep, LightType.Living, LightType.SleepAmbience, LightType.LivingAmbience)
        val sleepLightDevices = list.filterIsInstance<LightSpotsViewModel>().filter { lightSpotsViewModel ->
            lightSpotsViewModel.lightDevice in nightLightDevices
        }.sortedWith(SceneSortComparator())
        // Night scenes are added as M. The following block merges brightness and colour lights,
        // sorts them together by type code and sizes colour lights XL and brightness lights L.
        sleepLightDevices.forEach { item ->
            addItem(listItems, item, WidgetSize.M)
        }
        (list.filterIsInstance<BrightnessLight>() + list.filterIsInstance<ColorLightViewModel>()).sortedWith(ColorSortComparator()).also { items ->
            items.forEach { item ->
                addItem(listItems, item, if (item is ColorLightViewModel) WidgetSize.XL else WidgetSize.L)
            }
        }
        // Remaining spots use the same code ordering as the night scenes, but as a separate group
        // placed after the brightness and colour lights.
        list.filterIsInstance<LightSpotsViewModel>().filter { lightSpotsViewModel ->
            lightSpotsViewModel.lightDevice !in nightLightDevices
        }.sortedWith(OtherSceneSortComparator()).also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        return listItems
    }

    private fun buildLivingItems(list: List<Widget>): List<WidgetDefinition> {
        val listItems = mutableListOf<WidgetDefinition>()
        // With a time profile, heating and ClimateControlWidget2 belong to the Heating tab. Here
        // only inside regions and modes are kept.
        if (hasHeatingTimeProfile(list)) {
            list.filterIsInstance<RegionItem>().filter { it.region == Region.Inside }.also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.L)
                }
            }
            list.filterIsInstance<ModesViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.M)
                }
            }
        } else {
            // Without a time profile, every region regardless of Region, every heating widget and
            // every ClimateControlWidget2 go on this tab.
            list.filterIsInstance<RegionItem>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.L)
                }
            }
            list.filterIsInstance<HeatingWidget>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.M)
                }
            }
            list.filterIsInstance<ClimateControlWidget2>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.M)
                }
            }
            list.filterIsInstance<ModesViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.M)
                }
            }
        }
        // Only the first slide-out is used. When it exists, vehicle steps follow it directly;
        // otherwise the steps are placed further down after camper mode, so they appear exactly
        // once.
        val slideOutVM = list.filterIsInstance<SlideOutViewModel>().firstOrNull()
        if (slideOutVM != null) {
            addItem(listItems, slideOutVM, WidgetSize.S)
            list.filterIsInstance<VehicleStepViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.S)
                }
            }
        }
        list.filterIsInstance<SoundSettingsViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<SatelliteAntennaViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<AwningViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<CamperModeViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        if (slideOutVM == null) {
            list.filterIsInstance<VehicleStepViewModel>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.S)
                }
            }
        }
        list.filterIsInstance<app.vehicle.door.DoorLockViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<GasStatusViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        // ClimateControlWidget, unlike ClimateControlWidget2, is always listed here as S at the
        // end of the tab.
        list.filterIsInstance<ClimateControlWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        return listItems
    }

    /**
     * The default overview is laid out in this order: headline widgets as L, up to two medium
     * widgets, then a small power section chosen by how many PowerUiModel items exist.
     */
    private fun buildOverviewItems(list: List<Widget>): List<WidgetDefinition> {
        val listItems = mutableListOf<WidgetDefinition>()
        list.filterIsInstance<DefaultWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.L)
            }
        }
        list.filterIsInstance<VehicleStatusWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.L)
            }
        }
        list.filterIsInstance<AllLightsViewModel>().also { items ->
            items.forEach { item ->
                if (item.lights.size > 2) {
                    addItem(listItems, item, WidgetSize.L)
                }
            }
        }
        // Only a heating widget for the Heating or LivingRoom room counts; bath heating never
        // appears on the overview.
        val heatingWidget = list.filterIsInstance<HeatingWidget>().find {
            it.room == HeatingWidget.Room.Heating || it.room == HeatingWidget.Room.LivingRoom
        }
        val modesViewModel = list.filterIsInstance<ModesViewModel>().firstOrNull()
        // Preference is heating, then ClimateControlWidget2, then modes, capped at two. With all
        // three present the result is heating and climate control; without heating it is climate
        // control and modes.
        val climateControlWidget2 = list.filterIsInstance<ClimateControlWidget2>().firstOrNull()
        // At most two medium widgets, in order of preference
        listOf(heatingWidget, climateControlWidget2, modesViewModel).filterNotNull().take(2).also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        val powerUiItems = list.filterIsInstance<PowerUiModel>()
        // This is a statement when with no else branch, so three or more PowerUiModel items match
        // no branch and the power section stays empty.
        when (powerUiItems.size) {
            // With no power items, a power toggle brings the awnings along as S. Without a toggle,
            // neither is shown.
            0 -> {
                val powerToggle = list.filterIsInstance<PowerToggleViewModel>().firstOrNull()
                if (powerToggle != null) {
                    addItem(listItems, powerToggle, WidgetSize.S)
                    list.filterIsInstance<AwningViewModel>().also { items ->
                        items.forEach { item ->
                            addItem(listItems, item, WidgetSize.S)
                        }
                    }
                }
            }

            // With one power item, the first power toggle is added, or the sound settings if there
            // is no toggle, and then the power item, all as S.
            1 -> {
                val powerToggle = list.filterIsInstance<PowerToggleViewModel>().firstOrNull()
                if (powerToggle != null) {
                    addItem(listItems, powerToggle, WidgetSize.S)
                } else {
                    list.filterIsInstance<SoundSettingsViewModel>().also { items ->
                        items.forEach { item ->
                            addItem(listItems, item, WidgetSize.S)
                        }
                    }
                }
                powerUiItems.forEach { item ->
                    addItem(listItems, item, WidgetSize.S)
                }
            }

            // With exactly two power items, both are shown as S and no toggle is added.
            2 -> {
                powerUiItems.forEach { item ->
                    addItem(listItems, item, WidgetSize.S)
                }
            }
        }
        return listItems
    }

    /**
     * Status tab order: status L, tanks S, aux battery M, meters S. Then power items, toggles,
     * inverters, kill switches, chargers and amperage all follow as S.
     */
    private fun buildStatusItems(list: List<Widget>): List<WidgetDefinition> {
        val listItems = mutableListOf<WidgetDefinition>()
        list.filterIsInstance<VehicleStatusWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.L)
            }
        }
        list.filterIsInstance<TankValveBaseModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<AuxBatteryViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.M)
            }
        }
        list.filterIsInstance<MeterViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        // Power items are placed by count: exactly two go early, right after the meters, while a
        // single one goes at the end. Zero or three or more are not shown here.
        val powerUiItems = list.filterIsInstance<PowerUiModel>()
        if (powerUiItems.size == 2) {
            powerUiItems.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<PowerToggleViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<ToggleViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<InverterViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<app.toggle2.ToggleViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<InverterWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<KillSwitchWidget>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<ChargerViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        list.filterIsInstance<AmperageViewModel>().also { items ->
            items.forEach { item ->
                addItem(listItems, item, WidgetSize.S)
            }
        }
        // A single power item is appended after amperage instead of in the early slot used for a
        // pair.
        if (powerUiItems.size == 1) {
            addItem(listItems, powerUiItems.first(), WidgetSize.S)
        }
        // Mirrors buildHeatingItems, which shows power level only when a time profile exists.
        if (!hasHeatingTimeProfile(list)) {
            list.filterIsInstance<PowerLevelViewModel2>().also { items ->
                items.forEach { item ->
                    addItem(listItems, item, WidgetSize.S)
                }
            }
        }
        return listItems
    }

    /**
     * True when at least one HeatingTimeProfileViewModel is present. This one check decides
     * whether the default Heating tab exists and how widgets are split between Heating, Living and
     * Status.
     */
    private fun hasHeatingTimeProfile(list: List<Widget>): Boolean {
        return list.filterIsInstance<HeatingTimeProfileViewModel>().firstOrNull() != null
    }

    private fun hasVs20Unit(list: List<Widget>): Boolean {
        // Any vehicle item whose identifier is VS20 or VS20_2023 switches every tab to the VS20
        // builders.
        return list.filterIsInstance<VehicleItem>().find { it.identifier in listOf(VehicleItem.VehicleModel.VS20, VehicleItem.VehicleModel.VS20_2023) } != null
    }

    override fun handle(widgetFlow: Flow<List<Widget>>) {
        // Cancelling first keeps the earlier flow from continuing to write uiState alongside the
        // new one.
        job?.cancel()
        // launchIn collects in viewModelScope, so the collection also ends when the view model is
        // cleared.
        job = WidgetFlowCollector(widgetFlow, this).launchIn(viewModelScope)
    }

    /**
     * Sorts night-scene spots by ascending lightDevice.code. compareValues puts null codes before
     * non-null ones.
     */
    private class SceneSortComparator : Comparator<LightSpotsViewModel> {
        override fun compare(lightSpotsViewModel: LightSpotsViewModel, other: LightSpotsViewModel): Int {
            return compareValues(lightSpotsViewModel.lightDevice.code, other.lightDevice.code)
        }
    }

    /**
     * Sorts brightness and colour lights together by type code, so the two kinds interleave rather
     * than forming separate blocks.
     */
    private class ColorSortComparator : Comparator<LightItem> {
        override fun compare(lightItem: LightItem, other: LightItem): Int {
            return compareValues(lightItem.type.code, other.type.code)
        }
    }

    /**
     * Same ordering by lightDevice.code as SceneSortComparator, applied to the spots outside the
     * night group.
     */
    private class OtherSceneSortComparator : Comparator<LightSpotsViewModel> {
        override fun compare(lightSpotsViewModel: LightSpotsViewModel, other: LightSpotsViewModel): Int {
            return compareValues(lightSpotsViewModel.lightDevice.code, other.lightDevice.code)
        }
    }

    companion object
}
