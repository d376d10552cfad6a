@file:JvmName("UiBridges")

package bridge

// Bridges for Java callers of Compose functions that Java cannot spell (inline-class parameters or
// results such as Dp, Color, TextUnit, TextOverflow). Each function calls one library function and
// has the same parameters; @JvmName turns the name mangling off. @Composable bridges keep the
// library's parameter list and defaults, so the $changed / $default masks the Java passes fit.

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import com.airbnb.lottie.compose.LottieCompositionSpec
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.contentColorFor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Dp(value): the Java `Dp.l(16)` / `o1.h_2.l(16)`. */
@JvmName("Dp")
fun Dp(value: Float): Dp = androidx.compose.ui.unit.Dp(value)

/** Modifier.padding(all). */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** Modifier.padding(horizontal, vertical). */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
    modifier.padding(horizontal = horizontal, vertical = vertical)

/** Modifier.padding(start, top, end, bottom). */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start = start, top = top, end = end, bottom = bottom)

/** Modifier.width(width). */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** Modifier.height(height). */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** Modifier.size(size). */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** Modifier.size(width, height). */
@JvmName("size")
fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

/** Modifier.background(color, shape). */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** Modifier.clickable(enabled, onClickLabel, role, onClick). */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, role, onClick)

/** RoundedCornerShape(size). */
@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)

/** Color.box-impl: a Color value as an object (for arrays and lists of colours). */
@JvmName("box")
fun box(color: Color): Color? = color

/** Dp.box-impl: a Dp value as an object (for states holding a Dp). */
@JvmName("box")
fun box(dp: Dp): Dp? = dp

/** Color.Black. */
@JvmName("ColorBlack")
fun ColorBlack(): Color = Color.Black

/** Color.Transparent. */
@JvmName("ColorTransparent")
fun ColorTransparent(): Color = Color.Transparent

/** Color.Unspecified. */
@JvmName("ColorUnspecified")
fun ColorUnspecified(): Color = Color.Unspecified

/** Color.White. */
@JvmName("ColorWhite")
fun ColorWhite(): Color = Color.White

/** TextAlign.Center, boxed (the Java passes it as a nullable TextAlign). */
@JvmName("TextAlignCenter")
fun TextAlignCenter(): TextAlign? = TextAlign.Center

/** TextOverflow.Ellipsis. */
@JvmName("TextOverflowEllipsis")
fun TextOverflowEllipsis(): TextOverflow = TextOverflow.Ellipsis

/** androidx.compose.material.Text(String, ...). */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** androidx.compose.material.Text(AnnotatedString, ...). */
@Composable
@JvmName("Text")
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
)

/** Updater<ComposeUiNode>(composer) (Updater.constructor-impl): the updater value is the composer itself. */
@JvmName("Updater")
fun Updater(composer: Composer): Composer = composer

/** Updater<ComposeUiNode>(composer).set(value, block); T is the node type (ComposeUiNode, internal to Kotlin callers). */
@JvmName("set")
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)

/**
 * SkippableUpdater<ComposeUiNode>(composer), boxed: the argument of modifierMaterializerOf's content, which unboxes it.
 * Typed Any so that the box is returned (a SkippableUpdater<T>? result would be the bare Composer on the JVM).
 */
@JvmName("SkippableUpdater")
fun <T> SkippableUpdater(composer: Composer): Any = SkippableUpdater<T>(composer)

/** Modifier.border(width, brush, shape). */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)

/** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor). */
@JvmName("shadow")
fun shadow(modifier: Modifier, elevation: Dp, shape: Shape, clip: Boolean, ambientColor: Color, spotColor: Color): Modifier =
    modifier.shadow(elevation, shape, clip, ambientColor, spotColor)

/** Brush.verticalGradient(colors, startY, endY, tileMode). */
@JvmName("verticalGradient")
fun verticalGradient(colors: List<Color>, startY: Float, endY: Float, tileMode: TileMode): Brush =
    Brush.verticalGradient(colors, startY, endY, tileMode)

/** TileMode.Clamp, the gradients' default. */
@JvmName("TileModeClamp")
fun TileModeClamp(): TileMode = TileMode.Clamp

/** androidx.compose.material.Divider(modifier, color, thickness, startIndent). */
@Composable
@JvmName("Divider")
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = androidx.compose.ui.unit.Dp(1f),
    startIndent: Dp = androidx.compose.ui.unit.Dp(0f),
) = androidx.compose.material.Divider(modifier, color, thickness, startIndent)

/** Font(resId, weight, style, loadingStrategy): a font of the app's res/font. */
@JvmName("Font")
fun Font(resId: Int, weight: FontWeight, style: FontStyle, loadingStrategy: FontLoadingStrategy): Font =
    androidx.compose.ui.text.font.Font(resId, weight, style, loadingStrategy)

