/*
 * Builds the heating widgets for the device screen by searching the UI configuration tree for menu
 * items whose labels carry known text ids. createWidgets walks each HeatingWidget.Room, finds that
 * room's menu items with findMenuItems, and turns each qualifying item into a HeatingWidget. The
 * widget's on/off toggle, state indicator and temperature slider come from the item's visible
 * children. Its four radio-button lists come from the item's own children or, failing that, from
 * the living-room menu item and the outer settings item read by buildOuterSettings. matchChildren
 * and createFanWidgets find a radio button group by its title text id and turn its buttons into
 * view models bound to device flows.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import app.bluetooth.session.ServiceRegistry
import app.device.command.IntWriteEndpoint
import app.device.flows.combineConditions
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.ConfigNode
import app.uiconfig.detail.RadioButtonConfig
import app.uiconfig.detail.RadioButtonGroupConfig
import app.uiconfig.detail.ScenarioWidget
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.resource.PatternText
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.TextResourceBase
import app.uiconfig.resource.collectResources
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only fixed id lists, so calls share no mutable state; every call rebuilds all view models
 * from the given config and device.
 */
object HeatingWidgetFactory : WidgetFactory {

    /**
     * Accepted title ids of the temperature scenario; a menu item whose first visible
     * ScenarioWidget has any other title, or a title that is not SimpleText, yields no widget.
     */
    private val heatingSwitchIds = listOf(
        "acu3.0271",
        "acu4.0134",
        "acu4.0166",
        "acu5.0103",
        "app1.0013",
    )

    /**
     * Title ids that locate radio button groups: modeTitleIds feeds createModeWidgets,
     * powerLevelTitleIds createPowerLevelWidgets, fuelTitleIds createFuelWidgets and fanTitleIds
     * createFanWidgets; only SimpleText titles are compared, so a group titled with another text
     * type is never found.
     */
    private val modeTitleIds = listOf(
        "acu1.0188",
    )

    private val powerLevelTitleIds = listOf(
        "acu3.0158",
        "acu3.0159",
    )
    private val fuelTitleIds = listOf(
        "acu1.0035",
    )
    private val fanTitleIds = listOf(
        "acu1.0224",
        "acu4.0121",
    )
    /**
     * Label id of the menu item used for the LivingRoom fallbacks; only its first match in tree
     * order is read.
     */
    private val livingRoomTitleIds = listOf(
        "acu1.0228",
    )
    /**
     * Label id of the menu item that buildOuterSettings reads as the last source for every room.
     */
    private val outerTitleIds = listOf(
        "acu1.0064"
    )

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<Widget> {
        return buildList {
            // Rooms are handled in enum declaration order, and one room yields several widgets if
            // several visible menu items carry its title id.
            HeatingWidget.Room.entries.forEach { room ->
                addAll(findMenuItems(uiConfig, getRoomTitleIds(room)).mapNotNull { item ->
                    val children = item.flatten.filter { !it.isHidden }
                    val toggleWidget = children
                        .filterIsInstance<ToggleButtonConfig>()
                        .firstOrNull() ?: return@mapNotNull null
                    // The item is skipped when the toggle has no indicator or the indicator
                    // resolves to no flow.
                    val indicator = toggleWidget.indicator?.toFlow(device) ?: return@mapNotNull null
                    val temperatureScenario = children.filterIsInstance<ScenarioWidget>()
                        .firstOrNull() ?: return@mapNotNull null
                    if ((temperatureScenario.title as? SimpleText)?.textId !in heatingSwitchIds) {
                        return@mapNotNull null
                    }
                    // The first IntWriteEndpoint among the current scenario's resources drives
                    // both the shown temperature and slider writes; without one the item is
                    // skipped.
                    val temperatureWriteEndPoint =
                        temperatureScenario.currentScenario.collectResources(device)
                            .filterIsInstance<IntWriteEndpoint>()
                            .firstOrNull() ?: return@mapNotNull null
                    val temperatureSliderViewModel = temperatureScenario.createViewModel(device)
                    // Outer settings are built for each accepted item before the fallbacks run, so
                    // their view models are created even when the item's own groups are used.
                    val settings =
                        buildOuterSettings(uiConfig, device, viewModelScope, room)
                    // Each list takes the first non-null source: modeWidgets tries the item's fuel
                    // group, then the living-room item (LivingRoom only), then outer settings;
                    // powerLevelWidgets and fanLevelWidgets try the item's own children, then
                    // outer settings; altitudeModeWidgets tries only the living-room item, then
                    // outer settings; each ends with an empty list. A source whose group exists
                    // but matches no button returns an empty list, not null, which ends the chain.
                    HeatingWidget(
                        room = room,
                        modeWidgets = createFuelWidgets(
                            children,
                            device,
                            viewModelScope
                        ) ?: createFuelWidgetsForLivingRoom(
                            room,
                            uiConfig,
                            device,
                            viewModelScope
                        ) ?: settings?.modeWidgets ?: emptyList(),
                        powerLevelWidgets = createFanWidgets(
                            children,
                            device,
                            viewModelScope
                        ) ?: settings?.powerLevelWidgets.orEmpty(),
                        altitudeModeWidgets = createPowerLevelWidgetsForLivingRoom(
                            room,
                            uiConfig,
                            device,
                            viewModelScope
                        ) ?: settings?.altitudeModeWidgets ?: emptyList(),
                        fanLevelWidgets = createModeWidgets(
                            children,
                            device,
                            viewModelScope
                        ) ?: settings?.fanLevelWidgets ?: emptyList(),
                        onOffViewModel = toggleWidget.createWidget(device),
                        temperatureFlow = temperatureWriteEndPoint.valueFlow.let {
                            // Temperature values are truncated toward zero, so 21.9 becomes 21,
                            // and null passes through.
                            FloatToIntFlow(it)
                        },
                        sliderViewModel = temperatureSliderViewModel.state,
                        scope = viewModelScope,
                        onSliderChange = { temperatureWriteEndPoint.writeValue(it) },
                        stateFlow = indicator
                    )
                })
            }
        }
    }

