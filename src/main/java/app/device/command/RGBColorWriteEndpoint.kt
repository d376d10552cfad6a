/*
 * Sends RGB colour writes through a 100 ms debounced callback and keeps the current colour in a
 * replayed flow for the UI. writeValue stores the pending colour in value, emits it, and then
 * launches the delayed changeValue. While value is set, send drops incoming colours so they cannot
 * overwrite the pending one.
 */
package app.device.command

import app.resources.RgbColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logs

class RGBColorWriteEndpoint(
    private val definition: Command.CommandDefinition,
    private val changeValue: suspend (RgbColor) -> Unit,
) : Command {
    override fun getDefinition(): Command.CommandDefinition {
        return definition
    }

    override fun clear() {
        // Drops the replayed colour first, then emits null so collectors see a cleared state.
        stateFlow.resetReplayCache()
        stateFlow.tryEmit(null)
    }

    private var writeJob: Job? = null

    private var value: RgbColor? = null

    /**
     * A replay of one with DROP_OLDEST lets tryEmit succeed without suspending and keeps only the
     * newest colour.
     */
    private val stateFlow =
        MutableSharedFlow<RgbColor?>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    val flow: Flow<RgbColor?> = stateFlow


    override fun send(rgbColor: Any) {
        if (value != null) {
            return
        }
        // Throws ClassCastException if the argument is neither an RgbColor nor null.
        stateFlow.tryEmit(rgbColor as RgbColor?)
    }

    suspend fun writeValue(rgbColor: RgbColor) = coroutineScope {
        // Repeating the colour of a write still in flight does nothing and returns at once.
        if (value == rgbColor) {
            return@coroutineScope
        }

        // The write will be ignored if the value is the same as a running write still in flight.
        value = rgbColor

        // update directly local value for the ui.
        stateFlow.tryEmit(rgbColor)

        Logs.debug("RGBColorWriteEndpoint", "Write value: $rgbColor for: $definition")
        writeJob?.cancel()
        writeJob = launch {
            try {
                // wait a little bit to avoid to many writes.
                delay(100)
                changeValue(rgbColor)
            } finally {
                // Leaves value alone if a newer write replaced it, so send stays blocked until
                // that write ends.
                if (value == rgbColor) {
                    value = null
                }
            }
        }
        writeJob?.join()
        Logs.debug("RGBColorWriteEndpoint", "Write value: $rgbColor for: $definition (done)")
    }
}
