/*
 * Creates and caches command endpoints for device functions and replays their values. `open`
 * returns the cached `Command` whose definition matches, or builds one from the function id and,
 * for some functions, the composite id. Each new endpoint is stored in `endpoints`, and its
 * starting value is recorded in `endpointValues`. `process` records a value and forwards it to the
 * matching endpoints. `flush` later resends every stored value, and `clear` passes a clear call on
 * to each endpoint.
 */
package app.draderio

import app.device.command.Command
import app.device.command.CommandEndpoint
import app.device.command.FlowCommandEndpoint
import app.device.command.IntWriteEndpoint
import app.device.command.RGBColorWriteEndpoint
import app.device.command.ToggleCommandChannel
import device.FunctionId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.RgbColor
import logging.Logs

class EndpointManager(private val dispatcher: CoroutineDispatcher = Dispatchers.Default) : CacheStore {
    /**
     * Coroutines launched by `flush` run on the injected dispatcher, and `CommandEndpoint`
     * instances are given the same dispatcher.
     */
    private val scope = CoroutineScope(dispatcher)
    /**
     * `open` searches this list by definition equality, so opening an equal definition again
     * reuses the existing instance.
     */
    private val endpoints = mutableListOf<Command>()

    /**
     * Only `CommandDescriptor` definitions yield an endpoint; anything else returns null and
     * stores nothing. For example, `ActuatorOutput` with composite id 3 becomes an
     * `IntWriteEndpoint`, while an unlisted composite id falls back to a toggle channel.
     */
    private fun createEndpoint(endpoint: Command.CommandDefinition): Command? {
        when (endpoint) {
            is Command.CommandDefinition.CommandDescriptor -> {

                // Values written through an endpoint go back through `process`, so they are stored
                // and re-sent to every endpoint with the same definition.
                val onChange: suspend (Any?) -> Unit = {
                    process(it, endpoint)
                }

                val e = when (endpoint.functionId) {
                    FunctionId.ActuatorOutput -> when (endpoint.compositeId) {
                        1 -> ToggleCommandChannel(endpoint)
                        2 -> FlowCommandEndpoint(endpoint as Command.CommandDefinition.SimpleCommand)
                        3 -> IntWriteEndpoint(endpoint as Command.CommandDefinition.SimpleCommand, onChange)
                        4 -> FlowCommandEndpoint(endpoint as Command.CommandDefinition.SimpleCommand)
                        5 -> FlowCommandEndpoint(endpoint as Command.CommandDefinition.SimpleCommand)
                        else -> ToggleCommandChannel(endpoint)
                    }
                    FunctionId.CommandOutput -> {
                        // Both callbacks only log the command id.
                        CommandEndpoint(endpoint as Command.CommandDefinition.TargetedCommand, {
                            Logs.info("DemoDraderio", "Send command with commandId: $it")
                        }, {
                            Logs.info("DemoDraderio", "Send command with commandId: $it")
                        }, dispatcher)
                    }
                    FunctionId.DigitalInput -> ToggleCommandChannel(endpoint)
                    FunctionId.DigitalOutput -> ToggleCommandChannel(endpoint)
                    FunctionId.RelativeInput -> FlowCommandEndpoint(endpoint as Command.CommandDefinition.SimpleCommand)
                    FunctionId.RelativeOutput -> when (endpoint.compositeId) {
                        1 -> ToggleCommandChannel(endpoint)
                        2 -> IntWriteEndpoint(endpoint as Command.CommandDefinition.SimpleCommand, onChange)
                        else -> ToggleCommandChannel(endpoint)
                    }
                    FunctionId.RGBOutput -> when (endpoint.compositeId) {
                        1 -> ToggleCommandChannel(endpoint)
                        else -> {
                            RGBColorWriteEndpoint(endpoint, onChange)
                        }
                    }
                    FunctionId.SensorInput -> FlowCommandEndpoint(endpoint as Command.CommandDefinition.SimpleCommand)
                    FunctionId.StateInput -> FlowCommandEndpoint(endpoint as Command.CommandDefinition.SimpleCommand)
                    FunctionId.StateOutput -> IntWriteEndpoint(endpoint as Command.CommandDefinition.SimpleCommand, onChange)
                    else -> {
                        // Unmatched function ids return here, before anything is added to the list
                        // or the value map.
                        Logs.warning("DemoDraderio", "Couldn't create endpoint for given: $endpoint")
                        return null
                    }
                }

                endpoints += e
                // A null starting value, as for `CommandOutput`, is not stored, so `flush` skips
                // that endpoint until `process` gives it a value.
                initialValue(endpoint)?.let {
                    endpointValues[endpoint] = it
                }
                return e
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Keyed by definition, this map holds the latest value for each endpoint; `process` overwrites
     * it and `flush` reads it.
     */
    private val endpointValues = mutableMapOf<Command.CommandDefinition, Any?>()

    /**
     * The starting value depends on the kind of endpoint. For example, `RGBOutput` with composite
     * id 1 starts as `true`, while any other composite id starts as white `RgbColor(255, 255,
     * 255)`. `StateInput` with composite id 3 starts as 2, and with any other id as 1.
     */
    private fun initialValue(endpoint: Command.CommandDefinition.CommandDescriptor): Any? {
        return when (endpoint.functionId) {
            FunctionId.ActuatorOutput -> when (endpoint.compositeId) {
                1 -> true
                2, 3, 4, 5 -> 1
                else -> true
            }
            FunctionId.CommandOutput -> null
            FunctionId.DigitalInput -> true
            FunctionId.DigitalOutput -> true
            FunctionId.RelativeInput -> 0
            FunctionId.RelativeOutput -> when (endpoint.compositeId) {
                2 -> 0
                else -> true
            }
            FunctionId.RGBOutput -> when (endpoint.compositeId) {
                1 -> true
                else -> RgbColor(255, 255, 255)
            }
            FunctionId.SensorInput -> 1
            FunctionId.StateInput -> when (endpoint.compositeId) {
                3 -> 2
                else -> 1
            }
            FunctionId.StateOutput -> 1
            else -> null
        }
    }

    /**
     * Launches one coroutine per endpoint that has a non-null stored value; each waits 100 ms and
     * then sends, so `flush` returns before any send happens.
     */
    override fun flush() {
        for (endpoint in endpoints) {
            endpointValues[endpoint.endpoint]?.let {
                scope.launch {
                    delay(100)
                    endpoint.send(it)
                }
            }
        }
    }

    override fun open(endpoint: Command.CommandDefinition): Command? {
        // When creation returns null, nothing is cached, so a later `open` with the same
        // definition tries to create it again.
        return endpoints.find { it.endpoint == endpoint } ?: createEndpoint(endpoint)
    }

    override suspend fun process(value: Any?, endpoint: Command.CommandDefinition) {
        // The value is stored only after this 300 ms suspension, so a `flush` during the wait
        // still sends the previous value.
        delay(300)
        endpointValues[endpoint] = value
        endpoints.filter { it.endpoint == endpoint }.forEach { it.send(value) }
    }

    /**
     * Only the endpoints are cleared; the list and the stored values stay, so a later `flush`
     * resends the old values.
     */
    override fun clear() {
        endpoints.forEach {
            it.clear()
        }
    }

    companion object
}
