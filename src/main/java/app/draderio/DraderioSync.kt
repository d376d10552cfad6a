/*
 * Keeps a local StateCache of service states and command endpoints in step with the
 * ACUCommunication link. From construction on, responses and failure events are collected on a
 * private scope, and storeInput decodes each service value into a typed object chosen by the
 * service class. Writes take the opposite path: an endpoint built by createEndpoint hands a value
 * to process, which folds it into the cached state with convertValue, turns the result into a
 * control request with buildRequest, sends it with retry and stores the value again when a result
 * comes back. Writes start from a cached base value, so a service whose state has not yet been
 * stored produces no request.
 */
package app.draderio

import kotlinx.coroutines.Dispatchers
import app.acu3.ACUCommunication
import app.acu3.failureFlow
import app.acu3.responseFlow
import app.acu3.transmitWithRetry
import app.acu3.transmitWithRetryResult
import app.actuator.ActuatorOutput
import app.actuator.ActuatorOutput.ActuatorAction
import app.actuator.value.ActuatorActive
import app.binary.NumberValue
import app.command.CommandOutput
import app.config2.FlagOption
import app.config2.KeyedShortOption
import app.control.ControlMessage.ControlRequest
import app.control.ControlMessage.ControlRequest.ActionRequest
import app.control.ControlMessage.ControlRequest.ServiceValueRequest
import app.control.ControlMessage.ControlRequest.SetServiceValueRequest
import app.control.ControlMessage.EventMessage
import app.device.command.Command
import app.device.command.Command.CommandDefinition
import app.device.command.CommandEndpoint
import app.device.command.FlowCommandEndpoint
import app.device.command.IntWriteEndpoint
import app.device.command.RGBColorWriteEndpoint
import app.device.command.ToggleCommandChannel
import app.digital.DigitalInput
import app.digital.DigitalOutput
import app.digital.value.DigitalValue
import app.objects.ObjectClass
import app.primitives.ShortValue
import app.relative.RelativeInput
import app.relative.RelativeOutput
import app.resources.RgbColor
import app.melrevo.RgbOutput
import app.sensor.SensorInput
import app.service.DeviceId
import app.service.ServiceId
import app.service.ServiceValue
import app.state.StateInput
import app.state.StateOutput
import app.state.value.StateValue
import app.values.Outcome
import app.wrappers.BlueValue
import app.wrappers.ByteFlagWrapper
import app.wrappers.GreenValue
import app.wrappers.RedValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logs

/**
 * Collection starts in init, so constructing an instance is enough to begin filling the cache; the
 * dispatcher is also handed to every CommandEndpoint created here.
 */
