@file:JvmName("ContainerBridges")

package bridge

import androidx.compose.ui.geometry.Offset

// Compose bridges of the dashboard widget container (see /work/notes/bridges.md).

/** Offset.y (Offset.getY-impl): the minified Java reads it as `Offset.p(offset)`. */
@JvmName("OffsetY")
fun OffsetY(offset: Offset): Float = offset.y
