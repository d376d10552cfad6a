/*
 * Sends integer writes to a device callback after a short debounce, and shows the written value
 * locally at once. lastValue holds the value whose write is pending. While it is set, the
 * overridden emitValue drops incoming values.
 */
package app.device.command

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logs

class IntWriteEndpoint(
    private val definition: Command.CommandDefinition.SimpleCommand,
    private val changeValue: suspend (Int) -> Unit,
) : FlowCommandEndpoint(definition) {
    override fun getDefinition(): Command.CommandDefinition.SimpleCommand {
        return definition
    }

    private var writeJob: Job? = null

    private var lastValue: Int? = null

    /**
     * Incoming values are dropped while a write is pending, so they cannot overwrite the value the
     * user just set.
     */
    override fun emitValue(value: Int?) {
        if (lastValue != null) {
            // block other writes while some value is in the write pipeline.
            return
        }
        super.emitValue(value)
    }

    suspend fun writeValue(value: Int) = coroutineScope {
        val convertedValue = definition.writeTransformOperations?.apply(value.toFloat())?.toInt() ?: value

        if (lastValue == convertedValue) {
            return@coroutineScope
        }
        lastValue = convertedValue
        // Calls super directly because the override would reject the value that was just stored in
        // lastValue.
        super.emitValue(convertedValue)

        Logs.debug("IntWriteEndpoint", "Write value: $convertedValue for: ${definition}")
        // A newer call cancels the earlier pending write, so only the last value within 100 ms
        // reaches changeValue.
        writeJob?.cancel()
        writeJob = launch {
            try {
                // wait a little bit to avoid to many writes.
                delay(100)
                changeValue(convertedValue)
            } finally {
                // Clears only if no newer write replaced lastValue. For example, if 5 is written
                // and then 7, the cancelled job for 5 leaves 7 set.
                if (lastValue == convertedValue) {
                    lastValue = null
                }
            }
        }
        writeJob?.join()
        Logs.debug("IntWriteEndpoint", "Write value: $convertedValue for: ${definition} (done)")
    }
}
