/*
 * Derives a light's icon and title from its type, so implementers supply only the type, and
 * toggleOnOff runs reset.
 */
package app.light

import app.resources.ColorRole
import app.resources.StringResource

/**
 * A light of a given type; its icon and title derive from the type, so an implementer only has to
 * supply the type.
 */
interface LightItem : LightDevice {
    val type: LightType

    override val icon: ColorRole
        get() = type.icon

    val title: StringResource
        get() = type.title

    /** Switches the light over (the card header's switch), as [reset]. */
    fun toggleOnOff() = reset()
}
