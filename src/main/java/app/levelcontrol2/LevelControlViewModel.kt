/*
 * Merges an on/off flow and a level flow into one UiState stream for a slider or timer tile, and
 * turns user actions into suspend callbacks. The level is paired with a range config and clamped
 * into it. Both sources start with a null emission so the state can show loading until each
 * reports. Every action launches a coroutine in the view model's scope and calls onOnOffChange or
 * onLevelChange, and the shown state changes only when the source flows emit again. Passing
 * initialState replaces the whole pipeline with a fixed state that ignores the flows.
 */
package app.levelcontrol2

import app.util.clamp
import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.slider.SliderRange.RangeConfig
import app.slider.SliderRange
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.SliderWidget
import app.widget.model.TimerWidget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Manages two separate entities:
 * * OnOff-State
 * * Value-State
 *
 * Therefore, we need two separate [Flow]s to observe them.
 */
class LevelControlViewModel(
    private val viewModelScope: ViewModelScope,
    private val onOffFlow: Flow<Boolean>,
    val onOnOffChange: suspend (Boolean) -> Unit,
    private val levelFlow: Flow<Int?>,
    val onLevelChange: suspend (Int) -> Unit,
    private val levelRangeConfigFlow: Flow<RangeConfig>,
    initialState: UiState? = null
) : SliderWidget, TimerWidget {

    /**
     * The factory's form (CardListFactory): the toggle's indicator and switching action, the
     * level's read and write, and the dial's range. A null indicator value counts as still loading.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        viewModelScope: ViewModelScope,
        firstFlow: Flow<Boolean?>,
        firstWidget: Function2<*, *, *>,
        secondFlow: Flow<Int?>,
        secondWrite: suspend (Int) -> Unit,
        dialState: Flow<SliderRange.State>,
    ) : this(
        viewModelScope = viewModelScope,
        onOffFlow = firstFlow.filterNotNull(),
        onOnOffChange = firstWidget as suspend (Boolean) -> Unit,
        levelFlow = secondFlow,
        onLevelChange = secondWrite,
        levelRangeConfigFlow = dialState.map { RangeConfig(it.min, it.max, it.stepSize) },
    )

    private var enabled = false

    // A leading null marks the level as still loading.
    private val levelAndRange = combine(
        levelFlow.onStart { emit(null) },
        levelRangeConfigFlow
    ) { level, rangeConfig ->
        val cLevel = level?.let { clamp(level, rangeConfig.minValue, rangeConfig.maxValue) }
        // A level outside the range is pulled to the nearest bound, so 9 with range 1..6 becomes
        // 6. A null level stays null, so the value keeps loading until levelFlow emits.
        cLevel to rangeConfig
    }

    override val icon = IconResources.floorHeating
    override val title = ResourceKeys.floorHeatingTitle
    override val subtitle = ResourceKeys.numberFormat
    private val valueContentDescription = ResourceKeys.floorHeatingLevel

    /**
     * With an initialState the flows are never collected and the state stays as given. Otherwise
     * the sources are collected only while someone subscribes, and subscribers first see UiState()
     * with both loading flags true. Until the level is known, value falls back to 1.
     */
    private val uiState = when (initialState) {
        null -> combine(
            onOffFlow.onStart<Boolean?> { emit(null) },
            levelAndRange
        ) { onOff, levelAndRange ->
            UiState(
                onOffIsLoading = onOff == null,
                isOn = onOff ?: false,

                isValueLoading = levelAndRange.first == null,
                value = levelAndRange.first ?: 1,
                valueRangeConfigState = levelAndRange.second
            )
        }.flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())

        else -> MutableStateFlow(initialState)
    }

    /**
     * A getter on the private flow, so the same StateFlow comes back on each read.
     */
    override val state: StateFlow<UiState> get() = uiState
    override fun isEnabled(): Boolean = enabled

    /**
     * Asks for the opposite of the current isOn, so an off state (the default) sends true. The
     * switch shows the new value only after onOffFlow reports it.
     */
    override fun reset() {
        viewModelScope.coroutineScope.launch {
            onOnOffChange(!getState().value.isOn)
        }
    }

    override fun getValueContentDescription(): StringResource = valueContentDescription

    override fun refresh() {
        if (isAvailable().not()) return
        viewModelScope.coroutineScope.launch {
            // Sends current value plus step, for example 3 + 1 = 4, clamped into the range. The
            // displayed value follows only when levelFlow emits.
            val r = getState().value.valueRangeConfigState
            onLevelChange(clamp(getState().value.value + r.step, r.minValue, r.maxValue))
        }
    }

    /**
     * Stepping up uses the same path as refresh.
     */
    override fun increase() = refresh()

    /**
     * Stepping down uses the same path as reset2.
     */
    override fun decrease() = reset2()

    override fun reset2() {
        if (isOn().not()) return
        viewModelScope.coroutineScope.launch {
            val r = getState().value.valueRangeConfigState
            // Steps down by one step and clamps, so value 1 with range 1..6 and step 1 gives 0,
            // which is clamped to 1. At the minimum the current value is sent again.
            onLevelChange(clamp(getState().value.value - r.step, r.minValue, r.maxValue))
        }
    }

    /**
     * The defaults stand for the not-yet-loaded state with the range 1..6 and step 1.
     */
    data class UiState(
        override val onOffIsLoading: Boolean  = true,
        override val isOn: Boolean = false,
        override val isValueLoading: Boolean = true,
        override val value: Int = 1,
        override val valueRangeConfigState: RangeConfig = DEFAULT_VALUE_RANGE_CONFIG
    ) : SliderWidget.State, TimerWidget.State {

        override val isAvailable: Boolean = true

        /**
         * Reads isAvailable, which works only because isAvailable is declared and initialized
         * earlier. If the order were swapped, this would read the Boolean default false.
         */
        override val isIncrementable: Boolean = isAvailable

        override val isDecrementable: Boolean = true

        /** The tile's and the stepper's flags: on as the unit reports it, loading until on/off and level are known. */
        override val isVisible: Boolean get() = isOn
        override val isEnabled: Boolean get() = !onOffIsLoading
        override val isLoading: Boolean get() = onOffIsLoading || isValueLoading
        override val isActive: Boolean get() = true
        /**
         * Built anew from valueRangeConfigState on every read, with the same min, max and step.
         */
        override val range: SliderRange.State
            get() = SliderRange.State(valueRangeConfigState.minValue, valueRangeConfigState.maxValue, valueRangeConfigState.step)

        companion object {
            // The range used until levelRangeConfigFlow supplies one, and whenever UiState is
            // built without a config.
            private val DEFAULT_VALUE_RANGE_CONFIG = RangeConfig(1, 6, 1)
        }
    }
}
