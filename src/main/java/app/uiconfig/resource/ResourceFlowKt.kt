/*
 * Collects the commands a layer's boolean binding depends on and turns their combined values into
 * one nullable boolean stream. toFlow first walks the binding tree with flattenResources, which
 * opens or connects one command per endpoint or status source and recurses into nested bindings.
 * combineFlows then merges the values of those commands into a map keyed by definition.
 * evaluateBoolean walks the same tree against each map. True/false pair bindings and indexed
 * condition bindings with an else branch are handled, and any missing value or unsupported layer
 * yields null.
 */
@file:JvmName("ResourceFlowKt")

package app.uiconfig.resource

import app.bluetooth.session.ServiceRegistry
import app.device.command.Command
import app.device.command.Command.CommandDefinition
import app.transform.ClosestOperationKt.findClosest
import app.uiconfig2.EndpointSpec
import app.uiconfig2.MessageStatusSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uiconfig.binding.BooleanStatusBinding

/**
 * Layers that are neither binding kind contribute no commands, so SimpleBoolean leaves add nothing
 * to the list.
 */
fun Layer.flattenResources(device: ServiceRegistry): List<Command> {
    return when (this) {
        is BooleanStatusBinding.IfTrueFalseBinding -> flattenPairBinding(this, device)
        is BooleanStatusBinding.IfConditionsBinding -> flattenBinding(this, device)
        else -> emptyList()
    }
}

/**
 * The binding's own value source decides the subscription: endpoint specs are opened through
 * messaging, and status sources are connected through location.
 */
private fun flattenBinding(binding: BooleanStatusBinding.IfConditionsBinding, device: ServiceRegistry): List<Command> =
    when (val component = binding.bindingComponent) {
        is EndpointSpec -> flattenSelectBinding(binding, device, component)
        is MessageStatusSource -> flattenListBinding(binding, device, component)
        else -> emptyList()
    }

/**
 * Only condition outputs that are layers are recursed into; mapNotNull drops every other output.
 */
private fun flattenConditionResources(binding: BooleanStatusBinding.IfConditionsBinding, device: ServiceRegistry): List<Command> =
    binding.ifConditions.mapNotNull {
        when (val category = it.output) {
            is Layer -> category.flattenResources(device)
            else -> null
        }
    }.flatten()

private fun flattenListBinding(
    binding: BooleanStatusBinding.IfConditionsBinding,
    device: ServiceRegistry,
    source: MessageStatusSource
): List<Command> {
    val mappedStatus = source.toCommand()
    // A SimpleImage else branch adds no commands, so only the base command and the conditions'
    // commands are returned.
    if (binding.elseOutput is SimpleImage) {
        return listOfNotNull(device.location.connect(mappedStatus)) + flattenConditionResources(binding, device)
    }
    val baseResources = listOfNotNull(device.location.connect(mappedStatus))
    val nestedResources = buildList {
        if (binding.elseOutput is BooleanStatusBinding) {
            addAll((binding.elseOutput as BooleanStatusBinding).flattenResources(device))
        }
    }
    return baseResources + flattenConditionResources(binding, device) + nestedResources
}

private fun flattenSelectBinding(
    binding: BooleanStatusBinding.IfConditionsBinding,
    device: ServiceRegistry,
    spec: EndpointSpec
): List<Command> {
    // A spec that yields no endpoint makes the whole binding contribute nothing, including its
    // conditions and else branch.
    val mappedEndpoint = spec.createEndpoint(null, null) ?: return emptyList()
    if (binding.elseOutput is SimpleImage) {
        return listOfNotNull(device.messaging.open(mappedEndpoint)) + flattenConditionResources(binding, device)
    }
    val baseResources = listOfNotNull(device.messaging.open(mappedEndpoint))
    val conditionResources = binding.ifConditions.mapNotNull {
        when (val category = it.output) {
            is Layer -> category.flattenResources(device)
            else -> null
        }
    }.flatten()
    val nestedResources = buildList {
        if (binding.elseOutput is BooleanStatusBinding) {
            addAll((binding.elseOutput as BooleanStatusBinding).flattenResources(device))
        }
    }
    return baseResources + conditionResources + nestedResources
}

