@file:JvmName("SliderControlKt")

package ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.slider.SliderRange
import app.ui.util.LightsSliderStyle

/** A light spot's brightness slider: the same slider as [LightsSlider], under the name its caller uses. */
@Composable
fun SliderControl(
    modifier: Modifier = Modifier,
    label: String,
    sliderType: LightsSliderStyle,
    value: Int,
    enabled: Boolean = true,
    range: SliderRange.State,
    isLoading: Boolean,
    showSteps: Boolean = false,
    onValueChange: (Int) -> Unit,
) = LightsSlider(modifier, label, sliderType, value, enabled, range, isLoading, showSteps, onValueChange)
