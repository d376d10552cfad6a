/*
 * Turns SetBinding values into device endpoints and writes their target values through the
 * registry's messaging. Most bindings get an endpoint definition from
 * EndpointSpecHelper.createEndpoint, while command and cyclical bindings use toNode.
 * messaging.open turns a definition into an endpoint, which is then type-checked. dispatchAll
 * writes each binding's target, dispatchEnabled writes one flag to boolean bindings only, and
 * resolveEndpoints collects the opened endpoints. The JvmName annotation exposes these top-level
 * functions to Java under EndpointResolver.
 */
@file:JvmName("EndpointResolver")

package uiconfig.binding

import app.device.command.Command
import app.device.command.CommandEndpoint
import app.device.command.FlowCommandEndpoint
import app.device.command.ToggleCommandChannel
import app.bluetooth.session.ServiceRegistry
import kotlinx.coroutines.flow.first
import app.uiconfig2.EndpointSpec

// Reads the current bitset value and pairs its endpoint with the value after setting or clearing the target bit.
private suspend fun resolveFeature(binding: SetBinding.SetBitsetBinding, device: ServiceRegistry): Pair<Command.CommandDefinition, Int>? {
    val endpoint = EndpointSpec.EndpointSpecHelper.createEndpoint(binding, null, null) ?: return null
    val command = device.messaging.open(endpoint) as? FlowCommandEndpoint ?: return null
    // This suspends until the flow emits and uses only that first value. A null emission ends the
    // function with null, so the caller skips the write. The Float is truncated, so 6.9 becomes 6.
    val value = command.commandFlow.first() as Float? ?: return null
    val valueInt = value.toInt()

    // With value 5 (binary 101) and bitPosition 1, SET gives 5 or 2 = 7, and UNSET gives 5 and
    // not-2 = 5. UNDEFINED returns null, so no write happens.
    val newValue = when (binding.targetBit.bitOperation) {
        SetBinding.SetBitsetBinding.BitOperation.SET -> {
            valueInt or (1 shl binding.targetBit.bitPosition)
        }
        SetBinding.SetBitsetBinding.BitOperation.UNSET -> {
            valueInt and (1 shl binding.targetBit.bitPosition).inv()
        }
        SetBinding.SetBitsetBinding.BitOperation.UNDEFINED -> return null
    }
    return endpoint to newValue
}


private fun findCommandEndpoint(binding: SetBinding.SetCommandBinding, device: ServiceRegistry): CommandEndpoint? {
    val command = binding.toNode() ?: return null
    return device.messaging.open(command) as? CommandEndpoint
}

fun SetBinding.SetCyclicalCommand.findEndpoint(device: ServiceRegistry): CommandEndpoint? {
    val command = this.toNode() ?: return null
    return device.messaging.open(command) as? CommandEndpoint
}

/** [findEndpoint] called with the command as its argument (the tank valve provider's form). */
@JvmName("findCommandEndpoint")
fun findEndpoint(command: SetBinding.SetCyclicalCommand, device: ServiceRegistry): CommandEndpoint? = command.findEndpoint(device)

private fun findStateEndpoint(binding: SetBinding.SetBooleanBinding, device: ServiceRegistry): ToggleCommandChannel? {
    val command = EndpointSpec.EndpointSpecHelper.createEndpoint(binding, null, null) ?: return null
    return device.messaging.open(command) as? ToggleCommandChannel
}

private fun findDataEndpoint(binding: SetBinding.SetBitsetBinding, device: ServiceRegistry): FlowCommandEndpoint? {
    val command = EndpointSpec.EndpointSpecHelper.createEndpoint(binding, null, null) ?: return null
    return device.messaging.open(command) as? FlowCommandEndpoint
}

private fun findActionEndpoint(binding: SetBinding.SetNumberBinding, device: ServiceRegistry): FlowCommandEndpoint? {
    val command = EndpointSpec.EndpointSpecHelper.createEndpoint(binding, null, null) ?: return null
    return device.messaging.open(command) as? FlowCommandEndpoint
}

/**
 * Bindings are handled in list order, and return@forEach skips only the current binding when its
 * definition is null. Cyclical commands are left untouched here.
 */
suspend fun List<SetBinding>.dispatchAll(device: ServiceRegistry) {
    forEach { binding ->
        when (binding) {
            is SetBinding.SetNumberBinding -> {
                val definition = EndpointSpec.EndpointSpecHelper.createEndpoint(binding, null, null) ?: return@forEach
                device.messaging.process(binding.targetNumber.number, definition)
            }
            is SetBinding.SetBooleanBinding -> {
                val definition = EndpointSpec.EndpointSpecHelper.createEndpoint(binding, null, null) ?: return@forEach
                device.messaging.process(binding.targetBoolean.boolean, definition)
            }
            is SetBinding.SetCommandBinding -> {
                val definition = binding.toNode() ?: return@forEach
                // Unlike findCommandEndpoint, this is a hard cast, so a result that is not a
                // CommandEndpoint throws instead of being skipped.
                val endpoint = device.messaging.open(definition) as CommandEndpoint
                endpoint.sendCommandOnce(binding.commandId)
            }
            is SetBinding.SetCyclicalCommand -> Unit
            is SetBinding.SetBitsetBinding -> {
                val result = resolveFeature(binding, device) ?: return@forEach
                // The computed bitset value goes first and the endpoint definition second,
                // matching the argument order of the other process calls.
                device.messaging.process(result.second, result.first)
            }
        }
    }
}

/**
 * Writes the same enabled flag to every boolean binding and ignores each binding's own
 * targetBoolean. Other binding kinds are passed over.
 */
suspend fun List<SetBinding>.dispatchEnabled(device: ServiceRegistry, enabled: Boolean) {
    forEach { binding ->
        if (binding is SetBinding.SetBooleanBinding) {
            val definition = EndpointSpec.EndpointSpecHelper.createEndpoint(binding, null, null) ?: return@forEach
            device.messaging.process(enabled, definition)
        }
    }
}

/**
 * Endpoints come back as Any, in list order. Bindings with no definition, or whose opened endpoint
 * is not the expected type, are dropped, so the result can be shorter than the input.
 */
fun List<SetBinding>.resolveEndpoints(device: ServiceRegistry): List<Any> {
    return mapNotNull {
        when (it) {
            is SetBinding.SetBitsetBinding -> findDataEndpoint(it, device)
            is SetBinding.SetNumberBinding -> findActionEndpoint(it, device)
            is SetBinding.SetBooleanBinding -> findStateEndpoint(it, device)
            is SetBinding.SetCommandBinding -> findCommandEndpoint(it, device)
            is SetBinding.SetCyclicalCommand -> it.findEndpoint(device)
            else -> null
        }
    }
}
