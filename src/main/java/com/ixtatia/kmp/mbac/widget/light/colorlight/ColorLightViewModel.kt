/*
 * Turns a light's on/off, colour and brightness-range flows into one UiState StateFlow, and turns
 * user input back into on/off and colour writes. The loading and value flows are combined, with
 * null start values, into a state shared while it has subscribers, unless a fixed initial state is
 * passed in. Brightness has no flow of its own: it is read from the colour's lightness scaled to
 * the slider maximum, and slider moves are written back as the colour with a new lightness. Each
 * write first reads device.value, so the shown state decides what is sent.
 */
package com.ixtatia.kmp.mbac.widget.light.colorlight

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import app.light.LightDevice
import app.light.LightItem
import app.light.LightType
import app.resources.FormattedStringResource
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.RgbColor
import app.resources.invoke
import app.slider.SliderRange
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

/**
 * A null loading flow counts as always ready; onOffFlow, rgbFlow and brightnessRangeConfigFlow
 * supply the shown values.
 */
class ColorLightViewModel(
    private val viewModelScope: ViewModelScope,
    // When null --> loading
    onOffLoadingFlow: Flow<Boolean?>?,
    private val onOffFlow: Flow<Boolean?>,
    val onOnOffChange: suspend (Boolean) -> Unit,
    brightnessLoadingFlow: Flow<Boolean?>?,
    private val rgbFlow: Flow<RgbColor?>,
    val onRGBChange: suspend (RgbColor) -> Unit,
    private val brightnessRangeConfigFlow: Flow<SliderRange.State>,
    val isColorEnabled: Boolean,
    initialUiState: UiState? = null,
    private val lightDevice: LightType,
) : LightItem {

    /**
     * The form ColorLightWidgetProvider builds it in: the light's toggle (condition, indicator,
     * action), its colour condition, the picker's colour flow and write, and the brightness range.
     */
    constructor(
        scope: ViewModelScope,
        onOffFlow: Flow<Boolean?>?,
        onOffIndicator: Flow<Boolean?>,
        onOffButton: Function2<*, *, *>,
        onOffAction: Flow<Boolean?>?,
        colorFlow: Flow<RgbColor?>,
        onElementSelected: suspend (RgbColor) -> Unit,
        brightnessRangeConfig: Flow<SliderRange.State>,
        colorIsAvaliable: Boolean,
        displayType: LightType,
    ) : this(
        // the toggle's action comes from Java (ToggleButtonConfig.createWidget) without its suspend type
        @Suppress("UNCHECKED_CAST")
        scope, onOffFlow, onOffIndicator, onOffButton as suspend (Boolean) -> Unit, onOffAction, colorFlow,
        onElementSelected, brightnessRangeConfig, colorIsAvaliable, null, displayType,
    )

    // Color, brightness derived from the color's lightness, and the brightness range
    private val rgbBrightnessFlow: Flow<Triple<RgbColor?, Int?, SliderRange.State>> = combine(
        rgbFlow.onStart { emit(null) },
        brightnessRangeConfigFlow,
    ) { rgb, range ->
        Triple(
            rgb,
            rgb?.lightness?.multiplyPercent(range.max)?.coerceIn(range.min, range.max),
            range,
        )
    }

    /**
     * When initialUiState is given, the state is a MutableStateFlow holding it that nothing here
     * updates, so none of the flows are collected.
     */
    private val uiState: StateFlow<UiState> = initialUiState?.let(::MutableStateFlow)
        ?: kotlin.run {
            // A missing loading flow becomes a constant true, so the toggle counts as enabled; a
            // present one starts with null, so the toggle shows loading until it emits.
            val onOffFlowLoadingFlow = onOffLoadingFlow?.onStart { emit(null) }
                ?: flowOf(true)

            // The null start lets combine emit before the first on/off value; isOn null keeps
            // onOffIsLoading true.
            val onOffInteractionFlow = onOffFlow.onStart { emit(null) }

            // The same rule applies to the colour controls: without a loading flow they are
            // enabled.
            val colorFlow = brightnessLoadingFlow?.onStart { emit(null) }
                ?: flowOf(true)

            val colorBrightnessFlow = rgbBrightnessFlow

            // combine emits only after every source has emitted once; all sources but
            // brightnessRangeConfigFlow start with null, so the range flow gates the first real
            // state, and until then stateIn serves UiState(). WhileSubscribed stops collecting
            // when the last subscriber leaves. Example: loading true, isOn null and rgb null give
            // onOffIsLoading true, onOffIsEnabled true, isOn false, brightness 5 and
            // colorIsLoading true.
            combine(
                onOffFlowLoadingFlow,
                onOffInteractionFlow,
                colorFlow,
                colorBrightnessFlow,
            ) { onOffLoading, isOn, isEnabled, value ->
                UiState(
                    onOffIsLoading = onOffLoading == null || isOn == null,
                    onOffIsEnabled = onOffLoading == true,
                    isOn = isOn ?: false,
                    brightness = value.second ?: 5,
                    brightnessRangeConfigState = value.third,
                    colorIsEnabled = isEnabled == true,
                    colorIsLoading = value.first == null,
                    color = value.first,
                )
            }
                .flowOn(EmptyCoroutineContext)
                .stateIn(
                    scope = viewModelScope.coroutineScope,
                    started = SharingStarted.WhileSubscribed(),
                    initialValue = UiState(),
                )
        }

    /**
     * Several getters below are second names for the same fields, so a change to one field shows
     * through all of its names.
     */
    data class UiState(
        val onOffIsLoading: Boolean = true,
        val onOffIsEnabled: Boolean = true,
        override val isOn: Boolean = false,
        val brightness: Int = 5,
        val brightnessRangeConfigState: SliderRange.State = defaultBrightnessRangeConfig,
        val colorIsEnabled: Boolean = false,
        val colorIsLoading: Boolean = true,
        val color: RgbColor? = defaultColor,
    ) : LightDevice.DeviceState {

        /**
         * isDimmed reports the toggle's loading flag, and isColored below reports the toggle's
         * enabled flag.
         */
        override val isDimmed: Boolean get() = onOffIsLoading

        override val isColored: Boolean get() = onOffIsEnabled

        val isToggleEnabled: Boolean get() = onOffIsEnabled

        val isToggleLoading: Boolean get() = onOffIsLoading

        /** The brightness slider moves the colour's lightness, so it follows the colour's state. */
        val isSliderEnabled: Boolean get() = colorIsEnabled

        val isLoading: Boolean get() = colorIsLoading

        val brightnessRange: SliderRange.State get() = brightnessRangeConfigState

        val brightnessText: FormattedStringResource get() = brightnessLabel

        val isColorEnabled: Boolean get() = colorIsEnabled

        val isColorLoading: Boolean get() = colorIsLoading

        val brightnessRangeConfig: SliderRange.State get() = brightnessRangeConfigState

        /**
         * Brightness is shown as a percentage of the range maximum with integer division:
         * brightness 3 with max 5 gives 60 and "%"; the maximum must not be zero.
         */
        val brightnessLabel: FormattedStringResource
            get() = ResourceKeys.lightsBrightness(
                args = arrayOf(
                    this.brightness * 100 / this.brightnessRangeConfigState.max,
                    "%",
                )
            )

        /**
         * White and a 1..5 slider in steps of 1, so the default brightness 5 is the top of the
         * range.
         */
        companion object {
            val defaultColor = RgbColor(255, 255, 255)
            val defaultBrightnessRangeConfig = SliderRange.State(
                min = 1,
                max = 5,
                stepSize = 1,
            )
        }
    }

    /**
     * device and deviceState expose the same flow.
     */
    val device: StateFlow<UiState> get() = uiState

    override val deviceState: StateFlow<UiState> get() = uiState

    override val type: LightType
        get() = lightDevice

    /**
     * multiplyPercent divides as a float and truncates: lightness 59 with max 5 gives 2.95, so 2;
     * percent divides integers: 2 with max 5 gives 40.
     */
    companion object PercentConverter {

        // Scales a percentage to the given maximum
        private fun Int.multiplyPercent(percent: Int): Int {
            return ((this * percent) / 100.0f).toInt()
        }

        fun Int.percent(max: Int): Int {
            return this * 100 / max
        }
    }

    /**
     * A colour equal to the shown one is not written; the write runs in a new coroutine on the
     * view-model scope, so the call returns before onRGBChange finishes and the shown colour
     * follows rgbFlow, not this call.
     */
    private fun setColor(color: RgbColor) {
        if (device.value.color == color) return
        viewModelScope.coroutineScope.launch { onRGBChange(color) }
    }

    /**
     * Sends the opposite of the shown isOn, so reset toggles the light.
     */
    override fun reset() {
        viewModelScope.coroutineScope.launch {
            onOnOffChange(!device.value.isOn)
        }
    }

    /**
     * Same as onBrightnessChanged.
     */
    fun setBrightness(brightness: Int) = onBrightnessChanged(brightness)

    /**
     * Does nothing before a colour is known or when the slider value is unchanged; otherwise the
     * position becomes a lightness percent: 4 with max 5 gives 80.
     */
    fun onBrightnessChanged(brightness: Int) {
        if (device.value.brightness == brightness) return
        val color = device.value.color ?: return
        val max = device.value.brightnessRangeConfigState.max
        setColor(
            color = color.withLightness(brightness.percent(max)),
        )
    }

    /**
     * The picked channels are given the lightness percent of the current slider position, so
     * choosing a colour keeps the chosen brightness.
     */
    fun onColorChanged(
        red: Int,
        green: Int,
        blue: Int,
    ) {
        val color = RgbColor(
            red,
            green,
            blue,
        )
        val max = device.value.brightnessRangeConfigState.max
        setColor(
            color = color.withLightness(device.value.brightness.percent(max)),
        )
    }
}
