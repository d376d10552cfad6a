/*
 * Builds one climate-control widget from a UI config tree. createWidgets picks the first visible
 * menu item whose label id is in primaryControlIds and flattens its visible subtree. From that
 * flat list it finds the zone toggles, the seat-heating and sync scenarios, and the mode and
 * air-distribution radio groups by their text ids, and turns each into device-bound flows and
 * suspend setters. A missing seat-heating endpoint or mode group yields no widget. A missing
 * driver-zone toggle selects ClimateControlWidget2 instead of ClimateControlViewModel.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import app.device.command.IntWriteEndpoint
import app.device.flows.combineConditions
import app.device.flows.ToggleListSource
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.ConfigNode
import app.uiconfig.detail.RadioButtonGroupConfig
import app.uiconfig.detail.ScenarioWidget
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.resource.collectResources
import app.uiconfig.resource.PatternText
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import com.ixtatia.kmp.mbac.widget.living.heating.toWidget
import app.bluetooth.session.ServiceRegistry as DeviceServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ClimateControlBuilder : WidgetFactory {
    /**
     * The id lists overlap: "acu3.0176" is both a driver-zone and a primary-control id, and
     * "acu3.0264" is both a sync and a secondary-control id, so one node can match several
     * lookups.
     */
    private val driverZoneIds = listOf("acu3.0176")
    private val passengerZoneIds = listOf("acu1.0006")
    private val primaryControlIds = listOf("acu3.0176", "acu3.0177")
    private val secondaryControlIds = listOf("acu1.0035", "acu3.0264")
    private val seatHeatingIds = listOf("acu3.0271")
    private val syncIds = listOf("acu3.0264")
    private val airDistributionIds = listOf("acu1.0188")

    /**
     * Returns null only when no radio group has a title id in airDistributionIds; the caller turns
     * that into an empty list. Buttons whose label gives no fan type are dropped.
     */
    private fun buildAirDistributionItems(
        entries: List<ConfigNode>,
        deviceAccessor: DeviceServices,
        viewModelScope: ViewModelScope,
    ): List<FanWidget>? {
        val radioGroup = entries.filterIsInstance<RadioButtonGroupConfig>().find {
            (it.title as? SimpleText)?.textId in airDistributionIds
        } ?: return null
        return radioGroup.children.mapNotNull { button ->
            val fanType = when (val title = button.primaryLabel) {
                is SimpleText -> FanWidget.FanWidgetType.Night
                is PatternText -> {
                    // Only the first Assign variable is looked at; if its value is not a
                    // NumberValue, the result is null and the button is skipped. A value of 2.7
                    // gives Level("2").
                    title.variables?.filterIsInstance<PatternText.Variable.Assign>()?.map {
                        it.assign as? PatternText.Variable.Assign.AssignValue.NumberValue
                    }?.firstOrNull()?.value?.toInt()?.toString()?.let { FanWidget.FanWidgetType.Level(it) }
                }

                else -> null
            } ?: return@mapNotNull null
            val state = button.selector.toFlow(deviceAccessor)
            // The condition is built from the group and the button together, so it can depend on
            // both.
            val condition = (radioGroup to button).combineConditions(deviceAccessor)
            val action = button.toWidget(deviceAccessor)
            FanWidget(fanType, state, viewModelScope, action, condition)
        }
    }

    /**
     * A button is kept only when its SimpleText label id belongs to some Mode's ids. The first
     * mode in entries order wins, and unmatched buttons are dropped before any flows are built.
     */
    private fun buildZoneItems(
        entries: List<ConfigNode>,
        deviceAccessor: DeviceServices,
        viewModelScope: ViewModelScope,
    ): List<ModeWidget>? {
        val radioGroup = entries.filterIsInstance<RadioButtonGroupConfig>().find {
            (it.title as? SimpleText)?.textId in secondaryControlIds
        } ?: return null
        return radioGroup.children.mapNotNull { button ->
            ((button.primaryLabel as? SimpleText)?.textId
                ?.let { id -> ModeWidget.Mode.entries.find { it.ids.contains(id)
                } })?.to(button)
        }.map { (mode, button) ->
            val state = button.selector.toFlow(deviceAccessor)
            val condition = (radioGroup to button).combineConditions(deviceAccessor)
            val action = button.toWidget(deviceAccessor)
            ModeWidget(mode, viewModelScope, state, action, condition)
        }
    }

    // Label text ids that identify each mode's radio button.
    private val ModeWidget.Mode.ids: List<String>
        get() {
            // Each mode maps to exactly one label id here. "acu1.0006" is also a passenger-zone
            // id.
            val ups = when (this) {
                ModeWidget.Mode.Cooling -> listOf("acu1.0090")
                ModeWidget.Mode.Heating -> listOf("acu1.0091")
                ModeWidget.Mode.Off -> listOf("acu1.0114")
                ModeWidget.Mode.Automatic -> listOf("acu1.0006")
                ModeWidget.Mode.AirCirculation -> listOf("acu1.0089")
                ModeWidget.Mode.Drying -> listOf("acu1.0285")
            }
            return ups
        }

    override fun createWidgets(
        uiConfig: UiConfig,
        device: DeviceServices,
        viewModelScope: ViewModelScope,
    ): List<Widget> {
        // Drops on-demand roots, goes down two child levels, and keeps visible MenuItemConfig
        // nodes whose label id is a primary-control id.
        val entries = uiConfig.root.children.orEmpty()
            .filterNot { it.shouldUpdateOnlyOnDemand }
            .flatMap { it.children }
            .flatMap { it.children }
            .filter { it.isHidden.not() }
            .filter { (it.primaryLabel as? SimpleText)?.textId?.let { id -> primaryControlIds.contains(id) } ?: false }
            .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
        // Only the first matching menu item is used. With no match, no widget is produced.
        val ucc = entries.firstOrNull() ?: return emptyList()
        // Only the nodes of the whole subtree that are not hidden are searched for the controls below.
        val ks = ucc.flatten().filterNot { it.isHidden }
        val tb = ks.filterIsInstance<ToggleButtonConfig>()
        val dz = tb.find { (it.primaryLabel as? SimpleText)?.textId in driverZoneIds }
        val dzState = dz?.indicator?.toFlow(device)
        val dzAction = dz?.action?.toFlow(device)
        // Without a driver toggle, enabling is a no-op. A found toggle must also be a
        // ToggleListSource, or the cast throws.
        val dzEnable: suspend (Boolean) -> Unit = (dz as ToggleListSource?)?.createWidget(device) ?: {}
        val pz = tb.find { (it.primaryLabel as? SimpleText)?.textId in passengerZoneIds }
        val pzState = pz?.indicator?.toFlow(device)
        val pzAction = pz?.action?.toFlow(device)
        val pzEnable: suspend (Boolean) -> Unit = (pz as ToggleListSource?)?.createWidget(device) ?: {}
        // Seat heating is required: a missing scenario, or one with no IntWriteEndpoint, returns
        // an empty list.
        val shb = ks.filterIsInstance<ScenarioWidget>().find { (it.title as? SimpleText)?.textId in seatHeatingIds } ?: return emptyList()
        // Only the first IntWriteEndpoint among the scenario's resources is read and written.
        val shbResource = shb.currentScenario.collectResources(device).filterIsInstance<IntWriteEndpoint>().firstOrNull() ?: return emptyList()
        val shbViewModel = shb.createViewModel(device)
        // The seat-heating value is read through the same endpoint that shbSet writes to.
        val shbState = TemperatureFlow(shbResource.valueFlow)
        val shbSet:suspend (Int)->Unit = {shbResource.writeValue(it)}
        val sync = ks.filterIsInstance<ScenarioWidget>().find { (it.title as? SimpleText)?.textId in syncIds }
        // Sync is optional, so every sync value may be null.
        val syncResource = sync?.currentScenario?.collectResources(device)?.filterIsInstance<IntWriteEndpoint>()?.firstOrNull()
        val syncViewModel = sync?.createViewModel(device)
        val syncState = syncResource?.valueFlow?.let { SetpointFlow(it) }
        val syncAction = sync?.action?.toFlow(device)
        // When there is no sync endpoint, calling syncSet does nothing.
        val syncSet:suspend (Int)->Unit = {syncResource?.writeValue(it)}
        // Buttons that match no mode still yield an empty list, not a missing group. Only a
        // missing mode group aborts the build; a missing air-distribution group only leaves that
        // list empty.
        val secondaryControls = buildZoneItems(ks, device, viewModelScope) ?: return emptyList()
        val airDistribution = buildAirDistributionItems(ks, device, viewModelScope) ?: emptyList()
        // The driver-zone indicator decides the widget type. The second type takes no driver-zone
        // arguments.
        val vm = if (dzState != null) {
            ClimateControlViewModel(
                dzEnable,
                secondaryControls,
                airDistribution,
                viewModelScope,
                syncViewModel?.state,
                shbViewModel.state,
                syncSet,
                shbSet,
                pzEnable,
                syncState,
                syncAction,
                shbState,
                dzState,
                dzAction,
                pzState,
                pzAction,
            )
        } else {
            ClimateControlWidget2(
                secondaryControls,
                airDistribution,
                viewModelScope,
                syncViewModel?.state,
                shbViewModel.state,
                syncSet,
                shbSet,
                pzEnable,
                syncState,
                syncAction,
                shbState,
                pzState,
                pzAction,
            )
        }
        return listOf(vm)
    }

    /**
     * Converts the upstream float readings to integers on each collection. Nothing is cached, so
     * each collector subscribes to the inflow again.
     */
    private class TemperatureFlow(private val inflow: Flow<Float?>) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            inflow.collect(TemperatureCollector(collector))
        }
    }

    private class TemperatureCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Float?> {
        override suspend fun emit(value: Float?) {
            // toInt truncates toward zero, so 21.7 becomes 21 and -0.5 becomes 0; null passes
            // through unchanged.
            collector.emit(value?.toInt())
        }
    }

    /**
     * Does the same conversion for the sync setpoint flow.
     */
    private class SetpointFlow(private val inflow: Flow<Float?>) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            inflow.collect(SetpointCollector(collector))
        }
    }

    private class SetpointCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Float?> {
        override suspend fun emit(value: Float?) {
            // Truncates the setpoint the same way, so 19.9 becomes 19.
            collector.emit(value?.toInt())
        }
    }
}
