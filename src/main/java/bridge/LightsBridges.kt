/*
 * Exposes Compose graphics, animation and colorpicker-compose calls as top-level functions of the
 * LightsBridges class, each under a fixed JVM name so Java code can call them. Most forward one
 * call unchanged. drawCircle instead takes a bit mask and swaps each set bit for a default: half
 * the smaller side as radius, the area center, alpha 1, Fill, no filter, and the default blend
 * mode. For example, mask 6 on a 200 by 100 area draws radius 50 at the center. HsvColorPicker
 * defaults drawDefaultWheelIndicator to true only when drawOnPosSelected is null.
 */
@file:JvmName("LightsBridges")

package bridge

import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import com.github.skydoves.colorpicker.compose.ColorEnvelope
import com.github.skydoves.colorpicker.compose.ColorPickerController

/** Brush.horizontalGradient(vararg colorStops) with its default start, end and tile mode: `Brush.Companion.b(.., 14, null)`. */
@JvmName("horizontalGradient")
fun horizontalGradient(colorStops: Array<Pair<Float, Color>>): Brush = Brush.horizontalGradient(*colorStops)

/** Color.Blue: `Color.Companion.b()` (low confidence: Color.Companion's kept members in order). */
@JvmName("ColorBlue")
fun ColorBlue(): Color = Color.Blue

/** Color.Red: `Color.Companion.d()` (low confidence, as [ColorBlue]). */
@JvmName("ColorRed")
fun ColorRed(): Color = Color.Red

/** Color.red / green / blue: `Color.x / w / u`. */
@JvmName("red")
fun red(color: Color): Float = color.red

/**
 * Reads the green component in the color's own color space, a float from 0f to 1f for sRGB colors.
 * Color(0xFF00FF00) gives 1f and Color.Red gives 0f.
 */
@JvmName("green")
fun green(color: Color): Float = color.green

/**
 * Like green, reads the blue component in the color's own color space. Color.Blue gives 1f, and
 * Color(0xFF808080) gives about 0.502f, which is 128 / 255.
 */
@JvmName("blue")
fun blue(color: Color): Float = color.blue

/** The value of a boxed Color: `Color.A()` (unbox-impl). */
@JvmName("unbox")
fun unbox(color: Any): Color = color as Color

/** Color.toArgb(): `ColorKt.j(color)`. */
@JvmName("toArgb")
fun toArgb(color: Color): Int = color.toArgb()

/** Color.copy(alpha): `Color.q(color, alpha, 0f, 0f, 0f, 14, null)`, the channels kept. */
@JvmName("copyAlpha")
fun copyAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** Modifier.animateContentSize() with its default spring: `f_2.b(m, null, null, 3, null)`. */
@JvmName("animateContentSize")
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

/** Stroke(width) with the default miter, cap, join and no path effect: `new Stroke(w, 0f, 0, 0, null, 30, null)`. */
@JvmName("Stroke")
fun Stroke(width: Float): Stroke = androidx.compose.ui.graphics.drawscope.Stroke(width = width)

/**
 * DrawScope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode) with its `$default` mask
 * (`DrawScope.I0(scope, .., mask, null)`): bit 2 radius, 4 center, 8 alpha, 16 style, 32 colorFilter, 64 blendMode.
 */
@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int) =
    scope.drawCircle(
        color = color,
        radius = if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        center = if (mask and 4 != 0) scope.center else center,
        alpha = if (mask and 8 != 0) 1f else alpha,
        style = if (mask and 16 != 0 || style == null) Fill else style,
        colorFilter = if (mask and 32 != 0) null else colorFilter,
        blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendMode,
    )

/** ColorPickerController.selectByColor(color, fromUser) (colorpicker-compose): `controller.t(color, fromUser)`. */
@JvmName("selectByColor")
fun selectByColor(controller: ColorPickerController, color: Color, fromUser: Boolean) = controller.selectByColor(color, fromUser)

/** ColorEnvelope.color (colorpicker-compose): `envelope.a()`. */
@JvmName("getColor")
fun getColor(envelope: ColorEnvelope): Color = envelope.color

/** HsvColorPicker (colorpicker-compose): `S5.g_2.a(..)`, same parameters and masks. */
@Composable
@JvmName("HsvColorPicker")
fun HsvColorPicker(
    modifier: Modifier,
    controller: ColorPickerController,
    wheelImageBitmap: ImageBitmap? = null,
    drawOnPosSelected: (DrawScope.() -> Unit)? = null,
    drawDefaultWheelIndicator: Boolean = drawOnPosSelected == null,
    onColorChanged: (colorEnvelope: ColorEnvelope) -> Unit = {},
    initialColor: Color? = null,
) = com.github.skydoves.colorpicker.compose.HsvColorPicker(
    modifier = modifier,
    controller = controller,
    wheelImageBitmap = wheelImageBitmap,
    drawOnPosSelected = drawOnPosSelected,
    drawDefaultWheelIndicator = drawDefaultWheelIndicator,
    onColorChanged = onColorChanged,
    initialColor = initialColor,
)
