package app.lights.spots

import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.light.LightDevice.DeviceState
import app.slider.SliderRange
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Viewmodel for on off and brightness components.
 * @param [onOffFlow] is the flow used to observe whether the device is on or off.
 * @param [onOnOffChange] performs the work of setting the on off state.
 * @param [onBrightnessChange] performs the work of setting the brightness.
 * Brightness is only used if both it and [brightnessRange] are non-null.
 * @param [onOffEnabledFlow] is a flow that determines whether the on off switch is enabled.
 * @param [initialUiState] is a stub default UI state to use to avoid loading the flows.
 */
class BrightnessViewModel(
    val identifier: ModeControl,
    val onOffFlow: Flow<Boolean?>,
    private val viewModelScope: ViewModelScope,
    private val onOnOffChange: suspend (Boolean) -> Unit,
    private val onBrightnessChange: (suspend (Int) -> Unit)?,
    brightnessRange: Flow<SliderRange.State?>?,
    initialOnOffFlow: Flow<Boolean?>?,
    initialBrightnessFlow: Flow<Int?>?,
    onOffEnabledFlow: Flow<Boolean?>?,
    initialUiState: UiState? = null,
) {

    /** The factory's form: the switch's action as ToggleButtonConfig.createWidget hands it on from Java (without its suspend type). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        identifier: ModeControl,
        onOffFlow: Flow<Boolean?>,
        viewModelScope: ViewModelScope,
        onOnOffChange: Function2<*, *, *>,
        onBrightnessChange: (suspend (Int) -> Unit)?,
        brightnessRange: Flow<SliderRange.State?>?,
        initialOnOffFlow: Flow<Boolean?>?,
        initialBrightnessFlow: Flow<Int?>?,
        onOffEnabledFlow: Flow<Boolean?>?,
    ) : this(
        identifier, onOffFlow, viewModelScope, onOnOffChange as suspend (Boolean) -> Unit, onBrightnessChange, brightnessRange,
        initialOnOffFlow, initialBrightnessFlow, onOffEnabledFlow,
    )

    /** The names the spot's control (ui.component.SpotBrightnessLightControlKt) reads. */
    val state get() = uiState
    val light get() = identifier
    val isDimmable get() = usesBrightness

    /**
     * When false, every brightness field of UiState is null.
     */
    val usesBrightness = onBrightnessChange != null && brightnessRange != null

    data class UiState(
        private val onOffIsLoading: Boolean = true,
        private val onOffIsEnabled: Boolean = true,
        override val isOn: Boolean = false,
        val brightnessIsEnabled: Boolean? = true,
        val brightnessIsLoading: Boolean? = true,
        val brightness: Int? = 1,
        val brightnessRangeConfigState: SliderRange.State? = defaultRange,
    ) : DeviceState {
        override val isDimmed: Boolean
            get() = onOffIsLoading

        override val isActive: Boolean
            get() = onOffIsEnabled

        override val isColored: Boolean
            get() = isActive

        /** The names the spot's control reads: loading and enabled of the brightness, its text and range. */
        val isLoading: Boolean? get() = brightnessIsLoading
        val isEnabled: Boolean get() = isActive
        val valueText: String get() = brightnessPercentText
        val sliderEnabled: Boolean? get() = brightnessIsEnabled
        val sliderState: SliderRange.State? get() = brightnessRangeConfigState

        val brightnessPercentText: String
            get() {
                val currentBrightness = brightness
                val range = brightnessRangeConfigState
                return if (currentBrightness != null && range != null) {
                    "${(currentBrightness.toFloat() / range.max * 100.0f).roundToInt()}%"
                } else {
                    ""
                }
            }

        companion object {
            val defaultRange = SliderRange.State(1, 10, 1)
            val defaultSliderState get() = defaultRange
        }
    }

    /**
     * Missing sources fall back to one-value flows so combine is never blocked. The onStart null
     * makes combine emit at once, which marks a value as loading until its source reports.
     */
    private val uiFlow = combine(
        (initialOnOffFlow?.onStart { emit(null) } ?: flowOf(true)),
        (initialBrightnessFlow?.onStart { emit(null) } ?: flowOf(null)),
        (brightnessRange ?: flowOf(null)),
    ) { isOn, brightness, brightnessState ->
        Triple(isOn, brightness, brightnessState)
    }

    /**
     * Combines the on off enabled state and the on off state with the brightness
     * components that the device reports.
     */
    val uiState = if (initialUiState != null) {
        // A given initial state is used as is, and none of the source flows are collected.
        MutableStateFlow(initialUiState)
    } else {
        // Until the first combined value, readers see UiState(), which reports both parts as
        // loading. A missing enabled flow counts as enabled.
        combine(
            onOffEnabledFlow?.onStart { emit(null) } ?: flowOf(true),
            onOffFlow.onStart { emit(null) },
            uiFlow,
        ) { isEnabled, onOff, colorComponents ->
            UiState(
                onOffIsLoading = isEnabled == null || onOff == null,
                onOffIsEnabled = isEnabled ?: false,
                isOn = onOff ?: false,
                brightnessIsEnabled = if (usesBrightness) colorComponents.first ?: false else null,
                brightnessIsLoading = if (usesBrightness) {
                    // Loading lasts until both the on off source and the brightness source have
                    // emitted a non-null value.
                    colorComponents.first == null || colorComponents.second == null
                } else {
                    null
                },
                brightness = if (usesBrightness) colorComponents.second else null,
                brightnessRangeConfigState = if (usesBrightness) colorComponents.third else null,
            )
        }
            .flowOn(EmptyCoroutineContext)
            .stateIn(
                viewModelScope.coroutineScope,
                SharingStarted.WhileSubscribed(),
                UiState(),
            )
    }

    fun setBrightness(value: Int) {
        val currentBrightness = uiState.value.brightness
        // A value equal to the current brightness is not sent again. An unknown brightness always
        // sends.
        if (currentBrightness == null || currentBrightness != value) {
            viewModelScope.coroutineScope.launch {
                onBrightnessChange?.invoke(value)
            }
        }
    }

    fun toggleOnOff() {
        viewModelScope.coroutineScope.launch {
            // While the state is loading, isOn reads false, so a toggle then sends true.
            onOnOffChange(!uiState.value.isOn)
        }
    }
}
