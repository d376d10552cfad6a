/*
 * Builds the climate tile's single ClimateState stream from separate automatic-mode, temperature,
 * level, fan and mode sources, and turns tile actions into suspend callbacks. Each source starts
 * with a null, so combine emits before every source has reported; those nulls then appear as
 * loading flags or fallback values. Mode and fan widgets push their isActive values into two maps
 * from init, and debounced readers pick the first active widget in list order and report loading
 * until all widgets have reported. The step, toggle and increase methods read state.value and
 * launch the matching callback in viewModelScope, so what they do depends on the latest collected
 * state.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resources.FormattedString
import resources.Icon
import resources.Icons
import app.resources.StringResource
import resources.Strings
import app.slider.SliderRange
import util.putEntry
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.SliderWidget

/**
 * Climate control widget.
 *
 * Combines the automatic mode, temperature, level, fan widget and mode widget states into one [state].
 * When [initialState] is given, the state is fixed to it instead of being combined from the flows.
 *
 * @param modeWidgets - List of mode widgets
 * @param fanWidgets - List of fan widgets
 * @param viewModelScope - View model scope
 * @param levelRangeFlow - Level range flow
 * @param temperatureRangeConfigFlow - Temperature range flow
 * @param onLevelChange - On level change
 * @param onTemperatureChange - On temperature change
 * @param onAutomaticOnOffChange - On automatic mode on/off change
 * @param levelFlow - Level flow
 * @param levelEnabledFlow - Level enabled flow
 * @param temperatureFlow - Temperature flow
 * @param automaticFlow - Automatic mode on/off flow
 * @param automaticEnabledFlow - Automatic mode enabled flow
 * @param initialState - Fixed state
 */
