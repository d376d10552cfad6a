/*
 * Turns an image element tree into the device commands it depends on and into the image ids that
 * currently apply. The collect functions walk the tree to gather commands from the registry.
 * imageFlow combines their values with combineFlows and hands each emission, as a definition-keyed
 * map, to ImageMapCollector, which calls resolveImages. The resolve functions walk the same tree
 * again and pick one branch per binding from that map. Both walks must build definitions the same
 * way, or the lookups miss.
 */
@file:JvmName("ImageResourceMapper")

package app.uiconfig.resource

import app.device.command.Command.CommandDefinition
import app.acu3.ConnectionState
import app.bluetooth.session.ServiceRegistry
import app.device.command.Command
import app.transform.ClosestOperationKt.findClosest
import app.uiconfig2.EndpointSpec
import app.uiconfig2.MessageStatusSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import uiconfig.binding.ImageStatusBinding

fun resolveImages(map: Map<CommandDefinition, Any?>, element: Element): List<String> {
    return resolveWithMap(map, element)
}

/**
 * Recurses through layers; plain images and any other element type need no command and yield an
 * empty list.
 */
private fun collectForDevice(element: Element, device: ServiceRegistry): List<Command> {
    return when (element) {
        is ImageStatusBinding.IfTrueFalseBinding -> collectFromPair(element, device)
        is ImageStatusBinding.IfConditionsBinding -> collectFromBranch(element, device)
        is ImageLayers -> element.imageLayers.flatMap { collectForDevice(it, device) }
        else -> emptyList()
    }
}

private fun collectFromBranch(branch: ImageStatusBinding.IfConditionsBinding, device: ServiceRegistry): List<Command> {
    return when (val source = branch.bindingComponent) {
        is EndpointSpec -> collectFromLookup(branch, device, source)
        is MessageStatusSource -> collectFromSelector(branch, device, source)
        else -> emptyList()
    }
}

private fun collectFromSelector(
    branch: ImageStatusBinding.IfConditionsBinding,
    device: ServiceRegistry,
    source: MessageStatusSource,
): List<Command> {
    // This variant reaches the device through device.location.connect, while the endpoint-based
    // variants use device.messaging.open; a null from either is dropped by listOfNotNull.
    val definition = source.toCommand()
    // Plain images throughout need no further values, so only the selector's own command is returned.
    if (branch.elseOutput is SimpleImage && branch.ifConditions.all { it.output is SimpleImage }) {
        return listOfNotNull(device.location.connect(definition))
    }
    // Nested commands come from condition outputs that are Elements, and from the else output only
    // when it is an ImageStatusBinding.
    return listOfNotNull(device.location.connect(definition)) +
        branch.ifConditions.mapNotNull { it.output as? Element }.flatMap { collectForDevice(it, device) } +
        (branch.elseOutput as? ImageStatusBinding)?.let { collectForDevice(it, device) }.orEmpty()
}

private fun collectFromLookup(
    branch: ImageStatusBinding.IfConditionsBinding,
    device: ServiceRegistry,
    source: EndpointSpec,
): List<Command> {
    // Without an endpoint the whole branch is skipped, nested outputs included.
    val definition = source.createEndpoint(null, null) ?: return emptyList()
    if (branch.elseOutput is SimpleImage && branch.ifConditions.all { it.output is SimpleImage }) {
        return listOfNotNull(device.messaging.open(definition))
    }
    return listOfNotNull(device.messaging.open(definition)) +
        branch.ifConditions.mapNotNull { it.output as? Element }.flatMap { collectForDevice(it, device) } +
        (branch.elseOutput as? ImageStatusBinding)?.let { collectForDevice(it, device) }.orEmpty()
}

private fun collectFromPair(
    pair: ImageStatusBinding.IfTrueFalseBinding,
    device: ServiceRegistry,
): List<Command> {
    // As with branches, a pair with no endpoint adds no commands from either side.
    val definition = pair.createEndpoint(null, null) ?: return emptyList()
    if (pair.ifTrue is SimpleImage && pair.ifFalse is SimpleImage) {
        return listOfNotNull(device.messaging.open(definition))
    }
    return listOfNotNull(device.messaging.open(definition)) + when (val onTrue = pair.ifTrue) {
        is SimpleImage -> listOfNotNull(device.messaging.open(definition))
        is ImageStatusBinding -> collectForDevice(onTrue, device)
        else -> emptyList()
    } + when (val onFalse = pair.ifFalse) {
        is SimpleImage -> listOfNotNull(device.messaging.open(definition))
        is ImageStatusBinding -> collectForDevice(onFalse, device)
        else -> emptyList()
    }
}