private fun flattenPairBinding(binding: BooleanStatusBinding.IfTrueFalseBinding, device: ServiceRegistry): List<Command> {
    // Without an endpoint, neither branch is flattened either.
    val mappedEndpoint = binding.createEndpoint(null, null) ?: return emptyList()
    // When both branches are SimpleImage, only the binding's own endpoint command is needed.
    if (binding.ifTrue is SimpleImage && binding.ifFalse is SimpleImage) {
        return listOfNotNull(device.messaging.open(mappedEndpoint))
    }
    return buildList {
        // The endpoint command may be added more than once; the copies
        // collapse into one map key.
        device.messaging.open(mappedEndpoint)?.let { add(it) }
        when(val ifTrue = binding.ifTrue) {
            is SimpleBoolean -> {
                device.messaging.open(mappedEndpoint)?.let { add(it) }
            }
            is BooleanStatusBinding -> {
                addAll(ifTrue.flattenResources(device))
            }
            else -> {

            }
        }
        when(val ifFalse = binding.ifFalse) {
            is SimpleBoolean -> {
                device.messaging.open(mappedEndpoint)?.let { add(it) }
            }
            is BooleanStatusBinding -> {
                addAll(ifFalse.flattenResources(device))
            }
            else -> {

            }
        }
    }
}

/**
 * Any other layer type gives null, and that null reaches the flow's output.
 */
private fun evaluateBoolean(map: Map<*, Any?>, layer: Layer?): Boolean? {
    return when (layer) {
        is BooleanStatusBinding.IfTrueFalseBinding -> evaluateConditional(map, layer)
        is BooleanStatusBinding.IfConditionsBinding -> evaluateBindingBoolean(map, layer)
        is SimpleBoolean -> layer.flag
        else -> null
    }
}

private fun evaluateBindingBoolean(map: Map<*, Any?>, binding: BooleanStatusBinding.IfConditionsBinding): Boolean? {
    return when(val component = binding.bindingComponent) {
        is EndpointSpec -> {
            val mappedEndpoint = component.createEndpoint(null, null) ?: return null
            evaluateIndexedBoolean(map, binding, mappedEndpoint)
        }
        is MessageStatusSource -> evaluateIndexedBoolean(map, binding, component.toCommand())
        else -> null
    }
}

private fun evaluateIndexedBoolean(
    map: Map<*, Any?>,
    binding: BooleanStatusBinding.IfConditionsBinding,
    key: CommandDefinition?
): Boolean? {
    // A missing or null entry means the source has no value yet, so the result is null rather than
    // the else branch.
    val value = map[key] ?: return null
    val allValues = when(value) {
        is Int -> setOf(value.toFloat())
        is Set<*> -> value.map {
            (it as Number).toFloat()
        }
        else -> emptySet()
    }
    // For example, a Set of 2 and 5 becomes 2.0 and 5.0. If findClosest finds no condition for 2.0
    // but finds one for 5.0, that condition's output decides. Other value types give no candidates
    // and fall through to the else output.
    allValues.forEach {
        val index = findClosest(binding.ifConditions,it)
        if (index != null) {
            // The cast assumes the matched condition's output is a Layer and throws
            // ClassCastException otherwise.
            val category = index.output as Layer
            return evaluateBoolean(map, category)
        }
    }
    return evaluateBoolean(map, binding.elseOutput as Layer)
}

private fun evaluateConditional(map: Map<*, Any?>, binding: BooleanStatusBinding.IfTrueFalseBinding): Boolean? {
    val mappedEndpoint = binding.createEndpoint(null, null)
    // A null from resolveBoolean, meaning no usable value, makes the whole pair evaluate to null.
    val value = map.resolveBoolean(mappedEndpoint) ?: return null
    return if (value) {
        evaluateBoolean(map, binding.ifTrue as Layer)
    } else {
        evaluateBoolean(map, binding.ifFalse as Layer)
    }
}

/**
 * The commands are gathered once, when toFlow is called. Each combined map then re-evaluates the
 * whole tree from this layer.
 */
fun Layer.toFlow(device: ServiceRegistry): Flow<Boolean?> {
    val commands = flattenResources(device)
    val combinedFlow = commands.combineFlows()
    return combinedFlow.map {
        evaluateBoolean(it, this)
    }
}