open class ClimateControlWidget2(
    override val modeWidgets: List<ModeWidget>,
    override val fanWidgets: List<FanWidget>,
    val viewModelScope: ViewModelScope,
    private val levelRangeFlow: Flow<SliderRange.State?>?,
    private val temperatureRangeConfigFlow: Flow<SliderRange.State?>,
    private val onLevelChange: suspend (Int) -> Unit,
    private val onTemperatureChange: suspend (Int) -> Unit,
    private val onAutomaticOnOffChange: suspend (Boolean) -> Unit,
    levelFlow: Flow<Int?>?,
    levelEnabledFlow: Flow<Boolean?>?,
    temperatureFlow: Flow<Int?>,
    automaticFlow: Flow<Boolean?>?,
    automaticEnabledFlow: Flow<Boolean?>?,
    initialState: ClimateState? = null
) : SliderWidget, ClimateControlWidgetState {
    override val icon: Icon = Icons.climateControl
    override val title: StringResource = Strings.climateControlTitle
    override val description: StringResource = Strings.climateControlDescription
    override val footer: StringResource = Strings.climateControlFooter
    /**
     * The tile itself is never disabled; level and automatic availability are reported through
     * isLevelEnabled and isAutomaticEnabled in state.
     */
    override fun isEnabled(): Boolean = true
    /**
     * Returns the same resource as description, so subtitle and description show the same text.
     */
    override val subtitle: StringResource get() = description

    /** The tile opens the options screen (MainActivity dispatches it by [ClimateControlWidgetState]). */
    override fun hasDetailScreen(): Boolean = true

    /**
     * The climate view model's form (ClimateControlViewModel names the flows otherwise): the level
     * range, level and level-enabled flows, the automatic (second zone) on/off and enabled flows.
     */
    constructor(
        modeWidgets: List<ModeWidget>,
        fanWidgets: List<FanWidget>,
        viewModelScope: ViewModelScope,
        temperatureRangeConfigFlow: Flow<SliderRange.State?>,
        fanLevelFlow: Flow<SliderRange.State?>?,
        onAutomaticOnOffChange: suspend (Boolean) -> Unit,
        onLevelChange: suspend (Int) -> Unit,
        onTemperatureChange: suspend (Int) -> Unit,
        fanEnabledFlow: Flow<Boolean?>?,
        modeEnabledFlow: Flow<Boolean?>?,
        fanStatusFlow: Flow<Int?>?,
        temperatureFlow: Flow<Int?>,
        temperatureStatusFlow: Flow<Boolean?>?,
    ) : this(
        modeWidgets, fanWidgets, viewModelScope, fanLevelFlow, temperatureRangeConfigFlow, onLevelChange,
        onTemperatureChange, onAutomaticOnOffChange, fanStatusFlow, temperatureStatusFlow, temperatureFlow,
        fanEnabledFlow, modeEnabledFlow,
    )

    /** The options screen's names (ClimateControlOptionsDetailScreen): which sections it shows. */
    override fun hasTemperatureFlow(): Boolean = hasAutomaticFlow
    /**
     * Reads the property of the same name below, which is set at construction before any caller
     * can reach this function.
     */
    override fun hasLevelFlow(): Boolean = hasLevelFlow
    override fun hasFanWidgets(): Boolean = hasFanWidgets
    /**
     * Fixed at construction: an empty fanWidgets list makes ClimateState.isFanLoading null rather
     * than true or false.
     */
    val hasFanWidgets: Boolean = fanWidgets.isNotEmpty()
    /**
     * Depends only on whether levelFlow was passed, not on what it emits; a null levelFlow makes
     * isLevelEnabled and isLevelLoading null in state, so canIncreaseLevel and canDecreaseLevel
     * return false.
     */
    val hasLevelFlow: Boolean = levelFlow != null
    /**
     * Likewise gates isAutomaticEnabled and isAutomaticLoading; without automaticFlow, automaticOn
     * stays null and toggleAutomaticOnOff does nothing.
     */
    val hasAutomaticFlow: Boolean = automaticFlow != null

    /**
     * Automatic mode on/off and enabled.
     */
    private val automaticState = combine(
        (automaticFlow ?: emptyFlow()).onStart { emit(null) },
        automaticEnabledFlow?.onStart { emit(null) } ?: flowOf(true)
    ) { isOn, isEnabled -> Pair(isOn, isEnabled) }

    /**
     * Temperature and temperature range.
     */
    private val temperatureState = combine(
        temperatureFlow.onStart { emit(null) },
        temperatureRangeConfigFlow.onStart { emit(null) }
    ) { temperature, range -> Pair(temperature, range) }

    /**
     * Level, level enabled and level range.
     */
    private val levelState = combine(
        (levelFlow ?: emptyFlow()).onStart { emit(null) },
        levelEnabledFlow?.onStart { emit(null) } ?: flowOf(true),
        (levelRangeFlow ?: emptyFlow()).onStart { emit(null) }
    ) { level, isEnabled, range -> Triple(level, isEnabled, range) }

    /**
     * Holds the latest isActive value per mode type, written by the collectors started in init. A
     * type that is absent or mapped to null has not reported yet. The empty initial map keeps
     * isModeLoading true until reports arrive.
     */
    private val modeStates = MutableStateFlow<Map<ModeWidget.Mode, Boolean?>>(emptyMap())

    /**
     * First mode widget, in list order, that reports being active.
     */
    private val activeModeWidget: StateFlow<ModeWidget?> = modeStates.debounce(10L)
        .map { states ->
            val activeType = states.entries
                .sortedWith(compareBy { entry -> modeWidgets.indexOfFirst { it.type == entry.key } })
                .firstOrNull { it.value == true }
                ?.key
            // Maps the chosen type back to a widget. Example: with modeWidgets [A of type X, B of
            // type Y] and states {X=false, Y=true}, the sort gives X then Y, Y is the first true
            // entry, and B is returned.
            modeWidgets.firstOrNull { it.type == activeType }
        }
        .flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * True while any mode widget has not reported its state yet.
     */
    private val isModeLoading: StateFlow<Boolean> = modeStates.debounce(10L)
        .map { states -> states.entries.filter { it.value != null }.size != modeWidgets.size }
        .flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Combining two StateFlows emits at once with their initial values (null widget, loading
     * true), so state does not wait for mode widgets to report.
     */
    private val modeState = combine(activeModeWidget, isModeLoading) { modeWidget, isLoading ->
        Pair(modeWidget, isLoading)
    }

    /**
     * Same scheme as modeStates, keyed by fan type and read by activeFanWidget and isFanLoading.
     */
    private val fanStates = MutableStateFlow<Map<FanWidget.FanWidgetType, Boolean?>>(emptyMap())

    /**
     * First fan widget, in list order, that reports being active.
     */
    private val activeFanWidget: StateFlow<FanWidget?> = fanStates.debounce(10L)
        .map { states ->
            val activeType = states.entries
                .sortedWith(compareBy { entry -> fanWidgets.indexOfFirst { it.type == entry.key } })
                .firstOrNull { it.value == true }
                ?.key
            // Example: with fanWidgets [F1 of type A, F2 of type B] and states {A=false, B=true},
            // F2 is returned. Because of debounce(10L), a burst of reports within 10 ms produces a
            // single pick.
            fanWidgets.firstOrNull { it.type == activeType }
        }
        .flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * True while any fan widget has not reported its state yet.
     */
    private val isFanLoading: StateFlow<Boolean> = fanStates.debounce(10L)
        .map { states -> states.entries.filter { it.value != null }.size != fanWidgets.size }
        .flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Paired like modeState. In state, the loading half is used only when fanWidgets is non-empty.
     */
    private val fanState = combine(activeFanWidget, isFanLoading) { fanWidget, isLoading ->
        Pair(fanWidget, isLoading)
    }

    /**
     * Combined climate state.
     */
    override val state: StateFlow<ClimateState> = initialState?.let { MutableStateFlow(it) }
        ?: combine(automaticState, temperatureState, levelState, fanState, modeState) { automatic, temperature, level, fan, mode ->
            ClimateState(
                automaticOn = automatic.first,
                isAutomaticEnabled = if (hasAutomaticFlow) automatic.second else null,
                isAutomaticLoading = if (hasAutomaticFlow) automatic.first == null else null,
                level = level.first,
                isLevelEnabled = if (hasLevelFlow) level.second else null,
                isLevelLoading = if (hasLevelFlow) level.first == null else null,
                levelRange = level.third,
                isFanLoading = if (hasFanWidgets) fan.second else null,
                activeFanWidget = fan.first,
                isModeLoading = mode.second,
                activeModeWidget = mode.first,
                temperature = temperature.first ?: 16,
                isTemperatureLoading = temperature.first == null,
                temperatureRange = temperature.second ?: TEMPERATURE_RANGE
            )
        }
            .flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), ClimateState())

    /**
     * Runs after every property above is initialized, so modeStates and fanStates exist before any
     * collector can write to them.
     */
    init {
        for (modeWidget in modeWidgets) {
            // Launched eagerly, one collector per widget, each living as long as viewModelScope.
            // They run whether or not state is collected, and even when initialState fixed the
            // state.
            modeWidget.isActiveFlow
                .onEach { isActive -> modeStates.putEntry(modeWidget.type, isActive) }
                .launchIn(viewModelScope.coroutineScope)
        }
        // Same for fans, filling fanStates under each fan widget's type.
        for (fanWidget in fanWidgets) {
            fanWidget.isActiveFlow
                .onEach { isActive -> fanStates.putEntry(fanWidget.type, isActive) }
                .launchIn(viewModelScope.coroutineScope)
        }
    }

    /**
     * Returns true only when a level exists, the level range has arrived, isLevelEnabled is true
     * and the level is strictly above range.min. Example with range.min 1: level 1 gives false and
     * level 2 gives true. A null isLevelEnabled, as when no levelFlow was passed, gives false.
     */
    private fun isAboveMinimum(level: Int?): Boolean {
        if (level != null) {
            // Reads state.value, which holds the ClimateState() defaults, with a null levelRange,
            // until state has been collected, unless initialState was given.
            val range = state.value.levelRange ?: return false
            val isLevelEnabled = state.value.isLevelEnabled
            if (isLevelEnabled != null && level > range.min && isLevelEnabled) {
                return true
            }
        }
        return false
    }

    /**
     * Mirror of isAboveMinimum against range.max: with range.max 4, level 3 gives true and level 4
     * gives false.
     */
    private fun isBelowMaximum(level: Int?): Boolean {
        if (level != null) {
            val range = state.value.levelRange ?: return false
            val isLevelEnabled = state.value.isLevelEnabled
            if (isLevelEnabled != null && level < range.max && isLevelEnabled) {
                return true
            }
        }
        return false
    }

    /**
     * Public query behind canStepDown; false while any of level, levelRange or isLevelEnabled is
     * missing.
     */
    fun canDecreaseLevel(): Boolean = isAboveMinimum(state.value.level)

    fun canIncreaseLevel(): Boolean = isBelowMaximum(state.value.level)

    /**
     * Raises the level by one step while it is below the maximum.
     */
    fun stepUp() {
        // Re-reads levelRange and level after the check; the early returns only take effect if
        // state changed between reads. Example: level 2 with range.step 1 sends 3.
        if (canIncreaseLevel()) {
            val range = state.value.levelRange ?: return
            val level = state.value.level ?: return
            viewModelScope.coroutineScope.launch {
                // Only the callback is invoked. State is not changed here and shows the new level
                // once levelFlow emits it.
                onLevelChange(level + range.step)
            }
        }
    }

    /**
     * Lowers the level by one step while it is above the minimum.
     */
    fun stepDown() {
        // Same checks as stepUp against the minimum. Example: level 3 with range.step 1 sends 2.
        if (canDecreaseLevel()) {
            val range = state.value.levelRange ?: return
            val level = state.value.level ?: return
            viewModelScope.coroutineScope.launch {
                onLevelChange(level - range.step)
            }
        }
    }

    /** The options screen's names for the level stepper's arrows. */
    override fun canStepDown(): Boolean = canDecreaseLevel()
    /**
     * These overrides delegate to the level methods above, so both interfaces share one set of
     * checks.
     */
    override fun canStepUp(): Boolean = canIncreaseLevel()
    override fun decreaseLevel() = stepDown()
    override fun increaseLevel() = stepUp()

    /**
     * Toggle automatic mode on/off.
     */
    override fun toggleAutomaticOnOff() {
        // A null automaticOn, meaning no report yet or no automaticFlow, leaves the method without
        // calling back.
        val isOn = state.value.automaticOn ?: return
        // Sends the inverse of the value captured now. The visible switch only flips once
        // automaticFlow emits the new value.
        viewModelScope.coroutineScope.launch { onAutomaticOnOffChange(!isOn) }
    }

    override fun increase() {
        // canIncrease comes from SliderWidget; when it returns false, nothing is launched.
        if (!canIncrease()) return
        viewModelScope.coroutineScope.launch {
            // value is the temperature and range the temperature range, so 20 with step 1 sends
            // 21. state.value is read inside the coroutine, at the time it runs.
            onTemperatureChange(state.value.value + state.value.range.step)
        }
    }

    override fun decrease() {
        if (!canDecrease()) return
        viewModelScope.coroutineScope.launch {
            // Same as increase but subtracts: 20 with step 1 sends 19.
            onTemperatureChange(state.value.value - state.value.range.step)
        }
    }

    /**
     * Climate state.
     *
     * The slider value is the temperature, its range the temperature range.
     */
    @Suppress("LongParameterList")
    open class ClimateState(
        val automaticOn: Boolean? = null,
        val isAutomaticEnabled: Boolean? = null,
        val isAutomaticLoading: Boolean? = null,
        override val level: Int? = null,
        val isLevelEnabled: Boolean? = null,
        val isLevelLoading: Boolean? = null,
        val levelRange: SliderRange.State? = null,
        val isFanLoading: Boolean? = null,
        val activeFanWidget: FanWidget? = null,
        val isModeLoading: Boolean = true,
        val activeModeWidget: ModeWidget? = null,
        val temperature: Int = 16,
        private val isTemperatureEnabled: Boolean = true,
        val isTemperatureLoading: Boolean = true,
        val temperatureRange: SliderRange.State = TEMPERATURE_RANGE
    ) : SliderWidget.State, ClimateControlWidgetState.ClimateState {
        /**
         * The climate view model's form (ClimateControlViewModel.ClimateControlState names the
         * fields otherwise; the options screen reads them under the same names, below).
         */
        constructor(
            temperatureRangeConfigState: SliderRange.State,
            powerOn: Boolean?,
            acOn: Boolean?,
            defrostOn: Boolean?,
            step: Int?,
            enabled: Boolean?,
            syncOn: Boolean?,
            temperatureRangeState: SliderRange.State?,
            heatedSeatOn: Boolean?,
            fanWidget: FanWidget?,
            excessiveConsumptionStatus: Boolean,
            modeWidget: ModeWidget?,
            temperatureRangeStateValue: Int,
            isOn: Boolean,
            isLocked: Boolean,
        ) : this(
            powerOn, acOn, defrostOn, step, enabled, syncOn, temperatureRangeState, heatedSeatOn, fanWidget,
            excessiveConsumptionStatus, modeWidget, temperatureRangeStateValue, isOn, isLocked, temperatureRangeConfigState,
        )

        /**
         * These aliases read back the primary fields that the secondary constructor fills from the
         * parameter of the same name. A value passed as powerOn returns as powerOn, acOn as acOn,
         * and so on through temperatureRangeConfigState.
         */
        override val powerOn: Boolean? get() = automaticOn
        override val acOn: Boolean? get() = isAutomaticEnabled
        override val defrostOn: Boolean? get() = isAutomaticLoading
        val step: Int? get() = level
        val enabled: Boolean? get() = isLevelEnabled
        val syncOn: Boolean? get() = isLevelLoading
        val temperatureRangeState: SliderRange.State? get() = levelRange
        override val heatedSeatOn: Boolean? get() = isFanLoading
        override val fanWidget: FanWidget? get() = activeFanWidget
        val excessiveConsumptionStatus: Boolean get() = isModeLoading
        /**
         * Returns isModeLoading, the same value as excessiveConsumptionStatus.
         */
        override val isSeatHeatingOn: Boolean get() = isModeLoading
        override val modeWidget: ModeWidget? get() = activeModeWidget
        val temperatureRangeStateValue: Int get() = temperature
        val isLocked: Boolean get() = isTemperatureLoading
        val temperatureRangeConfigState: SliderRange.State get() = temperatureRange

        /**
         * Computed once at construction. The widget's combine never passes isTemperatureEnabled,
         * so isActive is always true on that path; only the secondary constructor's isOn can set
         * it to false.
         */
        override val isActive: Boolean = isTemperatureEnabled
        override val isLoading: Boolean = isTemperatureLoading
        /**
         * The slider reads value and range, and increase and decrease add or subtract range.step
         * from value.
         */
        override val value: Int = temperature
        override val range: SliderRange.State = temperatureRange
        override val isVisible: Boolean = true

        /**
         * Formatted level text.
         */
        private val levelText: FormattedString = formatLevel(level)

        /**
         * Kotlin's toString on a nullable Int turns a null level into the literal text null.
         */
        private fun formatLevel(level: Int?): FormattedString =
            FormattedString(LEVEL_TEXT, listOf(level.toString()))

        companion object {
            private val LEVEL_TEXT: StringResource = Strings.levelValue
        }
    }

    companion object {
        /**
         * Fallback when temperatureRangeConfigFlow has not emitted yet, and the default
         * temperatureRange of ClimateState.
         */
        val TEMPERATURE_RANGE = SliderRange.State(16, 30, 1)
        val FAN_RANGE = SliderRange.State(1, 4, 1)

        /** The climate view model's name for [TEMPERATURE_RANGE]. */
        val defaultTemperatureRangeConfigState: SliderRange.State get() = TEMPERATURE_RANGE
    }
}