class DraderioSync(
    private val communication: ACUCommunication,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CacheStore {

    /**
     * Scope on the given dispatcher that runs both inbound collectors and the jobs started by
     * flush.
     */
    private val scope = CoroutineScope(dispatcher)
    /**
     * Shared by the inbound collectors, which write decoded inputs, and by open, process and the
     * endpoint lambdas, which read endpoints and base values and write converted ones.
     */
    private val cache = StateCache()

    init {
        // Each service container in a response is stored on its own, so one response can update
        // several services of the same device.
        responseFlow(communication).onEach { response ->
            response.serviceContainers.forEach { container ->
                storeInput(response.deviceId, container.serviceId, container.serviceValue)
            }
        }.launchIn(scope)

        // Only EventMessage.Event items from the failure flow reach storeInput; any other item is
        // dropped by the private filter extension below.
        failureFlow(communication).filter()
            .onEach { event ->
                event.serviceContainers.forEach { container ->
                    storeInput(event.deviceId, container.serviceId, container.serviceValue)
                }
            }.launchIn(scope)
    }

    override fun flush() {
        // flush returns at once; inside one coroutine a ServiceValueRequest goes to each device id
        // currently in the cache, one after another, and the return value of each transmission is
        // ignored here.
        scope.launch {
            cache.deviceIds().forEach { deviceId ->
                communication.transmitWithRetry(ServiceValueRequest(deviceId, null))
            }
        }
    }

    override fun open(definition: CommandDefinition): Command? {
        // endpointOf is tried first; on a miss createEndpoint builds and registers a new endpoint,
        // or gives null for service classes it does not handle.
        return cache.endpointOf(definition) ?: createEndpoint(definition)
    }

    /**
     * The chain stops without error at any null step: a definition that is not a descriptor, no
     * usable cached base value, an unsupported compositeId, or no request for the outcome type.
     */
    override suspend fun process(value: Any?, definition: CommandDefinition) {
        val desc = definition as? CommandDefinition.CommandDescriptor ?: return
        convertValue(value, definition)?.let { converted ->
            buildRequest(converted, definition)?.let { request ->
                if (communication.transmitWithRetry(request) != null) {
                    // convertValue has already put the converted value under the descriptor before
                    // sending; this second store, keyed by device and service ids, happens only
                    // when transmitWithRetry returns non-null.
                    cache.storeValue(desc.deviceId, desc.serviceId, converted)
                }
            }
        }
    }

    override fun clear() {
        cache.clear()
    }

    // Applies the written value to the cached state; compositeId selects the property that is written.
    private fun convertValue(value: Any?, definition: CommandDefinition): Outcome? {
        val desc = definition as? CommandDefinition.CommandDescriptor ?: return null
        // Each branch starts from the cached state of that service; if nothing is cached or it has
        // another type, the as? cast yields null and nothing is written. A value of the wrong
        // Kotlin type for the branch makes the hard cast throw instead.
        val result = when (desc.serviceType) {
            ObjectClass.ActuatorOutput -> {
                val base = cache.get(desc) as? ActuatorOutput ?: return null
                when (desc.compositeId) {
                    1 -> base.copy(active = ActuatorActive(value as Boolean))
                    // The target is built with the descriptor's valueType, the same type
                    // storeInput passes when decoding ActuatorOutput input.
                    3 -> base.copy(targetValue = NumberValue.FACTORY.create(value as Int, desc.valueType))
                    else -> return null
                }
            }

            ObjectClass.CommandOutput -> {
                val base = cache.get(desc) as? CommandOutput ?: return null
                // toUShort keeps the low 16 bits, so 65537 becomes 1; nextCommandEventId is called
                // on the copy that already holds the new commandId, and its result is what gets
                // cached and encoded.
                base.copy(commandId = ShortValue((value as Int).toUShort())).nextCommandEventId()
            }

            ObjectClass.DigitalOutput -> {
                val base = cache.get(desc) as? DigitalOutput ?: return null
                base.withValue(DigitalValue(value as Boolean))
            }

            ObjectClass.RelativeOutput -> {
                val base = cache.get(desc) as? RelativeOutput ?: return null
                when (desc.compositeId) {
                    1 -> base.copy(active = FlagOption(value as Boolean))
                    // The target is narrowed to 16 bits, so 70000 is stored as 4464.
                    2 -> base.copy(target = KeyedShortOption((value as Int).toUShort()))
                    else -> return null
                }
            }

            ObjectClass.RGBOutput -> {
                val base = cache.get(desc) as? RgbOutput ?: return null
                // Only compositeId 1 sets the active flag; every other compositeId is treated as a
                // colour write, with each channel narrowed by toUByte so 300 becomes 44.
                when (desc.compositeId) {
                    1 -> base.copy(active = ByteFlagWrapper(value as Boolean))
                    else -> {
                        val rgb = value as RgbColor
                        base.copy(
                            red = RedValue(rgb.red.toUByte()),
                            green = GreenValue(rgb.green.toUByte()),
                            blue = BlueValue(rgb.blue.toUByte())
                        )
                    }
                }
            }

            ObjectClass.StateOutput -> {
                val base = cache.get(desc) as? StateOutput ?: return null
                // compositeId 3 is the only writable property here; the index is narrowed to a
                // byte, so 256 becomes 0.
                if (desc.compositeId == 3) {
                    base.copy(stateIndex = StateValue((value as Int).toUByte()))
                } else {
                    Logs.warning("Draderio", "Write to ${desc.compositeId} is not supported. Please check $desc")
                    return null
                }
            }

            else -> return null
        }
        // The cache holds the written value from this point on, before process transmits anything
        // and whatever the transmission returns.
        cache.putValue(desc, result)
        return result
    }

    private fun buildRequest(outcome: Outcome, definition: CommandDefinition): ControlRequest? {
        val desc = definition as? CommandDefinition.CommandDescriptor ?: return null
        val dev = desc.deviceId
        val svc = desc.serviceId

        when (outcome) {
            is ActuatorOutput -> {
                // The compositeId choices mirror convertValue: 3 sends the target value and 1 the
                // active flag.
                val payload = when (desc.compositeId) {
                    3 -> ActuatorAction.SetTargetValue(outcome.targetValue).toPayload()
                    1 -> ActuatorAction.SetActive(outcome.active as ActuatorActive).toPayload()
                    else -> return null
                }
                return ActionRequest(dev, svc, payload)
            }

            is CommandOutput -> {
                // The command is encoded from five fields of the converted outcome, including the
                // commandEventId produced by nextCommandEventId in convertValue.
                val payload = CommandOutput.CommandBase.Command(
                    outcome.commandEventId,
                    outcome.commandId,
                    outcome.targetTag,
                    outcome.targetIndex,
                    outcome.targetLocation
                ).encode()
                return ActionRequest(dev, svc, payload)
            }

            is Outcome.Failure -> return SetServiceValueRequest(dev, svc, outcome.value)
            is StateOutput -> {
                val payload = StateOutput.StateAction.SetState(outcome.stateIndex).encode()
                return ActionRequest(dev, svc, payload)
            }
        }

        // Outcomes not matched above, such as the DigitalOutput, RelativeOutput and RgbOutput
        // results of convertValue, end here with no request.
        return null
    }

    private fun createEndpoint(definition: CommandDefinition): Command? {
        val desc = definition as? CommandDefinition.CommandDescriptor ?: return null
        // Routing writes through process gives these endpoints the same convert, send and store
        // path as direct calls.
        val write: suspend (Any?) -> Unit = { value -> process(value, definition) }
        // The casts to SimpleCommand or TargetedCommand throw if the descriptor is of another
        // kind.
        val endpoint = when (desc.serviceType) {
            ObjectClass.StateInput, ObjectClass.SensorInput, ObjectClass.RelativeInput -> {
                FlowCommandEndpoint(desc as CommandDefinition.SimpleCommand)
            }

            ObjectClass.DigitalInput, ObjectClass.DigitalOutput -> {
                ToggleCommandChannel(definition)
            }

            ObjectClass.CommandOutput -> {
                // The send lambda skips process: it returns the transmitWithRetryResult outcome to
                // the endpoint and never calls storeValue, so only the putValue inside
                // convertValue updates the cache. The second lambda re-caches the current
                // CommandOutput with allowSyncCommandEventId set to the inverse of enabled.
                CommandEndpoint(
                    desc as CommandDefinition.TargetedCommand,
                    { value: Int? ->
                        convertValue(value, definition)?.let { converted ->
                            buildRequest(converted, definition)?.let { request ->
                                communication.transmitWithRetryResult(request)
                            }
                        }
                    },
                    { enabled -> cache.putValue(desc, (cache.get(desc) as CommandOutput).copy(allowSyncCommandEventId = !enabled)) },
                    dispatcher
                )
            }

            ObjectClass.RelativeOutput -> {
                // compositeId 2, the target, takes integer writes; every other compositeId,
                // including the active flag 1, gets a toggle channel.
                when (desc.compositeId) {
                    2 -> IntWriteEndpoint(desc as CommandDefinition.SimpleCommand, write)
                    else -> ToggleCommandChannel(definition)
                }
            }

            ObjectClass.RGBOutput -> {
                // Matches the split in convertValue: 1 toggles the active flag, anything else
                // writes a colour.
                when (desc.compositeId) {
                    1 -> ToggleCommandChannel(definition)
                    else -> RGBColorWriteEndpoint(definition, write)
                }
            }

            ObjectClass.StateOutput -> {
                IntWriteEndpoint(desc as CommandDefinition.SimpleCommand, write)
            }

            ObjectClass.ActuatorOutput -> {
                // 3 writes the target as an integer, 2, 4 and 5 get flow endpoints, and the rest,
                // including the active flag 1, get toggle channels.
                when (desc.compositeId) {
                    3 -> IntWriteEndpoint(desc as CommandDefinition.SimpleCommand, write)
                    2, 4, 5 -> FlowCommandEndpoint(desc as CommandDefinition.SimpleCommand)
                    else -> ToggleCommandChannel(definition)
                }
            }

            else -> {
                // Unsupported classes are logged and not cached, so each later open for them tries
                // creation again.
                Logs.warning("Draderio", "Couldn't create endpoint for given: $desc")
                return null
            }
        }

        // Registering the endpoint here lets endpointOf in open return it on later calls.
        cache.putEndpoint(endpoint)
        return endpoint
    }

    private fun storeInput(deviceId: DeviceId, serviceId: ServiceId, serviceValue: ServiceValue) {
        // Values for a device and service pair that definitionOf does not resolve are dropped.
        val definition = cache.definitionOf(deviceId, serviceId) ?: return
        val desc = definition as? CommandDefinition.CommandDescriptor ?: return
        val converted = when (desc.serviceType) {
            ObjectClass.DigitalInput -> DigitalInput.create(serviceValue)
            ObjectClass.RelativeInput -> RelativeInput.create(serviceValue)
            ObjectClass.RelativeOutput -> RelativeOutput.create(serviceValue)
            ObjectClass.StateInput -> StateInput.create(serviceValue)
            ObjectClass.DigitalOutput -> DigitalOutput.create(serviceValue)
            ObjectClass.RGBOutput -> RgbOutput.create(serviceValue)
            ObjectClass.ActuatorOutput -> ActuatorOutput.create(serviceValue, desc.valueType)
            ObjectClass.SensorInput -> SensorInput.create(serviceValue, desc.valueType)
            ObjectClass.StateOutput -> StateOutput.create(serviceValue)
            // CommandOutput decoding also receives the value currently cached for this descriptor,
            // alongside the new service value.
            ObjectClass.CommandOutput -> CommandOutput.create(serviceValue, cache.get(desc))
            else -> null
        }

        // Stored by device and service ids; classes outside the list above decode to null and
        // leave the cache unchanged.
        converted?.let { cache.storeValue(deviceId, serviceId, it) }
    }

    // Passes on only the event messages of the upstream flow.
    private class FilteringFlow(private val upstream: Flow<Any?>) : Flow<EventMessage.Event> {
        override suspend fun collect(collector: FlowCollector<EventMessage.Event>) {
            // Each collection of this flow starts a fresh collection of the upstream flow.
            upstream.collect(FilteringCollector(collector))
        }

        private class FilteringCollector(private val downstream: FlowCollector<EventMessage.Event>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Items of other types are dropped without error and never reach the downstream
                // collector.
                if (value is EventMessage.Event) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Takes no predicate; the kotlinx filter operator needs one, so the call in init binds to this
     * member extension.
     */
    private fun Flow<Any?>.filter(): Flow<EventMessage.Event> = FilteringFlow(this)

    companion object {
    }
}
