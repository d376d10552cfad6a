/*
 * Aliases and thin wrappers that give the coolbox's parts and helpers the names its providers call
 * them by. The select and on/off actions both come from the radio button's itemsFlow for the given
 * device.
 */
package app.levelcontrol

import app.bluetooth.session.ServiceRegistry
import app.device.command.Command
import app.device.command.IntWriteEndpoint
import app.slider.SliderRange
import app.uiconfig.detail.RadioButtonConfig
import app.uiconfig.resource.Node
import app.uiconfig.resource.collectResources
import app.widget.model.Widget
import kotlinx.coroutines.flow.Flow

/* The names ModeItemsProvider and ModesViewModel call the coolbox's parts and helpers by. */

typealias ViewModel = Widget
/**
 * Another name for ModesViewModel.
 */
typealias ViewModelImpl = ModesViewModel

/** A mode radio button's actions, run when the mode is chosen. */
internal fun RadioButtonConfig.createSelectAction(device: ServiceRegistry): suspend () -> Unit = itemsFlow(device)

/** The on/off fallback: switching runs the radio button's actions (whatever the value). */
internal fun RadioButtonConfig.toActionModel(device: ServiceRegistry): suspend (Boolean) -> Unit {
    // Built once when the action is made. Every switch, on or off, runs the same actions.
    val select = itemsFlow(device)
    return { _ -> select() }
}

/**
 * Suspends until writeValue returns.
 */
internal suspend fun IntWriteEndpoint.write(value: Int) = writeValue(value)

/**
 * A read-only view of the slider range's state.
 */
internal val SliderRange.stateFlow: Flow<SliderRange.State> get() = state

/** The number resources (write endpoints) under a node: [collectResources] with the node as first argument. */
object NumberResourceMapper {
    fun collectResources(node: Node, device: ServiceRegistry): List<Command> = node.collectResources(device)
}