/**
 * Lists every image id the tree could show, ignoring current values; a plain image gives
 * mobileImageId when set, else imageId. For example, layers [A, pair(B, C)] give [A, B, C].
 */
fun Element.flattenImages(): List<String> {
    return when (this) {
        is ImageStatusBinding.IfTrueFalseBinding -> this.flattenPairImages()
        is ImageStatusBinding.IfConditionsBinding -> this.flattenBranchImages()
        is ImageLayers -> this.imageLayers.flatMap { it.flattenImages() }
        is SimpleImage -> listOf(this.mobileImageId ?: this.imageId)
        else -> emptyList()
    }
}

/**
 * Condition outputs come first in declaration order, then the else output; an output that is not
 * an Element throws ClassCastException.
 */
fun ImageStatusBinding.IfConditionsBinding.flattenBranchImages(): List<String> {
    return ifConditions.flatMap { (it.output as Element).flattenImages() } +
        (elseOutput as Element).flattenImages()
}

fun ImageStatusBinding.IfTrueFalseBinding.flattenPairImages(): List<String> {
    return (ifTrue as Element).flattenImages() + (ifFalse as Element).flattenImages()
}

/**
 * Layers join their layers' results in order, while a binding contributes only the branch it
 * chooses.
 */
private fun resolveWithMap(map: Map<CommandDefinition, Any?>, element: Element): List<String> {
    return when (element) {
        is ImageStatusBinding.IfTrueFalseBinding -> resolvePair(map, element)
        is ImageStatusBinding.IfConditionsBinding -> resolveBranch(map, element)
        is ImageLayers -> element.imageLayers.flatMap { resolveWithMap(map, it) }
        is SimpleImage -> listOf(element.mobileImageId ?: element.imageId)
        else -> emptyList()
    }
}

private fun resolveBranch(
    map: Map<CommandDefinition, Any?>,
    branch: ImageStatusBinding.IfConditionsBinding,
): List<String> {
    // Definitions are built as in collectFromLookup and collectFromSelector, so the map lookup
    // finds the collected value.
    return when (val source = branch.bindingComponent) {
        is EndpointSpec -> {
            val definition = source.createEndpoint(null, null) ?: return emptyList()
            resolveByValue(map, branch, definition)
        }
        is MessageStatusSource -> resolveByValue(map, branch, source.toCommand())
        else -> emptyList()
    }
}

private fun resolveByValue(
    map: Map<CommandDefinition, Any?>,
    branch: ImageStatusBinding.IfConditionsBinding,
    definition: CommandDefinition,
): List<String> {
    // A missing or null value yields no images, not the else output.
    val value = map[definition] ?: return emptyList()
    // An Int gives one Float candidate and a Set gives one per element; any other type, such as a
    // Long, leaves none, so the else output is resolved.
    val candidates = when (value) {
        is Int -> setOf(value.toFloat())
        is Set<*> -> value.map { (it as Number).toFloat() }
        else -> emptySet()
    }
    // The first candidate, in set order, for which findClosest returns a condition decides the
    // branch; for example, a value of 3 is tried as 3.0f.
    for (candidate in candidates) {
        val match = findClosest(branch.ifConditions, candidate)
        if (match != null) return resolveWithMap(map, match.output as Element)
    }
    return resolveWithMap(map, branch.elseOutput as Element)
}

private fun resolvePair(
    map: Map<CommandDefinition, Any?>,
    pair: ImageStatusBinding.IfTrueFalseBinding,
): List<String> {
    // No endpoint, or no boolean from resolveBoolean, yields an empty list rather than either
    // side.
    val condition = map.resolveBoolean(pair.createEndpoint(null, null)) ?: return emptyList()
    return if (condition) resolveWithMap(map, pair.ifTrue as Element)
    else resolveWithMap(map, pair.ifFalse as Element)
}

fun Element.imageFlow(device: ServiceRegistry): Flow<List<String>?> {
    val commandValues = collectForDevice(this, device).combineFlows()
    // The combine below waits until both this flow and the connection state have emitted once, and
    // it also turns an empty list into null.
    val images = object : Flow<List<String>> {
        override suspend fun collect(collector: FlowCollector<List<String>>) {
            commandValues.collect(ImageMapCollector(collector, this@imageFlow));
        }
    }

    // Images are only exposed while the connection is authenticated.
    return combine(device.network.stateFlow, images) { state, list ->
        list.takeIf { state is ConnectionState.Authenticated && it.isNotEmpty() }
    }
}
