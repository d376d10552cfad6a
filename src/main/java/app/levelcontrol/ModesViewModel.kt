/*
 * Turns a list of modes, an on/off flow and a level flow into one UiState for a stepper and timer
 * widget. Each mode's selectedFlow writes into the shared uiState map. Two sampled views of that
 * map give the selected mode and whether any mode is still unknown. Those views are combined with
 * on/off and with the level clamped into its range. A non-null initialState replaces that pipeline
 * with a fixed flow. increase and decrease send a stepped, clamped level only while the widget is
 * on, and reset flips on/off.
 */
package app.levelcontrol

import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.FormattedStringResource
import app.slider.SliderRange
import app.util.updateEntry
import app.widget.model.SliderWidget
import app.widget.model.TimerWidget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn

class ModesViewModel(
    val modes: List<Mode>,
    private val viewModelScope: ViewModelScope,
    private val onOffFlow: Flow<Boolean?>,
    val onOnOffChange: suspend (Boolean) -> Unit,
    private val levelFlow: Flow<Int?>,
    val onLevelChange: suspend (Int) -> Unit,
    private val levelRangeConfigFlow: Flow<SliderRange.State>,
    initialState: ModesViewModel.UiState? = null,
) : SliderWidget, TimerWidget {

    override val icon = IconResources.fridge
    override val title = ResourceKeys.coolboxTitle
    override val subtitle = ResourceKeys.coolboxLevel
    val helpText = ResourceKeys.numberFormat

    val hasModes: Boolean = modes.isNotEmpty()
    /**
     * With an empty modes list the widget reports itself unavailable, and modeIsLoading stays
     * null.
     */
    val available: Boolean = hasModes

    /**
     * The initial null lets combine emit before the first level arrives. The combine still waits
     * for levelRangeConfigFlow. A level of 9 with min 1 and max 6 becomes 6, and null stays null.
     */
    private val levelWithRange = levelFlow
        .onStart { emit(null) }
        .combine(levelRangeConfigFlow) { level, r ->
            val value: Int? = level?.coerceIn(r.min, r.max)
            value to r
        }

    // Latest reported state of each mode, keyed by its type (null while unknown)
    private val uiState = MutableStateFlow<Map<ModeOption.Type, Boolean?>>(emptyMap())

    /**
     * Sorting by each type's position in modes makes list order decide. For modes [A, B] where
     * both report true, A is selected. When no entry is true, selectedType is null and so is the
     * result.
     */
    @OptIn(FlowPreview::class)
    private val valueFlow: StateFlow<Mode?> = uiState.sample(10)
        .map { map ->
            val selectedType = map.entries
                .sortedWith(compareBy { entry -> modes.indexOfFirst { m -> m.type == entry.key } })
                .firstOrNull { it.value == true }
                ?.key
            modes.firstOrNull { it.type == selectedType }
        }
        .flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    // True while the state of at least one mode is still unknown
    @OptIn(FlowPreview::class)
    private val toggleFlow: StateFlow<Boolean> = uiState.sample(10)
        .map { map ->
            map.values.count { it != null } != modes.size
        }
        .flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), true)

    /**
     * combine needs a value from every source before it emits. onOff and levelWithRange start with
     * null, and the two StateFlows already hold values, so the first UiState waits only on the
     * range flow. UiState() is shown until then.
     */
    private val uiStateFlow: StateFlow<UiState> =
        initialState?.let { MutableStateFlow(it) }
            ?: combine(
                onOffFlow.onStart { emit(null) },
                levelWithRange,
                valueFlow,
                toggleFlow,
            ) { onOff, (level, range), selected, toggle ->
                UiState(
                    onOffIsLoading = onOff == null,
                    isOn = onOff ?: false,
                    isValueLoading = level == null,
                    value = level ?: 1,
                    valueRangeConfigState = range,
                    modeIsLoading = if (hasModes) toggle else null,
                    selectedMode = selected,
                )
            }
                .flowOn(EmptyCoroutineContext)
                .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())

    override val state: StateFlow<UiState> = uiStateFlow

    /** The names the coolbox detail screen reads the state and the stepper's title by. */
    fun getUiStateFlow(): StateFlow<UiState> = state
    val stepper get() = subtitle

    override fun hasDetailScreen(): Boolean = true

    /** The level shows as a plain number (its number format); the subtitle titles the stepper. */
    override fun formatValue(value: Int): FormattedStringResource = FormattedStringResource(helpText, listOf(value.toString()))

    /**
     * Property initializers run before this block, so uiState exists by the time the collectors
     * start. One collector per mode runs in viewModelScope.
     */
    init {
        modes.forEach { mode ->
            mode.selectedFlow
                .onEach { selected -> uiState.updateEntry(mode.type, selected) }
                .launchIn(viewModelScope.coroutineScope)
        }
    }

    /**
     * The early return reads the state at call time, so a press while off sends nothing. With
     * value 5, step 1 and max 6, the level sent is 6. From 6 it stays 6.
     */
    override fun increase() {
        if (!state.value.isOn) return
        viewModelScope.coroutineScope.launch {
            // The step is clamped into the current range before it is sent. The level reported
            // back is clamped by levelWithRange.
            val r = state.value.valueRangeConfigState
            onLevelChange((state.value.value + r.stepSize).coerceIn(r.min, r.max))
        }
    }

    /**
     * With value 2, step 1 and min 1, the level sent is 1. From 1 it stays 1.
     */
    override fun decrease() {
        if (!state.value.isOn) return
        viewModelScope.coroutineScope.launch {
            val r = state.value.valueRangeConfigState
            onLevelChange((state.value.value - r.stepSize).coerceIn(r.min, r.max))
        }
    }

    /**
     * Unlike the stepper methods this ignores the level. It sends the opposite of the current
     * isOn, whether or not on/off is still loading.
     */
    override fun reset() {
        viewModelScope.coroutineScope.launch {
            onOnOffChange(!state.value.isOn)
        }
    }


    /**
     * The widget flags are stored when the instance is built, apart from isLoading and
     * modeSelectionEnabled, which are getters. isIncrementable is always true through isActive.
     * isDecrementable becomes false only while the level is unknown.
     */
    data class UiState(
        val onOffIsLoading: Boolean = true,
        override val isOn: Boolean = false,
        val isValueLoading: Boolean = true,
        override val value: Int = 1,
        val valueRangeConfigState: SliderRange.State = defaultValueRange,
        val selectedMode: Mode? = null,
        val modeIsLoading: Boolean? = null,
    ) : SliderWidget.SliderValueState, TimerWidget.TimerWidgetState, SliderWidget.SliderWidgetState, TimerWidget.IvTimerState {
        override val isVisible: Boolean = this.isOn
        override val isEnabled: Boolean = !this.onOffIsLoading
        /** The stepper tile's loading skeleton (its switch and value) while on/off is unknown. */
        override val isLoading: Boolean get() = this.onOffIsLoading
        override val isActive: Boolean = true
        override val range: SliderRange.State = this.valueRangeConfigState
        override val isIncrementable: Boolean = this.isActive
        override val isDecrementable: Boolean = !this.isValueLoading
        override val isEditable: Boolean = true
        /** The mode group's loading flag, as the detail screen's radio group section takes it. */
        val modeSelectionEnabled: Boolean? get() = modeIsLoading

        companion object {
            /**
             * This range backs the UiState() placeholder until a range is reported.
             */
            private val defaultValueRange = SliderRange.State(1, 6, 1)
        }
    }
}