    /**
     * Walks three levels below the root: root children not flagged isFrequentUpdateEnabled, each
     * of their children, and those nodes' visible children. A node is kept when its primaryLabel
     * is a SimpleText whose id is in textIds and it is a MenuItemConfig; results keep tree order,
     * so callers using firstOrNull get the earliest match, and a null root child list gives an
     * empty result.
     */
    private fun findMenuItems(
        uiConfig: UiConfig,
        textIds: List<String>
    ): List<BaseMenuItemConfig.MenuItemConfig> {
        return buildList {
            uiConfig.root.children?.filter { !it.isFrequentUpdateEnabled }
                ?.forEach { administration ->
                    administration.children.forEach { layout ->
                        layout.children.filter { !it.isHidden }
                            .filter {
                                textIds.contains((it.primaryLabel as? SimpleText)?.textId)
                            }.filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
                            .forEach {
                                add(it)
                            }
                    }
                }
        }
    }

    /**
     * Finds the radio button group titled with one of [titleIds] and pairs each of its buttons
     * with the first item whose text ids contain the button's label.
     */
    private fun <T> matchChildren(
        children: List<ConfigNode>,
        titleIds: List<String>,
        items: List<T>,
        resolveTextIds: (T) -> List<String>
    ): Pair<RadioButtonGroupConfig, List<Pair<T, RadioButtonConfig>>>? {
        val group = children.filterIsInstance<RadioButtonGroupConfig>()
            .firstOrNull {
                titleIds.contains((it.title as? SimpleText)?.textId)
            } ?: return null
        // Buttons are visited in group order; a button with no matching item is dropped, and one
        // item may pair with several buttons. If the group exists but nothing matches, the list is
        // empty rather than null.
        val matched = buildList {
            group.children.forEach { child ->
                items.firstOrNull { item ->
                    resolveTextIds(item).contains((child.primaryLabel as? SimpleText)?.textId)
                }?.let { add(it to child) }
            }
        }
        return group to matched
    }

    private fun createModeWidgets(
        children: List<ConfigNode>,
        device: ServiceRegistry,
        scope: ViewModelScope
    ): List<FanLevelControl>? {
        // The destructured children shadows the parameter and holds the matched pairs; null is
        // returned only when no group titled with modeTitleIds exists.
        val (group, children) = matchChildren(
            children,
            modeTitleIds,
            FanLevelControl.FanLevel.entries
        ) { it.getModeIds() } ?: return null
        // Each view model uses the button's selector as its click condition and an enabled flow
        // combining the group's and the button's conditions.
        return children.map { (mode, child) ->
            FanLevelControl(
                fanLevel = mode,
                scope = scope,
                onClickCondition = child.selector.toFlow(device),
                enabledFlow = combineConditions(group to child, device),
                onOffViewModel = child.toWidget(device),
            )
        }
    }

