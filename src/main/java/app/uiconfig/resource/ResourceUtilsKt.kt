/*
 * Merges the value streams of commands into snapshot maps keyed by definition, and reads boolean
 * values from those maps.
 */
package app.uiconfig.resource

import app.acu.ComponentFlow
import app.device.command.Command
import app.device.command.Command.CommandDefinition
import app.device.command.FlowCommandEndpoint
import app.device.command.ToggleCommandChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/**
 * Booleans pass through. An Int is true only when it equals 1, so 0 or 2 give false. Any other
 * type, or a missing key, gives null.
 */
fun Map<*, Any?>.resolveBoolean(key: CommandDefinition?): Boolean? {
    return when(val value = this[key]) {
        is Boolean -> value
        is Int -> value == 1
        else -> null
    }
}

// Combines the value flows of all commands into one map keyed by command definition.
fun List<Command>.combineFlows(): Flow<Map<CommandDefinition, Any?>> {
    // Commands of other types map to an empty flow. combineTransform emits only after every source
    // has emitted at least once.
    val list = this.map { command ->
        val flow = when (command) {
            is ToggleCommandChannel -> command.flow
            is ComponentFlow -> command.flow
            is FlowCommandEndpoint -> command.mutableFlow
            else -> emptyFlow<Any?>()
        }
        flow.map {
            command.getDefinition() to it
        }
    }
    return combineTransform(list) {
        // If two commands share a definition, toMap keeps the value of the later one in the list.
        val sources = it.toMap()
        emit(sources)
    }
}
