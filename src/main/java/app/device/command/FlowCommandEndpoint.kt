/*
 * Keeps the latest value of a simple command in a replaying shared flow and exposes it as floats
 * passed through the definition's readTransformOperations. send and emitValue push values into the
 * flow, and clear replaces the stored value with null. commandFlow, definition2 and valueFlow are
 * the same stream under three names, and mutableFlow hands out the underlying flow itself.
 */
package app.device.command

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

open class FlowCommandEndpoint(private val definition: Command.CommandDefinition.SimpleCommand) :
    Command {
    override fun getDefinition(): Command.CommandDefinition.SimpleCommand = definition

    /**
     * One replay slot with DROP_OLDEST means tryEmit never fails, and a new collector receives
     * only the newest value.
     */
    private val commands = MutableSharedFlow<Int?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val mutableFlow: MutableSharedFlow<Int?>
        get() = commands

    /**
     * Null passes through unchanged; for example 5 becomes 5.0 and is then transformed, or left as
     * 5.0 when no transform is defined.
     */
    val commandFlow: Flow<Float?> = commands.map { it?.toFloat()?.let { v -> definition.readTransformOperations?.apply(v) ?: v } }

    /** The values read from the unit (the light factories' name for [commandFlow]). */
    val definition2: Flow<Float?> get() = commandFlow

    /** Same as [commandFlow] (the heating factory's name). */
    val valueFlow: Flow<Float?> get() = commandFlow

    override fun send(value: Any) {
        // Only Int or null is accepted, and any other type throws ClassCastException.
        emitValue(value as Int?)
    }

    override fun clear() {
        commands.resetReplayCache()
        // After clearing, new collectors receive null instead of the previous command.
        commands.tryEmit(null)
    }

    open fun emitValue(command: Int?) {
        commands.tryEmit(command)
    }
}
