/*
 * Maps a number binding tree to the device commands it reads and to the number shown for their
 * current values. collectResources walks the tree to gather commands, and numberFlow combines them
 * with combineFlows. NumberMapCollector then passes each emission, as a definition-keyed map, to
 * toNumberValue, which walks the tree again and picks one branch per binding. Constant bindings
 * need no command and resolve to their own number. Both walks must build definitions identically,
 * including the transforms of status bindings, or the map lookups miss.
 */
package app.uiconfig.resource

import app.bluetooth.session.ServiceRegistry
import app.device.command.Command
import app.device.command.Command.CommandDefinition
import app.transform.ClosestOperationKt.findClosest
import app.transform.TransformOperationsKt.toTransformOperations
import app.uiconfig2.EndpointSpec
import app.uiconfig2.MessageStatusSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uiconfig.binding.NumberBinding

/**
 * Constants and unknown node types read nothing, so a tree made only of constants yields an empty
 * list.
 */
fun Node.collectResources(device: ServiceRegistry): List<Command> {
    return when (this) {
        is NumberBinding.StatusBinding -> collectRangeResources(this, device)
        is NumberBinding.IfTrueFalseBinding -> collectPairResources(this, device)
        is NumberBinding.IfConditionsBinding -> collectSelectorResources(this, device)
        is NumberBinding.ConstantBinding -> emptyList()
        else -> emptyList()
    }
}

private fun collectSelectorResources(
    branch: NumberBinding.IfConditionsBinding,
    device: ServiceRegistry,
): List<Command> {
    return when (val source = branch.bindingComponent) {
        is EndpointSpec -> collectLookupResources(branch, device, source)
        is MessageStatusSource -> collectSelectorResourcesByRef(branch, device, source)
        else -> emptyList()
    }
}

private fun collectSelectorResourcesByRef(
    branch: NumberBinding.IfConditionsBinding,
    device: ServiceRegistry,
    source: MessageStatusSource,
): List<Command> {
    val definition = source.toCommand()
    // Constants throughout need no values, so only the selector's command is returned. This path reads
    // from device.location.
    if (branch.elseOutput is NumberBinding.ConstantBinding && branch.ifConditions.all { it.output is NumberBinding.ConstantBinding }) {
        return listOfNotNull(device.location.connect(definition))
    }
    // Otherwise, condition outputs that are Nodes and an else output that is a NumberBinding add
    // their own commands after the selector's command.
    return listOfNotNull(device.location.connect(definition)) +
        branch.ifConditions.mapNotNull { it.output as? Node }.flatMap { it.collectResources(device) } +
        (branch.elseOutput as? NumberBinding)?.let { it.collectResources(device) }.orEmpty()
}

private fun collectLookupResources(
    branch: NumberBinding.IfConditionsBinding,
    device: ServiceRegistry,
    source: EndpointSpec,
): List<Command> {
    // Without an endpoint the whole branch, nested outputs included, adds nothing.
    val definition = source.createEndpoint(null, null) ?: return emptyList()
    // Constants throughout need no values beyond the lookup command.
    if (branch.elseOutput is NumberBinding.ConstantBinding && branch.ifConditions.all { it.output is NumberBinding.ConstantBinding }) {
        return listOfNotNull(device.messaging.open(definition))
    }
    return listOfNotNull(device.messaging.open(definition)) +
        branch.ifConditions.mapNotNull { it.output as? Node }.flatMap { it.collectResources(device) } +
        (branch.elseOutput as? NumberBinding)?.let { it.collectResources(device) }.orEmpty()
}

private fun collectPairResources(
    pair: NumberBinding.IfTrueFalseBinding,
    device: ServiceRegistry,
): List<Command> {
    val definition = pair.createEndpoint(null, null) ?: return emptyList()
    if (pair.ifTrue is NumberBinding.ConstantBinding &&
        pair.ifFalse is NumberBinding.ConstantBinding
    ) return listOfNotNull(device.messaging.open(definition))
    // A constant side adds nothing, any other NumberBinding side adds its nested commands, and a
    // side of another type adds none.
    return listOfNotNull(device.messaging.open(definition)) + when (val onTrue = pair.ifTrue) {
        is NumberBinding.ConstantBinding -> emptyList()
        is NumberBinding -> onTrue.collectResources(device)
        else -> emptyList()
    } + when (val onFalse = pair.ifFalse) {
        is NumberBinding.ConstantBinding -> emptyList()
        is NumberBinding -> onFalse.collectResources(device)
        else -> emptyList()
    }
}

