@file:JvmName("DetailsBridges")

package bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy(space) (`Arrangement.INSTANCE.o(dp)` in the minified Java). */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
