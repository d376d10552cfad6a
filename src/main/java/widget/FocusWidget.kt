/*
 * The contract each sound focus option implements: an icon, a title and a tap handler.
 */
package widget

import app.resources.ColorRole
import app.resources.StringResource

/** A selectable focus option as the sound focus radio button draws it: its icon, its title, and what a tap does. */
interface FocusWidget {
    val icon: ColorRole
    val title: StringResource

    fun onClick()
}
