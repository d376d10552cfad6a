@file:JvmName("DetailsBridges")

package bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy(space) (`Arrangement.INSTANCE.o(dp)` in the minified Java). */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/** Color.copy with only alpha given (`Color.q(color, alpha, 0f, 0f, 0f, 14, null)`: mask 14 keeps red, green, blue). */
@JvmName("copy")
fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
