@file:JvmName("ScreenBridges")

package bridge

// Bridges for the Java screens of app/ui/screen (helper "screens"); see /work/notes/bridges.md.

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter.tint(color, blendMode): the Java `ColorFilter.Companion.b(companion, color, 0, 2, null)`. */
@JvmName("tint")
fun tint(color: Color, blendMode: BlendMode): ColorFilter = ColorFilter.tint(color, blendMode)

/** BlendMode.SrcIn, tint's default blend mode. */
@JvmName("BlendModeSrcIn")
fun BlendModeSrcIn(): BlendMode = BlendMode.SrcIn
