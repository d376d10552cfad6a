@file:JvmName("ColorLightEntries")

package app.widget.colorlight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel
import com.ixtatia.mbac.DetailItem

/*
 * Kotlin entry points of the colour light's screens written in Java, with the parameter names the
 * dashboard (WidgetsViewKt) and MainActivity's detail dispatch call them by.
 */

/** The XL tile; a tap on its header opens the detail screen through [onCheck]. */
@Composable
fun ColorLightXLWidget(widget: ColorLightViewModel, onCheck: (DetailItem) -> Unit) =
    ColorLightXLWidgetKt.ColorLightXLWidget(widget, onCheck, currentComposer, 0)

/** The detail screen; [onBack] closes it. */
@Composable
fun ColorLightDetailScreen(widget: ColorLightViewModel, onBack: () -> Unit) =
    ColorLightDetailScreenKt.ColorLightDetailScreen(null, widget, onBack, currentComposer, 0, 1)
