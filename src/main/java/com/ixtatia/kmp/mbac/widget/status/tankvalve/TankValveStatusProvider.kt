/*
 * Builds tank valve control widgets from the menu of the UI configuration. For each of three
 * tanks, it finds the first visible menu item whose primary label code belongs to that tank. It
 * then builds a hold widget or a trigger widget, depending on the two-way control inside that
 * item. Hold widgets start and stop cyclic commands on device endpoints. Trigger widgets hand the
 * config's own up and down actions to the view model. Both kinds get a valve-state flow, mapped
 * from a label's text codes, and a boolean mode flow, derived from the control's action binding.
 */
package com.ixtatia.kmp.mbac.widget.status.tankvalve

import uiconfig.binding.SetBinding
import uiconfig.binding.findEndpoint
import com.ixtatia.kmp.mbac.widget.status.tank.TankKind
import app.uiconfig.detail.ActivityTwoWayConfig
import app.uiconfig.detail.ConfigNode
import app.uiconfig.detail.LabelConfig
import app.uiconfig.detail.TriggerTwoWayConfig
import app.uiconfig.detail.flatten
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import app.menu.child.BaseMenuItemConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.asFlow
import app.uiconfig.resource.textsOf
import app.uiconfig.resource.toFlow
import app.bluetooth.session.ServiceRegistry
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.PressMode
import app.widget.model.Widget
import app.widget.model.WidgetFactory

object TankValveStatusProvider : WidgetFactory {

    /**
     * The order of this list sets the order of the returned widgets. A tank that matches nothing
     * adds an empty list, so the result may be empty.
     */
    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<Widget> = listOf(TankKind.FreshWaterInside, TankKind.GreyWater, TankKind.BlackWater)
        .flatMap { collectTankWidgets(it, uiConfig, device, viewModelScope) }

