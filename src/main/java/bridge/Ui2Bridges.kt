@file:JvmName("Ui2Bridges")

package bridge

import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.TextUnit

/** Placeholder(width, height, placeholderVerticalAlign) (constructor with inline-class parameters). */
@JvmName("Placeholder")
fun Placeholder(width: TextUnit, height: TextUnit, placeholderVerticalAlign: PlaceholderVerticalAlign): Placeholder =
    Placeholder(width, height, placeholderVerticalAlign)

/** PlaceholderVerticalAlign.TextCenter (`PlaceholderVerticalAlign.Companion.e()`). */
@JvmName("PlaceholderVerticalAlignTextCenter")
fun PlaceholderVerticalAlignTextCenter(): PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextCenter

/** LineBreak.Heading (`LineBreak.Companion.a()`). */
@JvmName("LineBreakHeading")
fun LineBreakHeading(): LineBreak = LineBreak.Heading
