@file:JvmName("ScenariosBridges")

package bridge

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Modifier.border(width, color, shape): `BorderKt.f` (border-xT4_qwU). */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/** Color(red, green, blue) with alpha 1 in sRGB: `ColorKt.e(r, g, b, 0f, null, 24, null)` (its $default). */
@JvmName("Color")
fun Color(red: Float, green: Float, blue: Float): Color = androidx.compose.ui.graphics.Color(red, green, blue)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart): `RoundedCornerShapeKt.e` (RoundedCornerShape-a9UjIt4). */
@JvmName("RoundedCornerShape")
fun RoundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
