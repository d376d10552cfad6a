/*
 * Holds two tables under one lock: the endpoints opened for definitions, and the latest value per
 * device and service. storeValue records a value and fans it out to matching endpoints, each
 * receiving the part its composite id selects through partOf. putValue only records the value.
 * Endpoint calls run on snapshots after the lock is released.
 */
package app.draderio

import app.actuator.ActuatorOutput
import app.command.CommandOutput
import app.device.command.Command
import app.device.command.Command.CommandDefinition
import app.digital.DigitalInput
import app.digital.DigitalOutput
import app.melrevo.RgbOutput
import app.relative.RelativeInput
import app.relative.RelativeOutput
import app.resources.RgbColor
import app.sensor.SensorInput
import app.service.DeviceId
import app.service.ServiceId
import app.state.StateInput
import app.state.StateOutput
import app.values.Outcome
import app.values.Values

/**
 * What [DraderioSync] knows of the unit's services: the endpoints opened for the configuration's
 * definitions, and the last value of each service, by device and service id. A stored value goes
 * on to every endpoint of its service, as the part of it that the endpoint's composite id names.
 */
internal class StateCache {
    /**
     * Kept in insertion order and never pruned, so lookups return the first match.
     */
    private val endpoints = mutableListOf<Command>()
    /**
     * One entry per device and service pair. A later value replaces the earlier one.
     */
    private val values = mutableMapOf<Pair<DeviceId, ServiceId>, Outcome>()

    /** The devices that have at least one endpoint open. */
    @Synchronized
    fun deviceIds(): List<DeviceId> = descriptors().map { it.deviceId }.distinct()

    /**
     * Matches on definition equality and returns null when no endpoint was opened for it.
     */
    @Synchronized
    fun endpointOf(definition: CommandDefinition): Command? = endpoints.find { it.definition == definition }

    @Synchronized
    fun putEndpoint(endpoint: Command) {
        // Duplicates are not checked, and endpointOf never returns a second endpoint for an equal
        // definition.
        endpoints += endpoint
    }

    /** The definition of an open endpoint of this service; endpoints of one service differ in composite id only. */
    @Synchronized
    fun definitionOf(deviceId: DeviceId, serviceId: ServiceId): CommandDefinition? =
        endpoints.map { it.definition }.firstOrNull {
            // Only command descriptors carry device and service ids, so other definitions never
            // match.
            it is CommandDefinition.CommandDescriptor && it.deviceId == deviceId && it.serviceId == serviceId
        }

    /**
     * Null until a value for this device and service has been stored.
     */
    @Synchronized
    fun get(definition: CommandDefinition.CommandDescriptor): Outcome? = values[definition.deviceId to definition.serviceId]

    /** Keeps the value without telling the endpoints (the app's own write, shown by its endpoint already). */
    @Synchronized
    fun putValue(definition: CommandDefinition.CommandDescriptor, value: Outcome) {
        values[definition.deviceId to definition.serviceId] = value
    }

    /** Keeps the value the unit reported and hands it on to the service's endpoints. */
    fun storeValue(deviceId: DeviceId, serviceId: ServiceId, value: Outcome) {
        // The value is stored and its endpoints are chosen under one lock. Sending happens after
        // release, so other threads are not held up meanwhile.
        val targets = synchronized(this) {
            values[deviceId to serviceId] = value
            endpoints.filter {
                val definition = it.definition
                definition is CommandDefinition.CommandDescriptor && definition.deviceId == deviceId && definition.serviceId == serviceId
            }
        }
        targets.forEach { endpoint ->
            val compositeId = (endpoint.definition as CommandDefinition.CommandDescriptor).compositeId
            // An endpoint whose composite id yields no part, such as a state description (4),
            // receives nothing.
            partOf(value, compositeId)?.let { endpoint.send(it) }
        }
    }

    /** Forgets the values and empties the endpoints; the endpoints stay open, so a flush reads them again. */
    fun clear() {
        val open = synchronized(this) {
            values.clear()
            // A snapshot, so each endpoint is cleared outside the lock.
            endpoints.toList()
        }
        open.forEach { it.clear() }
    }

    private fun descriptors() = endpoints.mapNotNull { it.definition as? CommandDefinition.CommandDescriptor }

    /**
     * The part of a service value an endpoint shows: Boolean for switches and flags, Int for
     * numbers and indexes, RgbColor for colours; null where the endpoint takes none of these.
     */
    private fun partOf(value: Outcome, compositeId: Int?): Any? = when (value) {
        is ActuatorOutput -> when (compositeId) {
            // Composite id 2 is the current value, 3 the target, 4 the minimum and 5 the maximum.
            // Any other id, null included, gives the active flag, or null when it is not a
            // BooleanValue.
            2 -> value.currentValue.asInt()
            3 -> value.targetValue.toInt()
            4 -> value.minLimit.asInt()
            5 -> value.maxLimit.asInt()
            else -> (value.active as? Values.BooleanValue)?.value
        }
        is CommandOutput -> value.commandId.unsignedValue.toInt() and 0xFFFF
        is DigitalInput -> value.digitalValue.value
        is DigitalOutput -> value.digitalValue.value
        is RelativeInput -> value.target.unsignedValue.toInt() and 0xFFFF
        is RelativeOutput -> when (compositeId) {
            // Id 2 gives the target as a 16-bit number, 0 to 65535. Every other id gives the
            // active flag.
            2 -> value.target.unsignedValue.toInt() and 0xFFFF
            else -> value.active.value
        }
        is RgbOutput -> when (compositeId) {
            // Id 1 is the active flag. Any other id, null included, gives the colour, each channel
            // masked to 0 to 255.
            1 -> value.active.value
            else -> RgbColor(value.red.unsignedValue.toInt() and 0xFF, value.green.unsignedValue.toInt() and 0xFF, value.blue.unsignedValue.toInt() and 0xFF)
        }
        is SensorInput -> value.reading.toInt()
        is StateInput -> stateField(compositeId, value.listEventId, value.count, value.stateIndex)
        is StateOutput -> stateField(compositeId, value.listEventId, value.count, value.stateIndex)
        else -> null
    }

    /** Composite ids 1 to 3 are the list event id, count and state index; 4, the description, is text. */
    private fun stateField(compositeId: Int?, listEventId: Values.TypedValue.UByteValue, count: Values.TypedValue.UByteValue, stateIndex: Values.TypedValue.UByteValue): Int? =
        when (compositeId) {
            // Each field is masked to 0 to 255. Id 3, null and unknown ids fall through to the
            // state index.
            1 -> listEventId.unsignedValue.toInt() and 0xFF
            2 -> count.unsignedValue.toInt() and 0xFF
            4 -> null
            else -> stateIndex.unsignedValue.toInt() and 0xFF
        }
}
