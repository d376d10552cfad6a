/*
 * Scans a UI configuration for menu items whose label id is in supportedTypes, and builds at most
 * one awning view model from the first such item that contains a two-way trigger or hold control.
 * A trigger config produces a Trigger-mode model that uses the trigger's own up and down actions.
 * Otherwise a hold config produces a Hold-mode model that starts cyclic commands on the device
 * endpoints and stops both directions when stop is called. Enablement comes from combineConditions
 * over the menu item paired with the chosen control.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.awning

import app.bluetooth.session.ServiceRegistry
import app.device.flows.combineConditions
import app.menu.child.MenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.ActivityTwoWayConfig
import app.uiconfig.detail.TriggerTwoWayConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig2.UiConfig
import app.widget.model.PressMode
import app.widget.model.TitledWidget
import app.widget.model.WidgetFactory
import uiconfig.binding.findEndpoint
import uiconfig.binding.SetBinding
import com.rickclephas.kmm.viewmodel.ViewModelScope

/**
 * Top-level entry point that turns a [UiConfig] into awning widget models.
 */
object AwningWidgetFactory : WidgetFactory {
    // Identifiers of the menu items handled by this factory
    private val supportedTypes: List<String> = listOf(
        "acu1.0045"
    )

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<TitledWidget> {
        val supported = supportedTypes

        val awningRoots = mutableListOf<MenuItemConfig>()
        // Children with trimValue set are skipped. Within each group, a config counts only if it
        // has no readable method and its primary label is a SimpleText with a supported id; any
        // other label type gives null and never matches.
        uiConfig.packageTree.childMenuItems
            ?.filter { !it.trimValue }
            ?.forEach { child ->
                child.defaults.forEach { group ->
                    val filtered = group.childConfigs.filter { defaults ->
                        !defaults.hasReadableMethod &&
                                (defaults.primaryLabel as? SimpleText)?.textId in supported
                    }
                    // distinct removes duplicates only within one group, so the same item from
                    // different groups can appear twice, though only the first match below is
                    // used.
                    awningRoots.addAll(filtered.filterIsInstance<MenuItemConfig>().distinct())
                }
            }

        // An item qualifies if anything in its flattened tree is a trigger or hold config; if none
        // qualifies, no widget is produced.
        val awningMenuItems = awningRoots.firstOrNull {
            it.flatten().any { el -> el is TriggerTwoWayConfig || el is ActivityTwoWayConfig }
        } ?: return emptyList()

        return listOfNotNull(createAwningModel(awningMenuItems, device, viewModelScope))
    }

    private fun createAwningModel(
        config: MenuItemConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): AwningViewModel? {
        val allChildren = config.flatten()
        val trigger = allChildren.filterIsInstance<TriggerTwoWayConfig>().firstOrNull()
        val hold = allChildren.filterIsInstance<ActivityTwoWayConfig>().firstOrNull()

        // Trigger takes priority
        if (trigger != null) return createTriggerModel(config, trigger, device, viewModelScope)
        if (hold != null) return createHoldModel(config, hold, device, viewModelScope)
        return null
    }

    private fun createHoldModel(
        config: MenuItemConfig,
        activity: ActivityTwoWayConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): AwningViewModel? {
        // Both actions must be SetCyclicalCommand with an endpoint found on the device; if either
        // is not, no model is built.
        val upCmd = activity.upAction as? SetBinding.SetCyclicalCommand
        val upEndpoint = upCmd?.let { it.findEndpoint(device) }

        val downCmd = activity.downAction as? SetBinding.SetCyclicalCommand
        val downEndpoint = downCmd?.let { it.findEndpoint(device) }
        if (upEndpoint == null || downEndpoint == null) return null

        // Stop sends each direction's stopCommandId to its endpoint, whichever direction is
        // running.
        val stopMovement: () -> Unit = {
            upEndpoint.stopCyclicCommand((activity.upAction as SetBinding.SetCyclicalCommand).stopCommandId)
            downEndpoint.stopCyclicCommand((activity.downAction as SetBinding.SetCyclicalCommand).stopCommandId)
        }
        val enabledFlow = combineConditions(config to activity, device)

        return AwningViewModel(
            movementControlType = PressMode.Hold,
            onHold = stopMovement,
            onExtend = {
                upEndpoint.startCyclicCommand(
                    (activity.upAction as SetBinding.SetCyclicalCommand).commandId,
                    (activity.upAction as SetBinding.SetCyclicalCommand).intervalMs
                )
            },
            onRetract = {
                downEndpoint.startCyclicCommand(
                    (activity.downAction as SetBinding.SetCyclicalCommand).commandId,
                    (activity.downAction as SetBinding.SetCyclicalCommand).intervalMs
                )
            },
            viewModelScope = viewModelScope,
            configHolder = enabledFlow,
        )
    }

    private fun createTriggerModel(
        config: MenuItemConfig,
        trigger: TriggerTwoWayConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): AwningViewModel {
        // runUpActions and runDownActions are called now, while the model is built, and their
        // results become the extend and retract actions.
        val enabledFlow = combineConditions(config to trigger, device)
        return AwningViewModel(
            movementControlType = PressMode.Trigger,
            onHold = null,
            onExtend = trigger.runUpActions(device),
            onRetract = trigger.runDownActions(device),
            viewModelScope = viewModelScope,
            configHolder = enabledFlow,
        )
    }
}
