/*
 * Models one light card whose on/off, brightness and optional colour temperature arrive as flows
 * and whose changes leave through suspend callbacks. The brightness and colour-temperature sources
 * are each folded into a triple of condition flag, clamped value and range. Those triples are then
 * combined with the toggle's enabled and on flows into one BrightnessLightState. That state is
 * shared as a StateFlow in the view model's scope while it has subscribers, unless a fixed initial
 * state is given. toggle and the setters read the current state value and launch the matching
 * callback in the same scope.
 */
package com.ixtatia.kmp.mbac.widget.light.brightnesslight

import app.light.LightDevice
import app.light.LightItem
import app.light.LightType
import app.util.clamp
import app.resources.FormattedStringResource
import app.resources.GradientInterpolator.instance as GradientInterpolator
import app.resources.RgbColorStop
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.RgbColor
import app.slider.SliderRange
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the inputs for one card. Each flow parameter is collected only when state is built, and
 * the three nullable flag flows fall back to a constant true when absent.
 */
class BrightnessLight(
    private val viewModelScope: ViewModelScope,
    onOffEnabledFlow: Flow<Boolean?>?,
    private val onOffFlow: Flow<Boolean?>,
    val onOnOffChange: suspend (Boolean) -> Unit,
    onOffLoadingFlow: Flow<Boolean?>?,
    private val brightnessFlow: Flow<Int?>,
    val onBrightnessChange: suspend (Int) -> Unit,
    private val brightnessRangeConfigFlow: Flow<SliderRange.State?>,
    colorTemperatureLoadingFlow: Flow<Boolean?>?,
    private val colorTemperatureFlow: Flow<Int?>,
    val onColorTemperatureChange: suspend (Int) -> Unit,
    private val colorTemperatureRangeConfigFlow: Flow<SliderRange.State?>,
    val isDimmable: Boolean,
    initialState: BrightnessLightState? = null,
    val lightDevice: LightType,
    val hasColorTemperature: Boolean,
) : LightItem {

    /**
     * The form BrightnessLightProvider builds it in: the light's toggle, its brightness scenario
     * (main) and its optional colour-temperature scenario (second), each with its condition.
     */
    constructor(
        viewModelScope: ViewModelScope,
        enabledCondition: Flow<Boolean?>?,
        lightIndicator: Flow<Boolean?>,
        widget: Function2<*, *, *>,
        mainScenarioCondition: Flow<Boolean?>?,
        currentBrightness: Flow<Int?>,
        updateBrightness: suspend (Int) -> Unit,
        brightnessRange: Flow<SliderRange.State?>,
        secondScenarioCondition: Flow<Boolean?>?,
        currentSecondScenarioValue: Flow<Int?>,
        updateSecondScenarioValue: suspend (Int) -> Unit,
        secondScenarioRange: Flow<SliderRange.State?>,
        isLightSetting: Boolean,
        buttonId: LightType,
        toggleData: Boolean,
    ) : this(
        // the toggle's action comes from Java (ToggleButtonConfig.createWidget) without its suspend type
        @Suppress("UNCHECKED_CAST")
        viewModelScope, enabledCondition, lightIndicator, widget as suspend (Boolean) -> Unit, mainScenarioCondition, currentBrightness,
        updateBrightness, brightnessRange, secondScenarioCondition, currentSecondScenarioValue,
        updateSecondScenarioValue, secondScenarioRange, isLightSetting, null, buttonId, toggleData,
    )

    /**
     * Reports the light's kind from lightDevice, which the secondary constructor fills from its
     * buttonId argument.
     */
    override val type: LightType get() = lightDevice

    /** Whether the light takes part in the light scenarios' settings (its config's isLightSetting). */
    val isBrightnessEnabled: Boolean get() = isDimmable


    /**
     * Immutable snapshot of one card. equals and hashCode cover all eleven fields, so a StateFlow
     * holding it only emits again when some field changes. The defaults describe a card that is
     * still loading.
     */
    class BrightnessLightState(
        private val onOffIsLoading: Boolean = true,
        private val onOffIsEnabled: Boolean = true,
        private val lightOn: Boolean = false,
        val brightnessIsEnabled: Boolean = true,
        val brightnessIsLoading: Boolean = true,
        val brightness: Int = 1,
        val brightnessRangeConfigState: SliderRange.State = defaultBrightnessRange,
        val colorTemperatureIsEnabled: Boolean? = null,
        val colorTemperatureIsLoading: Boolean? = null,
        val colorTemperature: Int? = null,
        val colorTemperatureRangeConfigState: SliderRange.State? = null,
    ) : LightDevice.DeviceState {
        /**
         * True only when the on flow's latest value is true; false while it has not emitted.
         */
        override val isOn
            get() = lightOn

        override val isDimmed: Boolean get() = onOffIsLoading

        override val isColored
            get() = onOffIsEnabled

        /** Whether the on/off value is still loading (the card header's skeleton). */
        val status: Boolean get() = onOffIsLoading

        val isToggleEnabled: Boolean get() = onOffIsEnabled

        val isBrightnessEnabled: Boolean get() = brightnessIsEnabled

        val isBrightnessLoading: Boolean get() = brightnessIsLoading

        val brightnessRange: SliderRange.State get() = brightnessRangeConfigState

        /**
         * Null when hasColorTemperature is false. Otherwise it is the flag from the
         * colour-temperature condition flow, itself null until that flow emits.
         */
        val isTemperatureEnabled: Boolean? get() = colorTemperatureIsEnabled

        val isTemperatureLoading: Boolean? get() = colorTemperatureIsLoading

        val temperature: Int? get() = colorTemperature

        val temperatureRange: SliderRange.State? get() = colorTemperatureRangeConfigState

        /**
         * Gives a percentage of the range's max, not of its span. Brightness 5 with max 10 gives
         * 50, and brightness 1 with max 10 gives 10 even when min is 1. The rounded number and a
         * percent sign are handed to the lightsBrightness resource to format.
         */
        val brightnessLabel: FormattedStringResource
            get() {
                val brightnessPercent = (brightness / brightnessRangeConfigState.max.toFloat() * 100).roundToInt()
                return ResourceKeys.lightsBrightness.format(brightnessPercent, "%")
            }

        /**
         * Maps the colour temperature to its place in the range, 0 at min and 1 at max, and asks
         * the gradient interpolator for the colour at that point.
         */
        fun colorForGradient(gradient: List<RgbColorStop>): RgbColor? {
            // Returns no colour until both a temperature and its range have arrived.
            val currentColorTemp = colorTemperature ?: return null
            val colorTempRange = colorTemperatureRangeConfigState ?: return null

            // Uses float division. Temperature 4000 in range 2700..6500 gives 1300 / 3800, about
            // 0.34.
            val colorTemperatureFactor =
                (currentColorTemp.toFloat() - colorTempRange.min) / (colorTempRange.max - colorTempRange.min)
            return GradientInterpolator.interpolate(gradient, colorTemperatureFactor)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BrightnessLightState) return false

            return onOffIsLoading == other.onOffIsLoading &&
                onOffIsEnabled == other.onOffIsEnabled &&
                lightOn == other.lightOn &&
                brightnessIsEnabled == other.brightnessIsEnabled &&
                brightnessIsLoading == other.brightnessIsLoading &&
                brightness == other.brightness &&
                brightnessRangeConfigState == other.brightnessRangeConfigState &&
                colorTemperatureIsEnabled == other.colorTemperatureIsEnabled &&
                colorTemperatureIsLoading == other.colorTemperatureIsLoading &&
                colorTemperature == other.colorTemperature &&
                colorTemperatureRangeConfigState == other.colorTemperatureRangeConfigState
        }

        /**
         * Folds the same fields as equals, in the same order, multiplying by 31 at each step; null
         * colour-temperature fields count as 0.
         */
        override fun hashCode(): Int {
            var result = onOffIsLoading.hashCode()
            result = 31 * result + onOffIsEnabled.hashCode()
            result = 31 * result + lightOn.hashCode()
            result = 31 * result + brightnessIsEnabled.hashCode()
            result = 31 * result + brightnessIsLoading.hashCode()
            result = 31 * result + brightness.hashCode()
            result = 31 * result + brightnessRangeConfigState.hashCode()
            result = 31 * result + (colorTemperatureIsEnabled?.hashCode() ?: 0)
            result = 31 * result + (colorTemperatureIsLoading?.hashCode() ?: 0)
            result = 31 * result + (colorTemperature?.hashCode() ?: 0)
            result = 31 * result + (colorTemperatureRangeConfigState?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints the lightOn field under the name isOn.
         */
        override fun toString(): String {
            return "UiState(onOffIsLoading=$onOffIsLoading, onOffIsEnabled=$onOffIsEnabled, isOn=$lightOn, brightnessIsEnabled=$brightnessIsEnabled, brightnessIsLoading=$brightnessIsLoading, brightness=$brightness, brightnessRangeConfigState=$brightnessRangeConfigState, colorTemperatureIsEnabled=$colorTemperatureIsEnabled, colorTemperatureIsLoading=$colorTemperatureIsLoading, colorTemperature=$colorTemperature, colorTemperatureRangeConfigState=$colorTemperatureRangeConfigState)"
        }

        /**
         * Ranges used in place of one that has not arrived from the flows; defaultBrightnessRange
         * is also the state's default.
         */
        companion object {
            val defaultBrightnessRange = SliderRange.State(1, 10, 1)
            val defaultRange = SliderRange.State(0, 10, 1)
        }
    }

    // Each source starts with null so the state reads as loading until its first value arrives
    private val brightnessState = combine(
        onOffLoadingFlow?.onStart { emit(null) } ?: flowOf(true),
        brightnessFlow.onStart { emit(null) },
        brightnessRangeConfigFlow.onStart { emit(null) },
    ) { onOffIsLoading, brightness, brightnessRangeConfig ->
        val correctedBrightness = brightness?.let {
            // Keeps a brightness inside the latest range, passing the bounds as null until the
            // range flow has emitted.
            clamp(
                it,
                min = brightnessRangeConfig?.min,
                max = brightnessRangeConfig?.max,
            )
        }
        // first is the flag from onOffLoadingFlow (or true when that flow is absent), second the
        // clamped brightness, third the range; each stays null until its source emits.
        Triple(
            onOffIsLoading,
            correctedBrightness,
            brightnessRangeConfig,
        )
    }

    /**
     * Same shape as brightnessState, for colour temperature: the condition flag, the clamped
     * temperature and its range.
     */
    private val colorTemperatureState = combine(
        colorTemperatureLoadingFlow?.onStart { emit(null) } ?: flowOf(true),
        colorTemperatureFlow.onStart { emit(null) },
        colorTemperatureRangeConfigFlow.onStart { emit(null) },
    ) { onOffIsLoading, colorTemperature, colorTemperatureRangeConfig ->
        val correctedColorTemperature = colorTemperature?.let {
            clamp(
                it,
                min = colorTemperatureRangeConfig?.min,
                max = colorTemperatureRangeConfig?.max,
            )
        }
        Triple(
            onOffIsLoading,
            correctedColorTemperature,
            colorTemperatureRangeConfig,
        )
    }

    /**
     * With an initialState the card is fixed: state is a MutableStateFlow of it and none of the
     * input flows are collected. Otherwise the four sources are combined, and onOffIsLoading stays
     * true while the enabled or on flow is null. brightnessIsLoading stays true until flag, value
     * and range have all emitted. stateIn collects from the first subscriber, stops as soon as the
     * last leaves, and shows the all-loading default state until values come.
     */
    val state = initialState?.let {
        MutableStateFlow(initialState)
    } ?: combine(
        onOffEnabledFlow?.onStart { emit(null) } ?: flowOf(true),
        onOffFlow.onStart { emit(null) },
        brightnessState,
        colorTemperatureState,
    ) { onOffIsEnabled, isOn, brightness, colorTemperature ->
        BrightnessLightState(
            onOffIsLoading = onOffIsEnabled == null || isOn == null,
            onOffIsEnabled = (onOffIsEnabled == true),
            lightOn = (isOn == true),
            brightnessIsEnabled = brightness.first == true,
            brightnessIsLoading = brightness.first == null || brightness.second == null || brightness.third == null,
            brightness = brightness.second ?: 1,
            brightnessRangeConfigState = brightness.third ?: BrightnessLightState.defaultBrightnessRange,
            colorTemperatureIsEnabled = if (hasColorTemperature) colorTemperature.first else null,
            colorTemperatureIsLoading = if (hasColorTemperature) colorTemperature.first == null || colorTemperature.second == null || colorTemperature.third == null else null,
            colorTemperature = colorTemperature.second,
            colorTemperatureRangeConfigState = colorTemperature.third,
        )
    }.flowOn(EmptyCoroutineContext).stateIn(
        scope = viewModelScope.coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = BrightnessLightState(),
    )

    /**
     * Sends the opposite of the current lightOn. While state still holds the default, lightOn is
     * false, so the request asks for on. The new value reaches state only when the on flow emits
     * it.
     */
    fun toggle() {
        viewModelScope.coroutineScope.launch { onOnOffChange(!state.value.isOn) }
    }

    /**
     * Exposes the same flow as state, typed as the shared device state.
     */
    override val deviceState: StateFlow<LightDevice.DeviceState> get() = state

    /** Switches the light over, as [toggle]. */
    override fun reset() = toggle()

    /**
     * Launches onBrightnessChange in the view model scope. state follows only once brightnessFlow
     * emits the new value.
     */
    fun setBrightness(brightness: Int) {
        // Compares against the clamped value in state, which is 1 before the first brightness
        // arrives, so a request for 1 at that point is dropped.
        if (state.value.brightness == brightness) return // no differences to the current state
        viewModelScope.coroutineScope.launch {
            onBrightnessChange(brightness)
        }
    }

    /** Whether the light has a colour-temperature slider. */
    fun hasTemperature(): Boolean = hasColorTemperature

    /**
     * Same as setColorTemperature.
     */
    fun setTemperature(temperature: Int) = setColorTemperature(temperature)

    fun setColorTemperature(colorTemperature: Int) {
        // The state's temperature is null until the first value arrives, so every request goes
        // through until then.
        if (state.value.colorTemperature == colorTemperature) return // no differences to the current state
        viewModelScope.coroutineScope.launch {
            onColorTemperatureChange(colorTemperature)
        }
    }
}
