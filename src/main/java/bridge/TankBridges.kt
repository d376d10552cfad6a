@file:JvmName("TankBridges")

package bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/** DrawScope.drawArc (`DrawScope.i0`, $default: no colour filter, default blend mode). */
@JvmName("drawArc")
fun drawArc(
    scope: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean,
    topLeft: Offset, size: Size, alpha: Float, style: DrawStyle,
) = scope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style)

/** DrawScope.drawCircle (`DrawScope.I0`, $default: centred, opaque, filled). */
@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, radius: Float) = scope.drawCircle(color, radius)