private fun collectRangeResources(
    binding: NumberBinding.StatusBinding,
    device: ServiceRegistry,
): List<Command> {
    // Both transforms go into the definition, so resolveNumberRange passes the same two arguments
    // to build an equal key for the map lookup.
    val definition = binding
        .createEndpoint(
            binding.transformUp?.let(::toTransformOperations),
            binding.transformDown?.let(::toTransformOperations),
        ) ?: return emptyList()
    return device.messaging.open(definition)?.let { listOf(it) }.orEmpty()
}

fun Map<CommandDefinition, Any?>.toNumberValue(
    numberResource: Node
): NumberResult? {
    // A ConstantBinding resolves without reading the map, giving its number's text and Float
    // value; any other node type gives null.
    return when (numberResource) {
        is NumberBinding.StatusBinding -> resolveNumberRange(this, numberResource)
        is NumberBinding.IfTrueFalseBinding -> resolveNumberPair(this, numberResource)
        is NumberBinding.IfConditionsBinding -> resolveNumberSelector(this, numberResource)
        is NumberBinding.ConstantBinding -> NumberResult(numberResource.number.toString(), numberResource.number.toFloat())

        else -> null
    }
}

private fun resolveNumberSelector(
    map: Map<CommandDefinition, Any?>,
    branch: NumberBinding.IfConditionsBinding,
): NumberResult? {
    return when (val source = branch.bindingComponent) {
        is EndpointSpec -> {
            val definition = source.createEndpoint(null, null) ?: return null
            resolveNumberByValue(map, branch, definition)
        }
        is MessageStatusSource -> resolveNumberByValue(map, branch, source.toCommand())
        else -> null
    }
}

private fun resolveNumberByValue(
    map: Map<CommandDefinition, Any?>,
    branch: NumberBinding.IfConditionsBinding,
    definition: CommandDefinition,
): NumberResult? {
    // A missing or null value gives null, not the else output.
    val value = map[definition] ?: return null
    // As in image resolution, an Int gives one Float candidate and a Set gives one per element;
    // any other type gives none, so the else output is used.
    val candidates = when (value) {
        is Int -> setOf(value.toFloat())
        is Set<*> -> value.map { (it as Number).toFloat() }
        else -> emptySet()
    }
    for (candidate in candidates) {
        val match = findClosest(branch.ifConditions, candidate)
        // The matched output resolves recursively, so it may itself be another binding that reads
        // a further value from the map.
        if (match != null) return map.toNumberValue(match.output as Node)
    }
    return map.toNumberValue(branch.elseOutput as Node)
}

private fun resolveNumberPair(
    map: Map<CommandDefinition, Any?>,
    pair: NumberBinding.IfTrueFalseBinding,
): NumberResult? {
    // Returns null when no endpoint is built or resolveBoolean yields no boolean.
    val condition = map.resolveBoolean(pair.createEndpoint(null, null)) ?: return null
    return if (condition) map.toNumberValue(pair.ifTrue as Node)
    else map.toNumberValue(pair.ifFalse as Node)
}

private fun resolveNumberRange(
    map: Map<CommandDefinition, Any?>,
    binding: NumberBinding.StatusBinding
): NumberResult? {
    val definition = binding
        .createEndpoint(
            binding.transformUp?.let(::toTransformOperations),
            binding.transformDown?.let(::toTransformOperations),
        ) ?: return null
    // Only an Int is accepted; any other type, or a missing key, gives null.
    val value = map[definition] as? Int ?: return null
    val f = value.toFloat()
    // Only transformUp is applied when reading, while transformDown shapes only the key. Without
    // transformUp, a value of 21 gives the text "21.0" and the value 21.0f.
    val operations = binding.transformUp?.let(::toTransformOperations)
    return NumberResult(
        operations?.format(f) ?: f.toString(),
        operations?.apply(f) ?: f
    )
}

/**
 * Unlike imageFlow, this does not check the connection state; each collection wraps its collector
 * in a new NumberMapCollector over commandValues.
 */
fun Node.numberFlow(device: ServiceRegistry): Flow<NumberResult?> {
    val commandValues = collectResources(device).combineFlows()
    
    return object : Flow<NumberResult?> {
        override suspend fun collect(collector: FlowCollector<NumberResult?>) {
            commandValues.collect(NumberMapCollector(collector, this@numberFlow))
        }

    }
}
