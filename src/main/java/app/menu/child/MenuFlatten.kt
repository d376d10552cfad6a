@file:JvmName("MenuFlatten")

package app.menu.child

import app.uiconfig.detail.ConfigNode

/** The Kotlin callers' form of [FlattenKt.flatten]: the item's nodes in config order, holders expanded in place. */
@Suppress("UNCHECKED_CAST")
fun BaseMenuItemConfig.MenuItemConfig.flatten(): List<ConfigNode> = FlattenKt.flatten(this) as List<ConfigNode>
