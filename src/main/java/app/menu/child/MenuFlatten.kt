@file:JvmName("MenuFlatten")

package app.menu.child

import app.uiconfig.detail.ConfigNode

/** The Kotlin callers' form of [FlattenKt.flatten]: the item's nodes in config order, holders expanded in place. */
@Suppress("UNCHECKED_CAST")
fun BaseMenuItemConfig.MenuItemConfig.flatten(): List<ConfigNode> = FlattenKt.flatten(this) as List<ConfigNode>

/** [flatten] as a property (the heating factory reads it so). */
val BaseMenuItemConfig.MenuItemConfig.flatten: List<ConfigNode> get() = flatten()

/** [flatten] called with the item as its argument (the step factory's form). */
@JvmName("flattenItem")
fun flatten(item: BaseMenuItemConfig.MenuItemConfig): List<ConfigNode> = item.flatten()
