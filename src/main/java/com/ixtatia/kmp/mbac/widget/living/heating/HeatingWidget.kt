/*
 * Turns the room's on/off state, temperature, range and four optional selection groups into one
 * UiState StateFlow, shared in the view model's scope while collected. The actions read
 * state.value and compute a request from it. They then launch the matching suspend callback
 * without changing state themselves, so a result shows only once the unit's flows emit the new
 * values. An empty group list means there is no such group, and that group's loading flag then
 * stays false.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.slider.SliderRange
import app.widget.model.SliderWidget
import app.widget.model.TimerWidget
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Heating of one room: on/off, target temperature, and the optional mode, energy (power level),
 * altitude and fan groups shown on the detail screen. Written from its callers
 * (HeatingWidgetFactory, HeatingDetailScreen, the dashboard).
 */
class HeatingWidget(
    val room: Room,
    val modeWidgets: List<HeatingModeViewModel>,
    val powerLevelWidgets: List<PowerLevelViewModel>,
    val altitudeModeWidgets: List<HeatingLevelControl>,
    val fanLevelWidgets: List<FanLevelControl>,
    private val onOffViewModel: suspend (Boolean) -> Unit,
    temperatureFlow: Flow<Int?>,
    sliderViewModel: Flow<SliderRange.State?>,
    private val scope: ViewModelScope,
    private val onSliderChange: suspend (Int) -> Unit,
    stateFlow: Flow<Boolean?>,
) : SliderWidget, TimerWidget {

    /** The factory's form (named arguments): the toggle button's on/off handler as its Java config class hands it out. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        room: Room,
        modeWidgets: List<HeatingModeViewModel>,
        powerLevelWidgets: List<PowerLevelViewModel>,
        altitudeModeWidgets: List<HeatingLevelControl>,
        fanLevelWidgets: List<FanLevelControl>,
        temperatureFlow: Flow<Int?>,
        sliderViewModel: Flow<SliderRange.State?>,
        scope: ViewModelScope,
        onSliderChange: suspend (Int) -> Unit,
        stateFlow: Flow<Boolean?>,
        onOffViewModel: Function2<Boolean, Continuation<Unit>, Any?>,
    ) : this(
        room, modeWidgets, powerLevelWidgets, altitudeModeWidgets, fanLevelWidgets,
        onOffViewModel as suspend (Boolean) -> Unit, temperatureFlow, sliderViewModel, scope, onSliderChange, stateFlow,
    )

    override val title: StringResource = room.title
    override val subtitle: StringResource = ResourceKeys.heatingTemperatureFormat
    override val icon: ColorRole = IconResources.heatingClimate

    val heatingModes: List<HeatingModeViewModel> get() = modeWidgets
    val powerLevels: List<PowerLevelViewModel> get() = powerLevelWidgets
    val altitudeModes: List<HeatingLevelControl> get() = altitudeModeWidgets
    val fanLevels: List<FanLevelControl> get() = fanLevelWidgets

    /**
     * A group counts as available only when the factory passed it at least one entry. The same
     * emptiness test decides that group's loading flag in state.
     */
    fun isModeAvailable(): Boolean = modeWidgets.isNotEmpty()
    fun isEnergyModeAvailable(): Boolean = powerLevelWidgets.isNotEmpty()
    fun isAltitudeModeAvailable(): Boolean = altitudeModeWidgets.isNotEmpty()
    fun isFanLevelAvailable(): Boolean = fanLevelWidgets.isNotEmpty()

    // The first selected entry of each group; null while none reports selected.
    private fun <T> selectedOf(items: List<T>, selected: (T) -> Flow<Boolean>): Flow<T?> =
        if (items.isEmpty()) flowOf(null)
        else combine(items.map { item -> selected(item).onStart { emit(false) } }) { flags ->
            items.getOrNull(flags.indexOfFirst { it })
        }

    /**
     * The onStart(null) on each group lets this combine emit before any group has reported. Inside
     * selectedOf, every flag starts false, so one silent item does not hold back its group.
     * Example: flags [false, true, true] pick the second item. All false give indexOfFirst -1, and
     * getOrNull(-1) yields null.
     */
    private val groups: Flow<Groups> = combine(
        selectedOf(modeWidgets) { it.isSelectedFlow }.onStart { emit(null) },
        selectedOf(powerLevelWidgets) { it.isSelectedFlow }.onStart { emit(null) },
        selectedOf(altitudeModeWidgets) { it.isSelectedFlow }.onStart { emit(null) },
        selectedOf(fanLevelWidgets) { it.isSelectedFlow }.onStart { emit(null) },
    ) { mode, powerLevel, altitudeMode, fanLevel -> Groups(mode, powerLevel, altitudeMode, fanLevel) }

    /**
     * Every input starts with null, so the first UiState appears at once. isLoading holds until
     * both the on/off and temperature flows have given a non-null value. Until then, a null
     * temperature shows as 0 and a null range falls back to defaultTemperatureRange. Before the
     * first emission, readers see UiState(), which is loading.
     */
    override val state: StateFlow<UiState> = combine(
        stateFlow.onStart { emit(null) },
        temperatureFlow.onStart { emit(null) },
        sliderViewModel.onStart { emit(null) },
        groups,
    ) { isOn, temperature, range, groups ->
        UiState(
            isLoading = isOn == null || temperature == null,
            isSwitchedOn = isOn == true,
            temperature = temperature ?: 0,
            temperatureRange = range ?: defaultTemperatureRange,
            selectedMode = groups.mode,
            modeIsLoading = modeWidgets.isNotEmpty() && groups.mode == null,
            selectedPowerLevel = groups.powerLevel,
            energyModeIsLoading = powerLevelWidgets.isNotEmpty() && groups.powerLevel == null,
            selectedAltitudeMode = groups.altitudeMode,
            altitudeModeIsLoading = altitudeModeWidgets.isNotEmpty() && groups.altitudeMode == null,
            selectedFanLevel = groups.fanLevel,
            fanLevelIsLoading = fanLevelWidgets.isNotEmpty() && groups.fanLevel == null,
        )
    }.flowOn(EmptyCoroutineContext)
        .stateIn(scope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())

    /**
     * Matches UiState.isEnabled: false until both the on/off value and the temperature have
     * arrived.
     */
    override fun isEnabled(): Boolean = !state.value.isLoading

    override fun hasDetailScreen(): Boolean = true

    /** The on/off callback under its [TimerWidget] name. */
    override fun reset() = toggleOnOff()

    override fun toggleOnOff() {
        // The request is the opposite of the state read now. While loading, isSwitchedOn is false,
        // so a toggle then asks to switch on.
        val isOn = state.value.isSwitchedOn
        scope.coroutineScope.launch { onOffViewModel(!isOn) }
    }

    // A step goes only while the heating is on and the step stays inside the range; the unit reports the new value back.
    override fun increase() {
        val value = state.value
        // Example with step 1 and max 25: at 24 the request is 25; at 25 the sum 26 exceeds max
        // and nothing is sent. Two quick presses both read the same temperature until the unit
        // reports back, so both send the same value.
        if (!value.isEditable || value.temperature + value.range.stepSize > value.range.max) return
        scope.coroutineScope.launch { onSliderChange(value.temperature + value.range.stepSize) }
    }

    override fun decrease() {
        val value = state.value
        // Mirror of increase: with min 16 and step 1, 17 sends 16, and 16 sends nothing because 15
        // would fall below min.
        if (!value.isEditable || value.temperature - value.range.stepSize < value.range.min) return
        scope.coroutineScope.launch { onSliderChange(value.temperature - value.range.stepSize) }
    }

    /**
     * The current selection of each group: null where nothing is selected or the group is empty.
     */
    private class Groups(
        val mode: HeatingModeViewModel?,
        val powerLevel: PowerLevelViewModel?,
        val altitudeMode: HeatingLevelControl?,
        val fanLevel: FanLevelControl?,
    )

    /**
     * The defaults form the placeholder state: loading, off, temperature 0 and the default range.
     */
    data class UiState(
        override val isLoading: Boolean = true,
        val isSwitchedOn: Boolean = false,
        val temperature: Int = 0,
        val temperatureRange: SliderRange.State = defaultTemperatureRange,
        val selectedMode: HeatingModeViewModel? = null,
        val modeIsLoading: Boolean = false,
        val selectedPowerLevel: PowerLevelViewModel? = null,
        val energyModeIsLoading: Boolean = false,
        val selectedAltitudeMode: HeatingLevelControl? = null,
        val altitudeModeIsLoading: Boolean = false,
        val selectedFanLevel: FanLevelControl? = null,
        val fanLevelIsLoading: Boolean = false,
    ) : SliderWidget.SliderValueState, SliderWidget.SliderWidgetState, TimerWidget.IvTimerState {
        /**
         * These body properties are computed once from the constructor values. copy builds a new
         * instance, so they are recomputed on every copy.
         */
        override val isOn: Boolean = isSwitchedOn
        override val isEnabled: Boolean get() = !isLoading
        override val isEditable: Boolean = isSwitchedOn && !isLoading
        /**
         * Example: temperature 25 with max 25 is not incrementable. These flags compare only
         * against the bounds, while increase also adds the step.
         */
        override val isIncrementable: Boolean = isEditable && temperature < temperatureRange.max
        override val isDecrementable: Boolean = isEditable && temperature > temperatureRange.min
        override val value: Int = temperature
        override val range: SliderRange.State = temperatureRange
    }

    enum class Room {
        Bath,
        Heating,
        LivingRoom;

        /**
         * Maps each room to its title. The when must stay exhaustive, so a new room needs a branch
         * here.
         */
        val title: StringResource
            get() = when (this) {
                Bath -> ResourceKeys.heatingBath
                Heating -> ResourceKeys.heating
                LivingRoom -> ResourceKeys.heatingLiving
            }
    }

    companion object {
        /**
         * Used whenever the range flow has not emitted or emits null, and as UiState's default
         * range.
         */
        val defaultTemperatureRange = SliderRange.State(16, 25, 1)
    }
}
