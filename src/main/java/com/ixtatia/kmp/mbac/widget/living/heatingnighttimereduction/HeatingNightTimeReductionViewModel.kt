/*
 * Drives a heating night-time-reduction widget that shows a scheduled start time, end time and
 * temperature, toggles it, steps the temperature, and lets the user edit and save the schedule.
 * Five inputs (a loading flag, the edited values, the loaded entry, load progress and the
 * temperature range) are combined into one UiState StateFlow that the widget interfaces read.
 * Edits live in three MutableStateFlows that setEditing seeds from the loaded values. While
 * editing, a separate collector in init compares newly loaded entries with the edits and raises
 * entryUpdateAvailable. acceptEntry and rejectEntry then clear that flag. Changes are sent out
 * only through the suspend callbacks, launched in the view-model scope.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction

import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import app.resources.AnalyticsEvents
import app.resources.AnalyticsKeys
import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.PreferenceKeys
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import acu.comm.SchedulingEntry
import acu.comm.SchedulingTime
import acu.comm.normalizeTime
import app.slider.SliderRange
import app.util.clamp as clampValue
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.SliderWidget
import app.widget.model.TimerWidget

/**
 * Model for the heating night time reductions widget
 */
class HeatingNightTimeReductionViewModel(
    val identifier: Room,
    val defaultStartTime: SchedulingTime,
    val defaultEndTime: SchedulingTime,
    val defaultTemperature: Int,
    private val schedulingEntryFlow: Flow<SchedulingEntry?>,
    private val viewModelScope: ViewModelScope,
    private val temperatureRangeConfigFlow: Flow<SliderRange.State?>,
    private val onOnOffChange: suspend (Boolean) -> Unit,
    private val onTemperatureChange: suspend (Int) -> Unit,
    private val onCreateOrUpdateTimeProfile: suspend (SchedulingTime, SchedulingTime, Int) -> Unit,
    schedulingEntryDidLoadFlow: Flow<Boolean>,
    optionalDidLoadFlow: Flow<Boolean?>?,
    initialState: UiState? = null
) : TimerWidget, SliderWidget {

  /**
   * Never changes, so isEnabled() always returns true.
   */
  private val visible: Boolean = true

  override val title: StringResource = identifier.title
  override val icon: ColorRole = identifier.icon

  override val description: StringResource = ResourceKeys.heatingTemperatureFormat

  override val temperatureLabel: StringResource = ResourceKeys.heatingTemperature

  /**
   * Despite the name, this feeds UiState.entryUpdateAvailable rather than isLoading; only the init
   * collector sets it to true.
   */
  private val loadingFlow = MutableStateFlow(false)
  private val startTimeFlow = MutableStateFlow(defaultStartTime)
  private val endTimeFlow = MutableStateFlow(defaultEndTime)
  private val temperatureFlow = MutableStateFlow(defaultTemperature)
  /**
   * Emits one EditEntry whenever any of the three edit flows changes, with both times passed
   * through normalizeTime.
   */
  private val editEntryFlow: Flow<EditEntry> = combine(startTimeFlow, endTimeFlow, temperatureFlow) {
    startTime, endTime, temperature ->
    EditEntry(
      startTime = startTime.normalizeTime(),
      endTime = endTime.normalizeTime(),
      temperature = temperature
    )
  }
  /**
   * The onStart emissions let combine produce a value before either load flow emits. With no
   * optional flow, the second element is fixed at true, so only the scheduling-entry load gates
   * the detail screen.
   */
  private val uiStateFlow = combine(
    schedulingEntryDidLoadFlow.onStart { emit(false) },
    optionalDidLoadFlow?.onStart { emit(null) } ?: flowOf(true)
  ) { didLoadSchedulingEntry, didLoadOption ->
    didLoadSchedulingEntry to didLoadOption
  }

  private var editing = false

  /**
   * Entering edit mode overwrites any earlier edits with the currently shown values. Leaving it
   * only stops the init collector from comparing entries.
   */
  fun setEditing(isEditing: Boolean) {
    editing = isEditing
    if (editing) {
      startTimeFlow.value = uiState.value.startTime
      endTimeFlow.value = uiState.value.endTime
      temperatureFlow.value = uiState.value.temperature
    }
  }

  fun setEditStartTime(startTime: SchedulingTime) {
    startTimeFlow.value = startTime
  }

  fun setEditEndTime(endTime: SchedulingTime) {
    endTimeFlow.value = endTime
  }

  fun setEditTemperature(temperature: Int) {
    temperatureFlow.value = temperature
  }

  /**
   * Called when the user accepts the entry update
   */
  fun acceptEntry() {
    // Accepting drops the user's edits and takes the loaded entry's values as the new edit
    // baseline.
    loadingFlow.value = false
    val value = uiState.value
    startTimeFlow.value = value.startTime
    endTimeFlow.value = value.endTime
    temperatureFlow.value = value.temperature
    trackAction("Accepted")
  }

  /**
   * Called when the user rejects the entry update
   */
  fun rejectEntry() {
    // Rejecting keeps the edits, so a later saveEntry still sends them.
    loadingFlow.value = false
    trackAction("Rejected")
  }

  /**
   * Creates or updates the time profile with the edited values
   */
  fun saveEntry() {
    // Reads the edited values from the current snapshot, not the shown ones. trackState then logs
    // the shown values, which still reflect the last loaded entry.
    with(uiState.value) {
      viewModelScope.coroutineScope.launch { onCreateOrUpdateTimeProfile(editStartTime, editEndTime, editTemperature) }
    }

    trackState()
  }

  /**
   * A supplied initialState gives a fixed flow that never reacts to inputs. Otherwise, with
   * WhileSubscribed, uiState.value only follows the inputs while something collects it, and it
   * holds initialValue before the first subscriber.
   */
  private val uiState: StateFlow<UiState> =
      initialState?.let { MutableStateFlow(it) } ?: combine(
          loadingFlow, editEntryFlow, schedulingEntryFlow.onStart { emit(null) }, uiStateFlow, temperatureRangeConfigFlow.onStart { emit(null) }
      ) { isLoading, editValue, schedulingEntry, (didLoad, hasNeededState), temperatureRangeConfigState ->
        UiState(
          entryUpdateAvailable = isLoading,
          isLoading = !didLoad,
          isOn = schedulingEntry?.active == true,
          isEnabled = hasNeededState == true && schedulingEntry != null,
          startTime = schedulingEntry?.startTime ?: defaultStartTime,
          endTime = schedulingEntry?.endTime ?: defaultEndTime,
          temperature = schedulingEntry?.parameterValue?.let {
            // Only a loaded parameterValue is clamped; a missing entry or parameter falls back to
            // defaultTemperature unclamped.
            clampValue(it, temperatureRangeConfigState?.min, temperatureRangeConfigState?.max)
          } ?: defaultTemperature,
          editStartTime = editValue.startTime,
          editEndTime = editValue.endTime,
          editTemperature = editValue.temperature,
          temperatureRangeConfigState = temperatureRangeConfigState ?: defaultTemperatureRange,
          showDetailScreenEnabled = hasNeededState == true
        )
      }
      .flowOn(EmptyCoroutineContext)
    .stateIn(
        scope = viewModelScope.coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = UiState(
            startTime = defaultStartTime,
            endTime = defaultEndTime,
            temperature = defaultTemperature,
            editStartTime = defaultStartTime,
            editEndTime = defaultEndTime,
            editTemperature = defaultTemperature
         )
  )

  /**
   * Exposes the same flow as uiState; methods below read whichever snapshot it holds when they
   * run.
   */
  override val state: StateFlow<UiState>
    get() = uiState

  override fun isEnabled(): Boolean {
    return visible
  }

  override val subtitle: StringResource get() = description

  override fun increase() = increment()

  override fun decrease() = decrement()

  private val isIncrementable: Boolean get() = state.value.isIncrementable

  private val isDecrementable: Boolean get() = state.value.isDecrementable

  /** The tile's title, icon and settings icon open the detail screen once the needed state has loaded. */
  override fun hasDetailScreen(): Boolean = state.value.showDetailScreenEnabled

  /**
   * Runs after uiState is initialised above, and collects schedulingEntryFlow separately from the
   * combine.
   */
  init {
    // While editing, flag an available update when the loaded entry differs from the edited values
    schedulingEntryFlow
      .filterNotNull()
      .filter { editing }
      .onEach {
        val state = uiState.value
        // Example: edits 22:30–5:30 at 18 and a loaded entry with the same times at 18 give false.
        // The same entry at 19, or any time difference, gives true.
        loadingFlow.value = if (it.startTime == state.editStartTime && it.endTime == state.editEndTime) {
          it.parameterValue != state.editTemperature
        } else {
          true
        }
      }.launchIn(viewModelScope.coroutineScope)
  }

  override fun reset() {
    // Captures isOn before launching, so the callback gets the opposite of the state shown at tap
    // time.
    val isOn = state.value.isOn
    viewModelScope.coroutineScope.launch {
      onOnOffChange(!isOn)
    }
  }

  override fun increment() {
    if (!isIncrementable) return

    viewModelScope.coroutineScope.launch {
      // The value is read inside the coroutine. For example, a shown value of 20 with stepSize 1
      // sends 21; the new value shows only once the inputs re-emit.
      onTemperatureChange((state.value.value + state.value.range.stepSize))
    }
  }

  override fun decrement() {
    if (!isDecrementable) return

    viewModelScope.coroutineScope.launch {
      onTemperatureChange(state.value.value - state.value.range.stepSize)
    }
  }

  /**
   * Timer and slider flags below mirror isEnabled and isLoading, and the slider value is the shown
   * temperature, not the edited one.
   */
  data class UiState(
    val entryUpdateAvailable: Boolean = false,
    override val isLoading: Boolean = true,
    override val isOn: Boolean = false,
    override val isEnabled: Boolean = true,
    val startTime: SchedulingTime,
    val endTime: SchedulingTime,
    val temperature: Int,
    val editStartTime: SchedulingTime,
    val editEndTime: SchedulingTime,
    val editTemperature: Int,
    val temperatureRangeConfigState: SliderRange.State = defaultTemperatureRange,
    override val showDetailScreenEnabled: Boolean = true
  ) : NightTimeReductionState {
    override val isTimerEnabled: Boolean = isEnabled
    override val isTimerLoading: Boolean = isLoading
    override val isSliderEnabled: Boolean = isEnabled
    override val isSliderLoading: Boolean = isLoading
    override val value: Int = temperature
    override val range: SliderRange.State = temperatureRangeConfigState
  }

  data class EditEntry(
    val startTime: SchedulingTime,
    val endTime: SchedulingTime,
    val temperature: Int
  )

  /**
   * Every room shares the same title; only Bath gets a distinct icon.
   */
  enum class Room {
    Bath,
    NightTimeReduction,
    LivingRoom;

    val title: StringResource = ResourceKeys.heatingNightTimeReduction

    val icon: ColorRole
      get() = when (this) {
        Bath -> IconResources.nightTimeReductionBath
        NightTimeReduction,
        LivingRoom -> IconResources.nightTimeReduction
      }
  }

  private val tracker: AnalyticsBridge = BridgeFactory.getBridge()

  /**
   * Sends the action type together with the widget title under the ACTION event.
   */
  private fun trackAction(actionType: String) {
    tracker.logEvent(
      AnalyticsEvents.ACTION,
      mapOf(
        PreferenceKeys.INFO_DIALOG_ACTION_TYPE to actionType,
        AnalyticsKeys.KEY_TITLE() to title
      )
    )
  }

  private fun trackState() {
    val value = uiState.value
    tracker.logEvent(
      AnalyticsEvents.STATE,
      mapOf(
          PreferenceKeys.START_TIME to value.startTime,
          PreferenceKeys.END_TIME to value.endTime,
          PreferenceKeys.SAVING_TEMPERATURE to value.temperature,
          AnalyticsKeys.KEY_TITLE() to title
      )
    )
  }


  companion object {
    val defaultStartTime2 = SchedulingTime(22, 30)
    val defaultEndTime = SchedulingTime(5, 30)
    /**
     * Used in UiState when no temperature range state has been loaded or the range flow emits
     * null.
     */
    val defaultTemperatureRange = SliderRange.State(16, 25, 1)
  }
}
