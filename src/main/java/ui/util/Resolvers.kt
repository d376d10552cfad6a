/*
 * Lets Java code call the colour and painter lookups statically.
 */
package ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.resources.ColorRole
import app.resources.ColorToken
import app.ui.util.colorResource
import app.ui.util.painterResource

/** The colour of a theme token under the name the pop-up roof's warning icon calls ([colorResource]). */
object ColorResolver {
    @JvmStatic
    @JvmName("resolve")
    @Composable
    fun resolve(token: ColorToken): Color = colorResource(token)
}

/** The painter of an icon under the name the pop-up roof's warning icon calls ([painterResource]). */
object PainterResolver {
    /**
     * The same static entry from Java, without INSTANCE.
     */
    @JvmStatic
    @Composable
    fun resolve(icon: ColorRole): Painter = painterResource(icon)
}