    private fun createPowerLevelWidgetsForLivingRoom(
        room: HeatingWidget.Room,
        uiConfig: UiConfig,
        device: ServiceRegistry,
        scope: ViewModelScope
    ): List<HeatingLevelControl>? {
        // Only LivingRoom reads the separate living-room menu item; other rooms get null so the
        // caller falls through to the outer settings.
        if (room != HeatingWidget.Room.LivingRoom) return null
        val menuItem = findMenuItems(uiConfig, livingRoomTitleIds).firstOrNull() ?: return null
        // Unlike createWidgets, this passes the living-room item's flattened children without
        // removing hidden ones.
        return createPowerLevelWidgets(menuItem.flatten, device, scope)
    }

    private fun createPowerLevelWidgets(
        children: List<ConfigNode>,
        device: ServiceRegistry,
        scope: ViewModelScope
    ): List<HeatingLevelControl>? {
        // Buttons pair with HeatingLevel entries by label id through getPowerLevelIds; unmatched
        // buttons are left out.
        val (group, children) = matchChildren(
            children,
            powerLevelTitleIds,
            HeatingLevelControl.HeatingLevel.entries
        ) { it.getPowerLevelIds() } ?: return null
        return children.map { (level, child) ->
            HeatingLevelControl(
                heatingLevel = level,
                onClickCondition = child.selector.toFlow(device),
                scope = scope,
                enabledFlow = combineConditions(group to child, device),
                onOffViewModel = child.toWidget(device),
            )
        }
    }

    private fun createFuelWidgetsForLivingRoom(
        room: HeatingWidget.Room,
        uiConfig: UiConfig,
        device: ServiceRegistry,
        scope: ViewModelScope
    ): List<HeatingModeViewModel>? {
        // Same gate and lookup as createPowerLevelWidgetsForLivingRoom, but reads the fuel group
        // of the living-room item.
        if (room != HeatingWidget.Room.LivingRoom) return null
        val menuItem = findMenuItems(uiConfig, livingRoomTitleIds).firstOrNull() ?: return null
        return createFuelWidgets(menuItem.flatten, device, scope)
    }

    private fun createFuelWidgets(
        children: List<ConfigNode>,
        device: ServiceRegistry,
        scope: ViewModelScope
    ): List<HeatingModeViewModel>? {
        // Fuel buttons pair with HeatingMode entries through getFuelIds; a button labelled
        // acu1.0158 or acu4.0121 pairs with Power either way.
        val (group, children) = matchChildren(
            children,
            fuelTitleIds,
            HeatingModeViewModel.HeatingMode.entries
        ) { it.getFuelIds() } ?: return null
        return children.map { (mode, child) ->
            HeatingModeViewModel(
                mode = mode,
                onClickCondition = child.selector.toFlow(device),
                scope = scope,
                enabledFlow = combineConditions(group to child, device),
                onOffViewModel = child.toWidget(device),
            )
        }
    }

    /**
     * Does not use matchChildren: each button's label converts directly through powerLevel, and a
     * button whose label yields no level is dropped.
     */
    private fun createFanWidgets(
        children: List<ConfigNode>,
        device: ServiceRegistry,
        scope: ViewModelScope
    ): List<PowerLevelViewModel>? {
        val group = children.filterIsInstance<RadioButtonGroupConfig>()
            .firstOrNull {
                fanTitleIds.contains((it.title as? SimpleText)?.textId)
            } ?: return null

        // The return@mapNotNull inside the constructor argument skips the button before any of its
        // flows or view models are created.
        return group.children.mapNotNull { child ->
            PowerLevelViewModel(
                powerLevel = (child.primaryLabel.powerLevel ?: return@mapNotNull null),
                onOffViewModel = child.toWidget(device),
                onClickCondition = child.selector.toFlow(device),
                scope = scope,
                enabledFlow = combineConditions(group to child, device),
            )
        }
    }

    /**
     * The when is exhaustive over the enum, so a new entry needs its label ids added here before
     * it can match a button.
     */
    private fun HeatingLevelControl.HeatingLevel.getPowerLevelIds(): List<String> {
        return when (this) {
            HeatingLevelControl.HeatingLevel.Level0 -> listOf("acu4.0030")
            HeatingLevelControl.HeatingLevel.Level1500 -> listOf("acu4.0031")
            HeatingLevelControl.HeatingLevel.Level2000 -> listOf("acu4.0032")
        }
    }

    private fun FanLevelControl.FanLevel.getModeIds(): List<String> {
        return when (this) {
            FanLevelControl.FanLevel.AutoHigh -> listOf("acu1.0238")
            FanLevelControl.FanLevel.AutoLow -> listOf("acu1.0237")
            FanLevelControl.FanLevel.Off -> listOf("acu1.0306")
        }
    }

