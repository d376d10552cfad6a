/*
 * Gives the Node.collectResources extension an object-qualified call form, returning that call's
 * command list unchanged.
 */
package app.uiconfig.resource

import app.bluetooth.session.ServiceRegistry
import app.device.command.Command

/** The number resources (write endpoints) under a node, as the factories call them: [collectResources] with the node as first argument. */
object NumberResourceMapper {
    fun collectResources(node: Node, device: ServiceRegistry): List<Command> = node.collectResources(device)
}
