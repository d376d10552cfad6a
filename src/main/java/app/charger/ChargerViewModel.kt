/*
 * Builds the state of a charger switch widget by merging up to eight optional status streams into
 * one UiState stream, and passes mode changes to a suspend callback while logging them. When a
 * constructor stream is null, its has-flag is false, and the matching section is never loading and
 * falls back to the empty string. The init block either fixes state to a supplied initial UiState
 * or combines the streams, so any emission from any source rebuilds the whole UiState. UiState
 * turns its flags into the widget's label, loading and enabled values, and setMode runs the
 * controller and then logs the event in the view model scope.
 */
package app.charger

import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import app.resources.AnalyticsEvents
import app.resources.AnalyticsKeys
import app.resources.ColorRole
import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.Res
import app.resources.StringResource
import app.widget.model.SwitchWidget
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

/**
 * Passing initialState makes state a fixed flow, and then no source stream is ever collected.
 * Through the secondary constructor, start values that are not Boolean become null, which keeps
 * the mode section loading whenever a charger-state stream is given.
 */
class ChargerViewModel(
    val controller: (suspend (Mode) -> Unit)?,
    private val scope: ViewModelScope,
    amperage: Flow<Any?>?,
    chargerState: Flow<Mode>?,
    modeEnabled: Flow<Boolean>?,
    solar: Flow<SolarState>?,
    power: Flow<InterferenceState>?,
    initialState: UiState? = null,
    silent: Flow<SilentStatus>?,
    active: Flow<ActiveState>?,
    error: Flow<ErrorStatus>?,
) : SwitchWidget {

    /**
     * The factory's form (DeviceStatusResolver): the mode switch's sender, the result text as the
     * amperage, the switch's indicator as the mode, its action as the mode's enabled state, and the
     * labels' states in the order of the main constructor.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        selectedMode: suspend (Mode) -> Unit,
        scope: ViewModelScope,
        resultText: Flow<String?>?,
        isActiveFlow: Flow<Mode?>?,
        start: Flow<Any?>?,
        solarState: Flow<SolarState?>?,
        interference: Flow<InterferenceState?>?,
        onOff: Flow<SilentStatus?>?,
        activeState: Flow<ActiveState?>?,
        errorStatus: Flow<ErrorStatus?>?,
    ) : this(
        selectedMode, scope, resultText, isActiveFlow as Flow<Mode>?, start?.map { it as? Boolean } as Flow<Boolean>?,
        solarState as Flow<SolarState>?, interference as Flow<InterferenceState>?, null,
        onOff as Flow<SilentStatus>?, activeState as Flow<ActiveState>?, errorStatus as Flow<ErrorStatus>?,
    )

    enum class Mode {
        Normal,
        Silent;

        // Gives the label text for the selected mode when no amperage stream is given; setMode
        // also logs the toString of this resource.
        val title: StringResource
            get() = when (this) {
                Normal -> Res.string.charger_mode_normal
                Silent -> Res.string.charger_mode_silent
            }
    }

    /**
     * Analytics sink fetched once per instance; only saveMode uses it.
     */
    private val logger: AnalyticsBridge = BridgeFactory.getBridge()

    override val state: StateFlow<UiState>
    override val title: StringResource = Res.string.charger

    /**
     * These flags record which streams were passed and are read by the combine in init. Each one
     * decides whether its UiState section can be loading or always falls back to the empty string.
     * hasMode tracks the solar stream and hasSolarState tracks the active stream.
     */
    val hasChargerState: Boolean = chargerState != null
    val hasAmperage: Boolean = amperage != null
    val hasPowerOutput: Boolean = power != null
    val hasMode: Boolean = solar != null
    val hasSilentStatus: Boolean = silent != null
    val hasSolarState: Boolean = active != null
    val hasErrorStatus: Boolean = error != null

    /**
     * Always true, because ready is a constant.
     */
    override val isChecked: Boolean
        get() = ready

    private val ready: Boolean = true

    /**
     * Flat snapshot of every section. The defaults, with every loading flag true and nothing
     * present, are what state holds before the first combined emission.
     */
    data class UiState(
        val isUpdatedDataAvailable: Boolean = true,
        val amperageIsPresent: Boolean = false,
        val amperage: Any? = null,
        val amperageIsLoading: Boolean = true,
        val chargerState: StringResource? = null,
        val chargerStateIsLoading: Boolean = true,
        val mode: Mode? = null,
        val modeIsEnabled: Boolean? = null,
        val modeIsLoading: Boolean = true,
        val solarState: StringResource? = null,
        val solarStateIsLoading: Boolean = true,
        val powerOutPutIsLoading: Boolean = true,
        val powerOutPutState: StringResource? = null,
        val silentStateIsLoading: Boolean = true,
        val silentStatusState: StringResource? = null,
        val errorStateIsLoading: Boolean = true,
        val errorStatusState: StringResource? = null
    ) : SwitchWidget.SwitchWidgetState {

        override val isEnabled: Boolean
            get() = isUpdatedDataAvailable

        /**
         * True while any one section still waits; sections whose stream was not passed are built
         * with false, so they never hold this up.
         */
        override val isLoading: Boolean
            get() = amperageIsLoading ||
                    modeIsLoading ||
                    chargerStateIsLoading ||
                    solarStateIsLoading ||
                    powerOutPutIsLoading ||
                    silentStateIsLoading ||
                    errorStateIsLoading

        /**
         * Example: with an amperage stream that has emitted 12, amperageIsPresent is true and the
         * label is amperage_format filled with 12; without such a stream, the label comes from the
         * mode.
         */
        override val label: FormattedResource
            get() = if (amperageIsPresent) {
                amperageText
            } else {
                modeIcon
            }

        override val icon: ColorRole = IconResources.charger

        val amperageText: FormattedResource
            get() = when {
                amperageIsLoading -> Res.string.loading
                // The dash is reached only by a UiState built outside init, such as a default or
                // supplied initialState, because the combine replaces a missing amperage with the
                // empty string resource.
                amperage == null -> FormattedStringResource(Res.string.amperage_format, listOf("-"))
                else -> FormattedStringResource(Res.string.amperage_format, listOf(amperage))
            }

        private val modeIcon: FormattedResource
            get() {
                if (modeIsLoading) return Res.string.loading
                // Falls back to the loading text when no mode has arrived, so a null mode never
                // shows as blank.
                return mode?.title ?: Res.string.loading
            }

        companion object
    }

    /**
     * The has-flags are declared above this block, so they are already set when the combine lambda
     * reads them.
     */
    init {
        state = initialState?.let { MutableStateFlow(it) } ?: run {
            // Each source starts with null so its section shows as loading until a value arrives.
            val amperageFlow = (amperage ?: emptyFlow()).onStart {
                // For a stream that was not passed, emptyFlow plus this null yields one null and
                // then completes; combine keeps that last value, so the remaining sources still
                // drive updates.
                emit(null)
            }
            val chargerStateFlow = (chargerState ?: emptyFlow()).onStart<Mode?> {
                emit(null)
            }
            // Unlike the others, an absent modeEnabled stream becomes a constant true with no
            // leading null, so the switch is enabled and never waits on it.
            val modeEnabledFlow = modeEnabled?.onStart<Boolean?> {
                emit(null)
            } ?: flowOf(true)
            val solarStateFlow = (solar ?: emptyFlow()).onStart<SolarState?> {
                emit(null)
            }
            val powerOutPutStateFlow = (power ?: emptyFlow()).onStart<InterferenceState?> {
                emit(null)
            }
            val silentStatusStateFlow = (silent ?: emptyFlow()).onStart<SilentStatus?> {
                emit(null)
            }
            val solarActiveFlow = (active ?: emptyFlow()).onStart<ActiveState?> {
                emit(null)
            }
            val errorFlow = (error ?: emptyFlow()).onStart<ErrorStatus?> {
                emit(null)
            }
            // combine emits only after every source has emitted once, and the leading nulls make
            // that happen at once. After that, each later value from any source rebuilds UiState
            // from the latest eight values, read back by index in list order. stateIn collects the
            // sources only while state has subscribers and holds the default UiState until the
            // first result.
            combine(
                listOf(
                    amperageFlow,
                    chargerStateFlow,
                    modeEnabledFlow,
                    solarStateFlow,
                    powerOutPutStateFlow,
                    silentStatusStateFlow,
                    solarActiveFlow,
                    errorFlow
                )
            ) { values ->
                val amperage = values[0]
                // The casts depend on the list order above. UiState fields do not follow stream
                // names one to one: chargerState shows the power stream, powerOutPutState shows
                // silent and silentStatusState shows active. Example: if the charger-state stream
                // has emitted Silent but a passed modeEnabled stream has not yet emitted, mode is
                // Silent and modeIsLoading stays true.
                val chargerState = values[1] as Mode?
                val modeEnabled = values[2] as Boolean?
                val solar = values[3] as SolarState?
                val power = values[4] as InterferenceState?
                val silentStatus = values[5] as SilentStatus?
                val active = values[6] as ActiveState?
                val errorStatus = values[7] as ErrorStatus?
                UiState(
                    amperageIsPresent = hasAmperage,
                    amperage = if (amperage != null && hasAmperage) amperage else Res.string.empty,
                    amperageIsLoading = hasAmperage && amperage == null,
                    chargerState = if (hasPowerOutput && power != null) power.title else Res.string.empty,
                    chargerStateIsLoading = hasPowerOutput && power == null,
                    mode = if (hasChargerState && chargerState != null) chargerState else null,
                    modeIsEnabled = if (hasChargerState) modeEnabled == true else null,
                    modeIsLoading = hasChargerState && (chargerState == null || modeEnabled == null),
                    solarState = if (hasMode && solar != null) solar.title else Res.string.empty,
                    solarStateIsLoading = hasMode && solar == null,
                    powerOutPutIsLoading = hasSilentStatus && silentStatus == null,
                    powerOutPutState = if (hasSilentStatus && silentStatus != null) silentStatus.title else Res.string.empty,
                    silentStateIsLoading = hasSolarState && active == null,
                    silentStatusState = if (hasSolarState && active != null) active.title else Res.string.empty,
                    errorStateIsLoading = hasErrorStatus && errorStatus == null,
                    errorStatusState = if (hasErrorStatus && errorStatus != null) errorStatus.title else Res.string.empty,
                )
            }.flowOn(EmptyCoroutineContext)
                .stateIn(
                    scope = scope.coroutineScope,
                    started = SharingStarted.WhileSubscribed(),
                    initialValue = UiState()
                )
        }
    }

    /**
     * Sends the MODE_CHANGED event with the given text under MODE_KEY.
     */
    private fun saveMode(mode: String) {
        logger.logEvent(
            name = AnalyticsEvents.MODE_CHANGED,
            params = mapOf(
                AnalyticsKeys.MODE_KEY to mode
            )
        )
    }

    /**
     * Launches in the view model scope, so the call returns at once and the work is cancelled with
     * that scope. The controller runs first, and logging happens only after it returns without
     * throwing. When controller is null, the event is still logged.
     */
    fun setMode(mode: Mode) {
        scope.coroutineScope.launch {
            controller?.invoke(mode)
            saveMode(
                mode = mode.title.toString(),
            )
        }
    }

    /**
     * Maps each error status to the text shown in errorStatusState.
     */
    enum class ErrorStatus {
        Error,
        NoError;

        val title: StringResource
            get() = when (this) {
                Error -> Res.string.charger_error_state
                NoError -> Res.string.charger_error_state_status_no_error
            }
    }

    /**
     * Text for the silent stream, shown in powerOutPutState.
     */
    enum class SilentStatus {
        On,
        Off;

        val title: StringResource
            get() = when (this) {
                On -> Res.string.charger_power_state_status_on
                Off -> Res.string.charger_power_state_status_off
            }
    }

    /**
     * Text for the active stream, shown in silentStatusState.
     */
    enum class ActiveState {
        Active,
        Inactive;

        val title: StringResource
            get() = when (this) {
                Active -> Res.string.active
                Inactive -> Res.string.inactive
            }
    }

    /**
     * Uses the same active and inactive strings as ActiveState; shown in solarState.
     */
    enum class SolarState {
        Active,
        Inactive;

        val title: StringResource
            get() = when (this) {
                Active -> Res.string.active
                Inactive -> Res.string.inactive
            }
    }

    /**
     * Text for the power stream, shown in the chargerState field.
     */
    enum class InterferenceState {
        Active,
        Inactive,
        Interference;

        val title: StringResource
            get() = when (this) {
                Active -> Res.string.active
                Inactive -> Res.string.inactive
                Interference -> Res.string.interference
            }
    }

}
