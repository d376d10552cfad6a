@file:JvmName("LightSliderKt")

package ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.slider.SliderRange
import app.ui.util.LightsSliderStyle

/** The colour light's brightness slider: the same slider as [LightsSlider], under the name its caller uses. */
@Composable
fun LightSlider(
    modifier: Modifier = Modifier,
    label: String,
    style: LightsSliderStyle,
    value: Int,
    enabled: Boolean = true,
    range: SliderRange.State,
    isLoading: Boolean,
    showSteps: Boolean = false,
    onValueChange: (Int) -> Unit,
) = LightsSlider(modifier, label, style, value, enabled, range, isLoading, showSteps, onValueChange)
