/*
 * Declares the smallest widget contract: a constant title resource and an icon role.
 */
package app.widget.model

import app.resources.ColorRole
import app.resources.StringResource

/**
 * A Widget with a fixed title and icon and no state flow of its own.
 */
interface TitledWidget : Widget {
    val title: StringResource
    val icon: ColorRole
}
