/*
 * Declares a component flow that maps an external device command to a Command, plus close and
 * clear.
 */
package app.acu

import app.device.command.Command

/**
 * Implementations may return null; NoOpComponentFlow always does.
 */
interface ComponentFlowApi {

    fun connect(endpoint: Command.CommandDefinition.ExternalDeviceCommand): Command?

    fun close()

    fun clear()
}
