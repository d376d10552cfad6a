@file:JvmName("LightsBridges")

package bridge

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.horizontalGradient(vararg colorStops) with its default start, end and tile mode: `Brush.Companion.b(.., 14, null)`. */
@JvmName("horizontalGradient")
fun horizontalGradient(colorStops: Array<Pair<Float, Color>>): Brush = Brush.horizontalGradient(*colorStops)
