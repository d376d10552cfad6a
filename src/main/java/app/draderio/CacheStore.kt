/*
 * Cache contract. open returns a definition's command or null, process suspends while handling a
 * value, and flush and clear act on the whole cache.
 */
package app.draderio

import app.device.command.Command

/**
 * The service values of the connected unit behind the configuration's commands: open gives the
 * command of a definition, process sends a value for it.
 */
interface CacheStore {
    fun flush()

    fun open(definition: Command.CommandDefinition): Command?

    suspend fun process(value: Any?, definition: Command.CommandDefinition)

    fun clear()
}