/** FontStyle.Normal. */
@JvmName("FontStyleNormal")
fun FontStyleNormal(): FontStyle = FontStyle.Normal

/** FontLoadingStrategy.Blocking, the resource font's default. */
@JvmName("FontLoadingStrategyBlocking")
fun FontLoadingStrategyBlocking(): FontLoadingStrategy = FontLoadingStrategy.Blocking

/** ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor) (material). */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

/** infiniteRepeatable(animation, repeatMode, initialStartOffset) (animation-core). */
@JvmName("infiniteRepeatable")
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, initialStartOffset: StartOffset): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode, initialStartOffset)

/** StartOffset(offsetMillis): the default offset of infiniteRepeatable is StartOffset(0). */
@JvmName("StartOffset")
fun StartOffset(offsetMillis: Int): StartOffset = androidx.compose.animation.core.StartOffset(offsetMillis)

/** ButtonDefaults.outlinedButtonColors(backgroundColor, contentColor, disabledContentColor) (material). */
@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColors(
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.primary,
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): ButtonColors = ButtonDefaults.outlinedButtonColors(backgroundColor, contentColor, disabledContentColor)

/** BorderStroke(width, color). */
@JvmName("BorderStroke")
fun BorderStroke(width: Dp, color: Color): BorderStroke = androidx.compose.foundation.BorderStroke(width, color)

/** LottieCompositionSpec.RawRes(resId) (lottie-compose): `LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(id))`. */
@JvmName("RawRes")
fun RawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)

/** DrawScope.size: `scope.d()`. */
@JvmName("getSize")
fun getSize(scope: DrawScope): Size = scope.size

/** Size.width: `Size.i(size)`. */
@JvmName("SizeWidth")
fun SizeWidth(size: Size): Float = size.width

/** Size.height: `Size.g(size)`. */
@JvmName("SizeHeight")
fun SizeHeight(size: Size): Float = size.height

/** Density.toPx(dp): `density.L0(dp)`. */
@JvmName("toPx")
fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }

/** DrawScope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode): `DrawScope.X(..)`. */
@JvmName("drawRect")
fun drawRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
    scope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)

/** BlendMode.Clear: `BlendMode.Companion.a()`. */
@JvmName("BlendModeClear")
fun BlendModeClear(): BlendMode = BlendMode.Clear

/** BlendMode.SrcOver, the default blend mode of the draw calls. */
@JvmName("BlendModeSrcOver")
fun BlendModeSrcOver(): BlendMode = BlendMode.SrcOver

/** SwitchDefaults.colors(checkedThumb, checkedTrack, checkedTrackAlpha, uncheckedThumb, uncheckedTrack, uncheckedTrackAlpha, disabled ..) (material): `switchDefaults.a(..)`. */
@Composable
@JvmName("SwitchDefaultsColors")
fun SwitchDefaultsColors(
    checkedThumbColor: Color = MaterialTheme.colors.secondaryVariant,
    checkedTrackColor: Color = checkedThumbColor,
    checkedTrackAlpha: Float = 0.54f,
    uncheckedThumbColor: Color = MaterialTheme.colors.surface,
    uncheckedTrackColor: Color = MaterialTheme.colors.onSurface,
    uncheckedTrackAlpha: Float = 0.38f,
    disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface),
    disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface),
    disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface),
    disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface),
): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor, checkedTrackColor, checkedTrackAlpha, uncheckedThumbColor, uncheckedTrackColor, uncheckedTrackAlpha,
    disabledCheckedThumbColor, disabledCheckedTrackColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor,
)

/** Dp.value of a boxed Dp (a Dp kept in a MutableState): `((Dp) x).q()`. */
@JvmName("DpValue")
fun DpValue(dp: Dp?): Float = dp!!.value

/** Brush.linearGradient(colors, start, end, tileMode): `Brush.Companion.e(..)`. */
@JvmName("linearGradient")
fun linearGradient(colors: List<Color>, start: Offset, end: Offset, tileMode: TileMode): Brush = Brush.linearGradient(colors, start, end, tileMode)

/** LayoutCoordinates.size: `coordinates.a()`. */
@JvmName("getSize")
fun getSize(coordinates: LayoutCoordinates): IntSize = coordinates.size

/** IntSize.width: `o1.r_2.g(size)`. */
@JvmName("IntSizeWidth")
fun IntSizeWidth(size: IntSize): Int = size.width

/** IntSize.height: `o1.r_2.f(size)`. */
@JvmName("IntSizeHeight")
fun IntSizeHeight(size: IntSize): Int = size.height

/** Density.toDp(px): `density.o(px)`. */
@JvmName("toDp")
fun toDp(density: Density, px: Int): Dp = with(density) { px.toDp() }
