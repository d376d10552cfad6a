@file:JvmName("ConfigTrees")

package app.uiconfig.detail

/** [ConfigTreeKt.flatten] in the form the Kotlin providers call it: the nodes' leaves, in order. */
@Suppress("UNCHECKED_CAST")
fun flatten(nodes: List<*>): List<ConfigNode> = ConfigTreeKt.flatten(nodes) as List<ConfigNode>