    /**
     * Power is the only mode with two accepted label ids.
     */
    private fun HeatingModeViewModel.HeatingMode.getFuelIds(): List<String> {
        return when (this) {
            HeatingModeViewModel.HeatingMode.Automatic -> listOf("acu1.0006")
            HeatingModeViewModel.HeatingMode.Gas -> listOf("acu1.0150")
            HeatingModeViewModel.HeatingMode.Electric -> listOf("acu1.0152")
            HeatingModeViewModel.HeatingMode.Power -> listOf("acu1.0158", "acu4.0121")
            HeatingModeViewModel.HeatingMode.Diesel -> listOf("acu6.0003")
        }
    }

    /**
     * Maps a button label to a power level. SimpleText uses the fixed id table. PatternText looks
     * only at its first Assign variable: a NumberValue there is truncated to Int and used as the
     * level name (3.7 gives Level("3")), while any other value gives null even if a later variable
     * is numeric. Other text types give null.
     */
    private val TextResourceBase.powerLevel: PowerLevelViewModel.PowerLevel?
        get() = when (this) {
            is SimpleText -> when (textId) {
                "acu1.0236" -> PowerLevelViewModel.PowerLevel.Off
                "acu4.0002" -> PowerLevelViewModel.PowerLevel.On
                else -> null
            }

            is PatternText -> variables?.filterIsInstance<PatternText.Variable.Assign>()
                ?.map { variable ->
                    variable.assign as? PatternText.Variable.Assign.AssignValue.NumberValue
                }?.firstOrNull()
                ?.let { number ->
                    PowerLevelViewModel.PowerLevel.Level(number.value.toInt().toString())
                }

            else -> null
        }

    /**
     * Reads the outer menu item's visible children with the same builders createWidgets uses;
     * returns null only when that item is missing, while each field is null when its own group is
     * absent. Its modeWidgets also fall back to the living-room item, and altitudeModeWidgets come
     * only from that item.
     */
    private fun buildOuterSettings(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        scope: ViewModelScope,
        room: HeatingWidget.Room
    ): OuterHeatingSettings? {
        val menuItem =
            findMenuItems(uiConfig, outerTitleIds).firstOrNull() ?: return null
        val flatList = menuItem.flatten.filter { !it.isHidden }
        val fuelWidgets = createFuelWidgets(
            flatList,
            device,
            scope
        ) ?: createFuelWidgetsForLivingRoom(room, uiConfig, device, scope)
        val fanWidgets = createFanWidgets(
            flatList,
            device,
            scope
        )
        val levelOuterWidgets = createPowerLevelWidgetsForLivingRoom(
            room,
            uiConfig,
            device,
            scope
        )
        val modeWidgets = createModeWidgets(
            flatList,
            device,
            scope
        )
        return OuterHeatingSettings(
            modeWidgets = fuelWidgets,
            powerLevelWidgets = fanWidgets,
            altitudeModeWidgets = levelOuterWidgets,
            fanLevelWidgets = modeWidgets
        )
    }

    /**
     * Title id of the menu items that findMenuItems looks up for each room; the when must cover
     * any new Room entry.
     */
    private fun getRoomTitleIds(room: HeatingWidget.Room): List<String> {
        return when (room) {
            HeatingWidget.Room.Bath -> listOf("acu1.0062")
            HeatingWidget.Room.Heating -> listOf("acu1.0229")
            HeatingWidget.Room.LivingRoom -> listOf("acu1.0108")
        }
    }

    /**
     * Field names follow HeatingWidget's parameters, not the builders that fill them; each field
     * stays nullable so createWidgets can fall through to an empty list.
     */
    private data class OuterHeatingSettings(
        val modeWidgets: List<HeatingModeViewModel>?,
        val powerLevelWidgets: List<PowerLevelViewModel>?,
        val altitudeModeWidgets: List<HeatingLevelControl>?,
        val fanLevelWidgets: List<FanLevelControl>?
    )

    /**
     * Cold Flow adapter: each collect starts a fresh collection of source and forwards every value
     * through FloatToIntCollector in the collecting coroutine.
     */
    private class FloatToIntFlow(
        private val source: Flow<Float?>,
    ) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            source.collect(FloatToIntCollector(collector))
        }

        private class FloatToIntCollector(
            private val collector: FlowCollector<Int?>,
        ) : FlowCollector<Float?> {
            override suspend fun emit(value: Float?) {
                // Float.toInt truncates toward zero and maps NaN to 0, while null stays null.
                collector.emit(value?.toInt())
            }
        }
    }
}
