/*
 * Builds a live value for a text resource tree and lists the text ids the tree can yield. asFlow
 * first walks the tree once through the collectFrom functions, gathering the device Commands its
 * bindings depend on, and merges them with combineFlows. Each value that merged flow emits is cast
 * to a map and handed to evaluateNode, which walks the same tree again and picks one branch per
 * node. textsOf walks the tree without device data and returns every branch's text id.
 */
@file:JvmName("ValueResolver")

package app.uiconfig.resource

import app.bluetooth.session.ServiceRegistry
import app.device.command.Command
import app.transform.ClosestOperationKt.findClosest
import app.uiconfig2.EndpointSpec
import app.uiconfig2.MessageStatusSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uiconfig.binding.TextStatusBinding

/**
 * Collection runs once, when asFlow is called; evaluation runs again on each emission.
 */
fun TextResourceBase.asFlow(device: ServiceRegistry): Flow<Any?> {
    val combined = collectFromNode(this, device = device).combineFlows()
    return object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // The wrapper keeps the receiver tree so each emission is evaluated against the same
            // nodes that were used for collection.
            combined.collect(ResolvingCollector(collector, this@asFlow))
        }
    }
}

private class ResolvingCollector(
    private val collector: FlowCollector<Any?>,
    private val node: TextResourceBase,
) : FlowCollector<Any?> {
    /**
     * The cast requires the combined flow to emit maps; any other value throws here.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(evaluateNode(value as Map<*, *>, node))
    }
}

/**
 * SimpleText and unknown nodes need no device data, so they add no Commands.
 */
private fun collectFromNode(node: TextResourceBase, device: ServiceRegistry): List<Command> = when (node) {
    is TextStatusBinding.IfConditionsBinding -> collectFromBinding(node, device)
    is TextStatusBinding.IfTrueFalseBinding -> collectFromCondition(node, device)
    is PatternText -> collectFromGroup(node, device)
    is SimpleText -> emptyList()
    else -> emptyList()
}

/**
 * Only VariableBinding entries add Commands; Assign entries hold literals and add none.
 */
private fun collectFromGroup(node: PatternText, device: ServiceRegistry): List<Command> {
    val flows = mutableListOf<Command>()
    node.variables.forEach { variable ->
        when (variable) {
            is PatternText.Variable.Assign -> emptyList()
            is PatternText.Variable.VariableBinding -> variable.dataBinding.collectResources(device)
            else -> emptyList()
        }.let { flows.addAll(it) }
    }
    return flows
}

/**
 * A SimpleText yields its mobileTextId, or textId when that is null; unknown node types yield
 * null.
 */
private fun evaluateNode(data: Map<*, *>, node: TextResourceBase): Any? = when (node) {
    is TextStatusBinding.IfConditionsBinding -> evaluateBinding(data, node)
    is TextStatusBinding.IfTrueFalseBinding -> evaluateCondition(data, node)
    is PatternText -> evaluateGroup(data, node)
    is SimpleText -> node.mobileTextId ?: node.textId
    else -> null
}

/**
 * Chooses an ifConditions output by matching the bound value with findClosest, otherwise falls
 * back to elseOutput.
 */
private fun evaluateBinding(data: Map<*, *>, binding: TextStatusBinding.IfConditionsBinding): Any? {
    // The key is built the same way as in collectFromBinding, so it is expected to match a key in
    // the emitted map.
    val endpoint = when (val component = binding.bindingComponent) {
        is EndpointSpec -> component.createEndpoint(null, null) ?: return null
        is MessageStatusSource -> component.toCommand()
        else -> return null
    }

    // A missing or null value makes the whole node null, and elseOutput is not used.
    val value = data[endpoint] ?: return null
    // Example: Int 3 becomes [3.0]; a Set {1, 2} becomes [1.0, 2.0]; any other type becomes empty
    // and goes straight to elseOutput.
    val values = when (value) {
        is Int -> setOf(value.toFloat())
        is Set<*> -> value.map { (it as Number).toFloat() }
        else -> emptySet()
    }

    // Values are tried in order, and the first one for which findClosest returns a condition
    // decides the output.
    for (floatValue in values) {
        val condition = findClosest(binding.ifConditions, floatValue)
        if (condition != null) {
            return evaluateNode(data, condition.output as TextResourceBase)
        }
    }

    return evaluateNode(data, binding.elseOutput as TextResourceBase)
}

/**
 * An unresolved boolean yields null rather than either branch.
 */
private fun evaluateCondition(data: Map<*, *>, condition: TextStatusBinding.IfTrueFalseBinding): Any? {
    val endpoint = condition.createEndpoint(null, null)
    val result = data.resolveBoolean(endpoint)
    return when {
        result == null -> null
        result -> evaluateNode(data, condition.ifTrue as TextResourceBase)
        else -> evaluateNode(data, condition.ifFalse as TextResourceBase)
    }
}

/**
 * Only the first variable is used; an empty variables list yields null.
 */
private fun evaluateGroup(data: Map<*, *>, group: PatternText): Any? {
    return when (val first = group.variables.firstOrNull()) {
        is PatternText.Variable.Assign -> literalValue(first)
        is PatternText.Variable.VariableBinding -> resolveReference(data, first)
        null -> null
        else -> null
    }
}

/**
 * Literals are returned as their raw String, Number or Boolean value, not formatted.
 */
private fun literalValue(assign: PatternText.Variable.Assign): Any? {
    return when (val assignValue = assign.assign) {
        is PatternText.Variable.Assign.AssignValue.StringValue -> assignValue.value
        is PatternText.Variable.Assign.AssignValue.NumberValue -> assignValue.value
        is PatternText.Variable.Assign.AssignValue.BooleanValue -> assignValue.value
        else -> null
    }
}

/**
 * Returns the bound value's formattedString, or null when toNumberValue finds nothing.
 */
private fun resolveReference(
    data: Map<*, *>,
    binding: PatternText.Variable.VariableBinding,
): String? {
    @Suppress("UNCHECKED_CAST")
    val resolved = (data as Map<Command.CommandDefinition, Any?>).toNumberValue(binding.dataBinding)
    return resolved?.formattedString
}

/**
 * Conditional nodes return the texts of all their branches; PatternText returns its id, not
 * formatted values.
 */
fun TextResourceBase.textsOf(): List<String> = when (this) {
    is TextStatusBinding.IfConditionsBinding -> textsOfBinding(this)
    is TextStatusBinding.IfTrueFalseBinding -> textsOfCondition(this)
    is PatternText -> listOf(mobileTextId ?: textId)
    is SimpleText -> listOf(mobileTextId ?: textId)
    else -> emptyList()
}

/** [textsOf] called with the text as its argument (the inverter provider's form). */
@JvmName("textsOfText")
fun textsOf(text: TextResourceBase): List<String> = text.textsOf()

private fun textsOfBinding(binding: TextStatusBinding.IfConditionsBinding): List<String> {
    val result = mutableListOf<String>()
    binding.ifConditions.forEach { condition -> result.addAll((condition.output as TextResourceBase).textsOf()) }
    // The else output's texts always come after every condition's texts.
    return result + (binding.elseOutput as TextResourceBase).textsOf()
}

private fun textsOfCondition(condition: TextStatusBinding.IfTrueFalseBinding): List<String> =
    (condition.ifTrue as TextResourceBase).textsOf() + (condition.ifFalse as TextResourceBase).textsOf()

private fun collectFromBinding(
    node: TextStatusBinding.IfConditionsBinding,
    device: ServiceRegistry,
): List<Command> = when (val component = node.bindingComponent) {
    is EndpointSpec -> collectFromEndpointSpec(node, device, component)
    is MessageStatusSource -> collectFromStatusSource(node, device, component)
    else -> emptyList()
}

/**
 * Mirrors collectFromEndpointSpec, but gets its Command from the status source through
 * location.connect.
 */
private fun collectFromStatusSource(
    node: TextStatusBinding.IfConditionsBinding,
    device: ServiceRegistry,
    source: MessageStatusSource,
): List<Command> {
    val status = source.toCommand()
    // With an image else output, only this node's own Command is collected and the nested
    // condition outputs are skipped.
    if (node.elseOutput is SimpleImage) {
        return listOfNotNull(device.location.connect(status))
    }

    val flows = listOfNotNull(device.location.connect(status))
    // Condition outputs that are not text resources are dropped rather than cast.
    val conditionFlows = node.ifConditions.mapNotNull { condition ->
        (condition.output as? TextResourceBase)?.let { collectFromNode(it, device) }
    }.flatten()
    val elseFlows = when (val next = node.elseOutput) {
        is TextStatusBinding -> collectFromNode(next as TextResourceBase, device)
        is PatternText -> collectFromGroup(next, device)
        else -> emptyList()
    }
    return flows + conditionFlows + elseFlows
}

/**
 * Result order: this node's own Command, then each condition output's Commands, then the else
 * output's Commands.
 */
private fun collectFromEndpointSpec(
    node: TextStatusBinding.IfConditionsBinding,
    device: ServiceRegistry,
    spec: EndpointSpec,
): List<Command> {
    // Without an endpoint, this node and all of its nested outputs contribute nothing.
    val endpoint = spec.createEndpoint(null, null) ?: return emptyList()
    if (node.elseOutput is SimpleImage) {
        return listOfNotNull(device.messaging.open(endpoint))
    }

    val flows = listOfNotNull(device.messaging.open(endpoint))
    // Only condition outputs that are text resources contribute flows
    val conditionFlows = node.ifConditions.mapNotNull { condition ->
        (condition.output as? TextResourceBase)?.let { collectFromNode(it, device) }
    }.flatten()
    val elseFlows = when (val next = node.elseOutput) {
        is TextStatusBinding -> collectFromNode(next as TextResourceBase, device)
        is PatternText -> collectFromGroup(next, device)
        else -> emptyList()
    }
    return flows + conditionFlows + elseFlows
}

/**
 * A null endpoint drops the whole subtree, including nested bindings in either branch.
 */
private fun collectFromCondition(
    condition: TextStatusBinding.IfTrueFalseBinding,
    device: ServiceRegistry,
): List<Command> {
    val endpoint = condition.createEndpoint(null, null) ?: return emptyList()

    // Shortcut for the case where both branches are SimpleText: the general path below would
    // produce the same single-Command list.
    if (condition.ifTrue is SimpleText && condition.ifFalse is SimpleText) {
        return listOfNotNull(device.messaging.open(endpoint))
    }

    val flows = listOfNotNull(device.messaging.open(endpoint))
    // Each branch is collected on its own, so a nested binding adds its own Commands after this
    // node's Command.
    val ifTrue = when (val next = condition.ifTrue) {
        is SimpleText -> emptyList()
        is TextStatusBinding -> collectFromNode(next as TextResourceBase, device)
        is PatternText -> collectFromGroup(next, device)
        else -> emptyList()
    }

    val ifFalse = when (val next = condition.ifFalse) {
        is SimpleText -> emptyList()
        is TextStatusBinding -> collectFromNode(next as TextResourceBase, device)
        is PatternText -> collectFromGroup(next, device)
        else -> emptyList()
    }
    // Duplicates are kept: two branches that bind the same data each add their own Commands.
    return flows + ifTrue + ifFalse
}
