@file:JvmName("ScreenBridges")

package bridge

// Bridges for the Java screens of app/ui/screen (helper "screens"); see /work/notes/bridges.md.

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.semantics.Role
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** ColorFilter.tint(color, blendMode): the Java `ColorFilter.Companion.b(companion, color, 0, 2, null)`. */
@JvmName("tint")
fun tint(color: Color, blendMode: BlendMode): ColorFilter = ColorFilter.tint(color, blendMode)

/** BlendMode.SrcIn, tint's default blend mode. */
@JvmName("BlendModeSrcIn")
fun BlendModeSrcIn(): BlendMode = BlendMode.SrcIn

/** androidx.compose.material3.CircularProgressIndicator with a fixed progress value. */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularDeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
) = androidx.compose.material3.CircularProgressIndicator({ progress }, modifier, color, strokeWidth, trackColor, strokeCap)

/** androidx.compose.material3.Text(String, ...) (Kotlin name apart from UiBridges.Text, material's). */
@Composable
@JvmName("Text")
fun Material3Text(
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
) = androidx.compose.material3.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/** SpanStyle(color, fontSize, ... drawStyle): the full constructor. */
@JvmName("SpanStyle")
fun SpanStyle(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    platformStyle: PlatformSpanStyle?,
    drawStyle: DrawStyle?,
): SpanStyle = SpanStyle(
    color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
    baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle,
)

/** ParagraphStyle(textAlign, textDirection, lineHeight, ... textMotion): the full constructor. */
@JvmName("ParagraphStyle")
fun ParagraphStyle(
    textAlign: TextAlign,
    textDirection: TextDirection,
    lineHeight: TextUnit,
    textIndent: TextIndent?,
    platformStyle: PlatformParagraphStyle?,
    lineHeightStyle: LineHeightStyle?,
    lineBreak: LineBreak,
    hyphens: Hyphens,
    textMotion: TextMotion?,
): ParagraphStyle = ParagraphStyle(
    textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion,
)

/** TextUnit.Unspecified. */
@JvmName("TextUnitUnspecified")
fun TextUnitUnspecified(): TextUnit = TextUnit.Unspecified

/** TextAlign.Unspecified. */
@JvmName("TextAlignUnspecified")
fun TextAlignUnspecified(): TextAlign = TextAlign.Unspecified

/** TextDirection.Unspecified. */
@JvmName("TextDirectionUnspecified")
fun TextDirectionUnspecified(): TextDirection = TextDirection.Unspecified

/** Hyphens.Unspecified. */
@JvmName("HyphensUnspecified")
fun HyphensUnspecified(): Hyphens = Hyphens.Unspecified

/** LineBreak.Paragraph. */
@JvmName("LineBreakParagraph")
fun LineBreakParagraph(): LineBreak = LineBreak.Paragraph

/** HorizontalAnchorable.linkTo(anchor, margin, goneMargin) (linkTo-VpY3zN4; $default: 0.dp, 0.dp). */
@JvmName("linkTo")
fun linkTo(anchorable: androidx.constraintlayout.compose.HorizontalAnchorable,
           anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor, margin: androidx.compose.ui.unit.Dp,
           goneMargin: androidx.compose.ui.unit.Dp) = anchorable.linkTo(anchor, margin, goneMargin)

/** VerticalAnchorable.linkTo(anchor, margin, goneMargin) (linkTo-VpY3zN4; $default: 0.dp, 0.dp). */
@JvmName("linkTo")
fun linkTo(anchorable: androidx.constraintlayout.compose.VerticalAnchorable,
           anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor, margin: androidx.compose.ui.unit.Dp,
           goneMargin: androidx.compose.ui.unit.Dp) = anchorable.linkTo(anchor, margin, goneMargin)
