@file:JvmName("NodeFlattenKt")

package app.uiconfig.detail

import app.menu.child.FlattenKt

/**
 * A child's nodes with every holder's items put where the holder stood (FlattenKt.flattenNode for
 * each holder), in config order. Written from its caller (the tank factory).
 */
@Suppress("UNCHECKED_CAST")
fun List<*>.flatten(): List<ConfigNode> = flatMap { node ->
    if (node is ItemsHolder) FlattenKt.flattenNode(node) as List<ConfigNode> else listOf(node as ConfigNode)
}