    /**
     * Returns at most two widgets. A matched item with one visible node gives one widget, and an
     * item with two visible nodes gives one per resolvable node. Any other count gives none. Menu
     * sections with frequent updates enabled are skipped before the code descends two levels into
     * their items.
     */
    private fun collectTankWidgets(
        tank: TankKind,
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<TankValveBaseModel> {
        // Text codes that recognise this tank's menu item by its primary label. Labels that are
        // not SimpleText never match.
        val targets = tankOpCodes(tank)
        // Only the first matching MenuItemConfig is used, and later matches for the same tank are
        // ignored.
        return uiConfig.menu.children.orEmpty()
            .filterNot { it.isFrequentUpdateEnabled }
            .flatMap { it.children }
            .flatMap { it.children.filterNot { c -> c.isHidden( ) } }
            .filter { (it.primaryLabel as? SimpleText)?.textId in targets }
            .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
            .firstOrNull()
            ?.let { item ->
                val nodes = item.children.filterNot { it.isHidden( ) }
                // With a single node, the widget is bound to the requested tank.
                when (nodes.size) {
                    1 -> flatten(nodes.single().children)
                        .filterNot { it.isHidden( ) }
                        .let { createWidget(tank, it, device, viewModelScope) }
                        ?.let { listOf(it) } ?: emptyList()

                    // Each node carries its own tank, identified by the first advise label text.
                    2 -> nodes.mapNotNull { child ->
                        val nodeItems = flatten(child.children).filterNot { it.isHidden( ) }
                        // Example: a node whose first Advise label carries "acu1.0003" resolves to
                        // BlackWater, even when the item was found for another tank. A node with
                        // no such label yields null and is dropped by mapNotNull, and so does one
                        // whose code is in no tank's list. The lookup scans every TankKind, so
                        // FreshWaterOutside can appear here although createWidgets never asks for
                        // it.
                        val tankOfNode = nodeItems.filterIsInstance<LabelConfig>()
                            .filter { it.style == LabelConfig.Style.Advise }
                            .firstNotNullOfOrNull { (it.text as? SimpleText)?.textId }
                            ?.let { code ->
                                TankKind.values().firstOrNull { code in tankOpCodes(it) }
                            }
                        tankOfNode?.let { createWidget(it, nodeItems, device, viewModelScope) }
                    }
                    else -> emptyList()
                }
            } ?: emptyList()
    }

    private fun createWidget(
        tank: TankKind,
        items: List<ConfigNode>,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): TankValveBaseModel? = when {
        // An ActivityTwoWayConfig wins over a TriggerTwoWayConfig when both are present. If hold
        // building then returns null, there is no fallback to a trigger widget.
        items.any { it is ActivityTwoWayConfig } ->
            buildHoldWidget(tank, items, device, viewModelScope)
        items.any { it is TriggerTwoWayConfig } ->
            buildTriggerWidget(tank, items, device, viewModelScope)
        else -> null
    }

    private fun buildHoldWidget(
        tank: TankKind,
        items: List<ConfigNode>,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): TankValveBaseModel? {
        // Only the first activity control among the items is used.
        val valve = items.filterIsInstance<ActivityTwoWayConfig>().firstOrNull() ?: return null
        val openBind = valve.upAction as? SetBinding.SetCyclicalCommand
        val closeBind = valve.downAction as? SetBinding.SetCyclicalCommand
        val openClient = openBind?.let { findEndpoint(it, device) }
        val closeClient = closeBind?.let { findEndpoint(it, device) }
        // Both actions must be cyclical set commands whose endpoints resolve on the device, or no
        // hold widget is built.
        if (openClient == null || closeClient == null) return null
        // Stopping goes through both endpoints, each with its own action's stop command, so a close
        // started on its own endpoint stops too.
        val stop: () -> Unit = {
            openClient.stopCyclicCommand((valve.upAction as SetBinding.SetCyclicalCommand).stopCommandId)
            closeClient.stopCyclicCommand((valve.downAction as SetBinding.SetCyclicalCommand).stopCommandId)
        }
        // Open and close each start their own action's command with that action's interval. The
        // casts repeat checks that already succeeded above.
        val openFn: suspend () -> Unit = {
            openClient.startCyclicCommand(
                (valve.upAction as SetBinding.SetCyclicalCommand).commandId,
                (valve.upAction as SetBinding.SetCyclicalCommand).intervalMs,
            )
        }
        val closeFn: suspend () -> Unit = {
            closeClient.startCyclicCommand(
                (valve.downAction as SetBinding.SetCyclicalCommand).commandId,
                (valve.downAction as SetBinding.SetCyclicalCommand).intervalMs,
            )
        }
        // The state label is the first label whose text codes include the Open code. Without one,
        // the hold widget falls back to the base model, which carries no state flow.
        val tData = items.filterIsInstance<LabelConfig>().firstOrNull { label ->
            textsOf(label.text).any { it in ValveState.Open.opCodes() }
        }
        // When there is no action binding, the mode is a constant true.
        val mode = valve.action?.toFlow(device)?.let { InvertedFlow(it) } ?: flowOf(true)
        return if (tData != null) TankValveViewModel(
            PressMode.Hold, tank, viewModelScope, openFn, closeFn,
            stop, tData.text.asFlow(device).wrapTankFilter(), mode,
        ) else TankValveBaseModel(
            PressMode.Hold, tank, viewModelScope, openFn, closeFn,
            stop, mode,
        )
    }

    private fun buildTriggerWidget(
        tank: TankKind,
        items: List<ConfigNode>,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): TankValveViewModel? {
        // Unlike the hold path, a trigger widget needs the state label and returns null without
        // one. It passes no stop callback, and its mode is null when the control has no action.
        val valve = items.filterIsInstance<TriggerTwoWayConfig>().firstOrNull() ?: return null
        val tankText = items.filterIsInstance<LabelConfig>().firstOrNull { label ->
            textsOf(label.text).any { it in ValveState.Open.opCodes() }
        } ?: return null
        val mode = valve.action?.toFlow(device)?.let { InvertedTriggerFlow(it) }
        return TankValveViewModel(
            PressMode.Trigger, tank, viewModelScope, valve.runUpActions(device), valve.runDownActions(device),
            null, tankText.text.asFlow(device).wrapTankFilter(), mode,
        )
    }

    // Emits true for every source value except false.
    private class InvertedFlow(private val originalFlow: Flow<Boolean?>) : Flow<Boolean>  {
        override suspend fun collect(collector: FlowCollector<Boolean>) = originalFlow.collect {
            collector.emit(it != false)
        }
    }
    /**
     * Applies the same mapping as InvertedFlow, as a separate type used for the trigger path's
     * mode.
     */
    private class InvertedTriggerFlow(private val originalFlow: Flow<Boolean?>) : Flow<Boolean>  {
        override suspend fun collect(collector: FlowCollector<Boolean>) = originalFlow.collect {
            collector.emit(it != false)
        }
    }

    // Maps a text code to the valve state whose codes contain it; anything else becomes null.
    private fun Flow<Any?>.wrapTankFilter(): Flow<ValveState?> {
        return object: Flow<ValveState?> {
            override suspend fun collect(collector: FlowCollector<ValveState?>) {
                // Example: "acu3.0256" emits Close and "acu1.0250" emits Active. An unknown string
                // or a non-string value emits null. Each source value gives exactly one emission,
                // so none are skipped.
                this@wrapTankFilter.collect {
                    collector.emit(
                        if (it is String) ValveState.values().firstOrNull { state -> it in state.opCodes() } else null
                    )
                }
            }
        }
    }

    /**
     * Fuel and GasLevel have no codes, so they never match a menu item or a node label. No code
     * appears in two lists, so the two-node lookup resolves to one tank at most.
     */
    private fun tankOpCodes(tank: TankKind) = when (tank) {
        TankKind.FreshWaterInside -> listOf(
            "acu1.0001",
            "acu1.0138",
            "acu1.0206"
        )
        TankKind.BlackWater -> listOf("acu1.0003")
        TankKind.GreyWater -> listOf(
            "acu1.0002",
            "acu1.0139"
        )
        TankKind.FreshWaterOutside -> listOf("acu1.0205")
        TankKind.Fuel -> emptyList()
        TankKind.GasLevel -> emptyList()
    }

    /**
     * The Open code serves twice: it picks the state label, and it maps that label's values. Every
     * state has at least one code.
     */
    private fun ValveState.opCodes() = when (this) {
        ValveState.Open -> listOf("acu3.0255")
        ValveState.Close -> listOf("acu3.0256")
        ValveState.Active -> listOf("acu1.0250", "acu4.0112")
        ValveState.Interference -> listOf("acu3.0113")
    }
}
