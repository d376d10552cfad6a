/*
 * Renders a stepped slider on material3's Slider. The shown value is clamped into the range, the
 * step marks can be switched off, and StepSliderColors' colour set is turned into SliderDefaults
 * colours for the thumb, the track and the ticks.
 */
@file:JvmName("StepSlider")

package app.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The step slider's colours: the slider library's colour set (stubs/main/y8's stand-in). */
class StepSliderColors(val colors: y8.c_2)

/**
 * A slider over [valueRange] in [steps] steps (the sound system's volume and bass), written on material3's
 * Slider: [onValueChange] gets the moved position; the thumb stays at [value] (the caller passes the value
 * the unit reports). The two sizes, the interaction source and the last flag are the library's options
 * that the callers leave at their defaults.
 */
@Composable
fun stepSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    thumbRadius: Float = 0f,
    trackHeight: Float = 0f,
    colors: StepSliderColors,
    interactionSource: MutableInteractionSource? = null,
    showSteps: Boolean = true,
    reversed: Boolean = false,
) {
    /**
     * An out-of-range value, such as 1.4 with range 0..1, shows the thumb at 1. Negative steps
     * become 0, and showSteps = false gives a continuous slider. Each colour value is taken as an
     * unsigned long and read by Compose's Color as packed colour bits. One step colour serves both
     * the active and the inactive ticks.
     */
    Slider(
        value = value.coerceIn(valueRange.start, valueRange.endInclusive),
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        steps = if (showSteps) steps.coerceAtLeast(0) else 0,
        onValueChangeFinished = onValueChangeFinished,
        colors = SliderDefaults.colors(
            thumbColor = Color(colors.colors.thumb.color.toULong()),
            activeTrackColor = Color(colors.colors.progressActive.color.toULong()),
            inactiveTrackColor = Color(colors.colors.progressInactive.color.toULong()),
            activeTickColor = Color(colors.colors.step.color.toULong()),
            inactiveTickColor = Color(colors.colors.step.color.toULong()),
        ),
    )
}
