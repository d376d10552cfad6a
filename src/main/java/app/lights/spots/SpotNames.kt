package app.lights.spots

// The names the light spots' classes use for members that stand elsewhere under other names.

import app.light.LightType
import app.menu.child.MenuItemChild
import app.resources.ResourceKeys
import app.resources.StringResource
import app.uiconfig.detail.ConfigNode

/** A spot of a light group is a light of its own: its type is found by the codes of its switch's label. */
typealias SpotType = LightType

/** The light a spot's view model stands for. */
typealias ModeControl = LightType

/** The detail nodes of a menu item's child (its children). */
@Suppress("UNCHECKED_CAST")
val MenuItemChild.nodes: List<ConfigNode>
    get() = children as List<ConfigNode>

/** The group's text when none of its lights is off: all lights on. */
val ResourceKeys.noLightsOff: StringResource
    get() = allLightsOn

/** The light group (its spots) under the name MainActivity's detail dispatch matches it by. */
typealias LightWidget = LightSpotsViewModel
