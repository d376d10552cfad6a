@file:JvmName("NodeFlattenKt")

package app.uiconfig.detail

/** [ConfigTreeKt.flatten] in the extension form the tank factory calls: the nodes' leaves, in order. */
fun List<*>.flatten(): List<ConfigNode> = flatten(this)
