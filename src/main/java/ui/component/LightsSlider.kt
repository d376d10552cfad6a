/*
 * Turns the slider's float positions into whole values on a step grid of a SliderRange.State. The
 * thumb position lives in local state that resets whenever the caller's value changes. Every drag
 * position is snapped and clamped, and it is reported only when it differs from the value shown.
 * style supplies both end icons and the colours, which are converted into Material 3 slider
 * colours.
 */
@file:JvmName("LightsSliderKt")

package ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.slider.SliderRange
import app.ui.util.LightsSliderStyle
import kotlin.math.roundToInt
import app.ui.util.colorResource as resolveColor
import app.ui.util.painterResource as resolvePainter
import app.resources.ThemeColors.INSTANCE as ThemeColors

/**
 * A light's value slider (brightness or colour temperature): the label above, the style's icon at
 * each end. The value moves in steps of the range's step size from its minimum; each new step
 * value goes to [onValueChange]. Disabled while [isLoading] or not [enabled]. [showSteps] marks
 * the steps on the track.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LightsSlider(
    modifier: Modifier = Modifier,
    label: String,
    style: LightsSliderStyle,
    value: Int,
    enabled: Boolean = true,
    range: SliderRange.State,
    isLoading: Boolean,
    showSteps: Boolean = false,
    onValueChange: (Int) -> Unit,
) {
    // A step size of zero or less falls back to 1, so the division below never uses it and every
    // whole number becomes a step.
    val stepSize = if (range.stepSize > 0) range.stepSize else 1
    // Because value is the key, a new value from the caller replaces the local position, and
    // between such changes the dragged position is kept.
    var position by remember(value) { mutableFloatStateOf(value.toFloat()) }
    // colors is called directly with the current composer and a zero change mask.
    val colors = style.colors(currentComposer, 0)
    val active = enabled && !isLoading
    Column(modifier = modifier) {
        Text(
            text = label,
            color = resolveColor(ThemeColors.textPrimary),
            style = MaterialTheme.typography.body2,
            modifier = Modifier.padding(bottom = 8.dp)
        )
        // If max is below min, the upper end of valueRange is raised to min, so the range never
        // inverts. With showSteps, the tick count is the number of inner steps: min 0, max 100,
        // step 10 gives 100 / 10 − 1 = 9 ticks.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A tint of Unspecified keeps the drawable's own colours, and a null description makes
            // both icons decorative.
            Icon(resolvePainter(style.icon()), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
            // The thumb is clamped for display, so an out-of-range value sits at an end. For a
            // drag, take min 0, max 100, step 10: moving to 37.4 gives 3.74 steps, which rounds to
            // 4 and yields 40. 40 is reported only if the shown position did not already round to
            // 40. Either way, position becomes 40, so the thumb snaps to the step, and further
            // drags inside the same step report nothing.
            Slider(
                value = position.coerceIn(range.min.toFloat(), range.max.toFloat()),
                onValueChange = { moved ->
                    val stepped = range.min + ((moved - range.min) / stepSize).roundToInt() * stepSize
                    val clamped = stepped.coerceIn(range.min, range.max)
                    if (clamped != position.roundToInt()) onValueChange(clamped)
                    position = clamped.toFloat()
                },
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                enabled = active,
                valueRange = range.min.toFloat()..range.max.toFloat().coerceAtLeast(range.min.toFloat()),
                steps = if (showSteps) ((range.max - range.min) / stepSize - 1).coerceAtLeast(0) else 0,
                colors = SliderDefaults.colors(
                    thumbColor = Color(colors.thumb.color.toULong()),
                    activeTrackColor = Color(colors.progressActive.color.toULong()),
                    inactiveTrackColor = Color(colors.progressInactive.color.toULong()),
                    activeTickColor = Color(colors.step.color.toULong()),
                    inactiveTickColor = Color(colors.step.color.toULong()),
                ),
            )
            Icon(resolvePainter(style.selectedIcon()), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        }
    }
}
