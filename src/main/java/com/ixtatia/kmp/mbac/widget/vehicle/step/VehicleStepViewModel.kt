/*
 * Drives a switch-style step widget by merging up to four optional input flows into one UiState
 * stream and passing user actions to optional suspend callbacks. Which inputs were supplied
 * decides, once at construction, which features the widget reports as available. Each missing flow
 * is replaced by a default so the merge still emits. Each action launches in the view-model scope
 * and logs an analytics event after its callback returns. The automatic toggle reads the current
 * state but never writes it, so the shown value changes only when the upstream automatic flow
 * emits.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.step

import app.bluetooth.session.BridgeFactory
import app.resources.AnalyticsEvents
import app.resources.ColorRole
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.resources.WidgetKeys.INSTANCE as WidgetKeys
import app.widget.model.SwitchWidget
import kotlinx.coroutines.launch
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

class VehicleStepViewModel(
    private val viewModelScope: ViewModelScope,
    private val onAutomaticOnOffChanged: (suspend (Boolean) -> Unit)?,
    private val stepLoader: (suspend () -> Unit)?,
    private val stepRefresher: (suspend () -> Unit)?,
    controlEnabledFlow: Flow<Boolean?>?,
    automaticOnOffFlow: Flow<Boolean?>?,
    automaticOnOffEnabledFlow: Flow<Boolean?>?,
    stepStateFlow: Flow<PanelState?>?,
    initialState: UiState? = null
) : SwitchWidget {

    /**
     * The factory's form (named arguments): the automatic switch's on/off handler as its Java
     * config class hands it out, the trigger's down and up actions, the trigger's enabled
     * condition, the switch's indicator, the step's state label and the switch's enabled condition.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        scope: ViewModelScope,
        _buttonViewModel: Function2<Boolean, Continuation<Unit>, Any?>?,
        _defaultState: (suspend () -> Unit)?,
        _extendedState: (suspend () -> Unit)?,
        _commandState: Flow<Boolean?>?,
        _progressState: Flow<Boolean?>?,
        _panelState: Flow<PanelState?>?,
        reverseAction: Flow<Boolean?>?,
    ) : this(
        scope, _buttonViewModel as (suspend (Boolean) -> Unit)?, _defaultState, _extendedState,
        _commandState, _progressState, reverseAction, _panelState,
    )

    /**
     * Fetched once per instance; logEvent sends every analytics event through this bridge.
     */
    private val analytics = BridgeFactory.getBridge()

    override val title: StringResource = ResourceKeys.stepTitle
    /**
     * Both the loader and the refresher must be supplied; with only one of them, extend and
     * retract are reported as unavailable, though calling either still launches and logs.
     */
    private val loadersAvailable = stepLoader != null && stepRefresher != null
    val isLoadersAvailable: Boolean get() = loadersAvailable
    private val automaticOnOffAvailable = automaticOnOffFlow != null
    val isAutomaticOnOffAvailable: Boolean get() = automaticOnOffAvailable
    private val updateAvailable = stepStateFlow != null
    val isUpdateAvailable: Boolean get() = updateAvailable
    /**
     * True when either the trigger or the automatic switch is usable; it is exposed as isChecked
     * and is read from no flow, so it never changes after construction.
     */
    private val controlEnabled = loadersAvailable || automaticOnOffAvailable

    /**
     * State used in the step widget.
     */
    class UiState(
        private val isUpdatedDataAvailable: Boolean = false,
        val controlIsEnabled: Boolean = true,
        val automaticOnOff: Boolean? = null,
        val automaticOnOffEnabled: Boolean? = null,
        val automaticOnOffLoading: Boolean? = null,
        private val stepStateLoading: Boolean? = false,
        private val stepState: PanelState? = null,
    ) : SwitchWidget.SwitchWidgetState {
        /**
         * True only when stepStateLoading is exactly true; false and null (null means no step flow
         * was supplied) both give false, so isLoading and isStatusLoading are false in those
         * cases.
         */
        private val stepStateLoaded: Boolean = stepStateLoading == true
        /**
         * Reflects whether a step state flow was supplied, not any value that flow carried.
         */
        override val isEnabled: Boolean
            get() = isUpdatedDataAvailable

        override val icon: ColorRole
            get() = IconResources.stepIcon

        override val isLoading: Boolean
            get() = stepStateLoaded

        /**
         * While stepState is null, which the merge produces before the step flow's first real
         * value, the label falls back to the loading text.
         */
        override val label: StringResource
            get() = stepState?.resolveLink() ?: ResourceKeys.loading

        override fun hashCode(): Int {
            // Folds all seven fields with a multiplier of 31, counting null as 0.
            var result = isUpdatedDataAvailable.hashCode()
            result = 31 * result + controlIsEnabled.hashCode()
            result = 31 * result + (automaticOnOff?.hashCode() ?: 0)
            result = 31 * result + (automaticOnOffEnabled?.hashCode() ?: 0)
            result = 31 * result + (automaticOnOffLoading?.hashCode() ?: 0)
            result = 31 * result + (stepStateLoading?.hashCode() ?: 0)
            result = 31 * result + (stepState?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UiState) return false

            if (isUpdatedDataAvailable != other.isUpdatedDataAvailable) return false
            if (controlIsEnabled != other.controlIsEnabled) return false
            if (automaticOnOff != other.automaticOnOff) return false
            if (automaticOnOffEnabled != other.automaticOnOffEnabled) return false
            if (automaticOnOffLoading != other.automaticOnOffLoading) return false
            if (stepStateLoading != other.stepStateLoading) return false
            // stepState is compared by reference, so two states holding equal but distinct
            // PanelState objects are unequal; because StateFlow drops a value equal to its current
            // one, each new PanelState instance reaches collectors.
            if (stepState !== other.stepState) return false
            return true
        }

        /** The preview's form (VehicleStepKt.createStepState): the same fields after isUpdatedDataAvailable. */
        constructor(
            controlIsEnabled: Boolean,
            automaticOnOff: Boolean?,
            isEnabled: Boolean?,
            isVisible: Boolean?,
            stepStateLoading: Boolean,
            panelState: PanelState?,
        ) : this(false, controlIsEnabled, automaticOnOff, isEnabled, isVisible, stepStateLoading, panelState)

        /* Names the step detail screen reads. */
        val isStatusLoading: Boolean get() = stepStateLoaded
        /**
         * triggerState is controlIsEnabled, so it is false while a supplied trigger flow has not
         * yet sent its first value.
         */
        val triggerState: Boolean get() = controlIsEnabled
        val automaticEnabled: Boolean? get() = automaticOnOffEnabled
        val automaticOn: Boolean? get() = automaticOnOff
        val automaticLoading: Boolean? get() = automaticOnOffLoading

        override fun toString(): String {
            return "UiState(isUpdatedDataAvailable=$isUpdatedDataAvailable, controlIsEnabled=$controlIsEnabled, automaticOnOff=$automaticOnOff, automaticOnOffIsEnabled=$automaticOnOffEnabled, automaticOnOffIsLoading=$automaticOnOffLoading, stepStateLoading=$stepStateLoading, stepState=$stepState)"
        }


    }

    private val uiState: StateFlow<UiState>

    init {
        // With an initial state the widget shows that value for good: none of the input flows is
        // collected, and the flow is only ever exposed as read-only.
        uiState = initialState?.let {
            MutableStateFlow(it)
        } ?: run {
            // combine emits only after every source has emitted once, so each supplied flow is
            // prefixed with null to produce a first state at once; an absent trigger or enabled
            // flow becomes a single true, which counts as enabled from the start.
            val controlEnabledF: Flow<Boolean?> =
                (controlEnabledFlow?.onStart { emit(null) } ?: flowOf(true))
            // An absent automatic flow becomes one null and then completes; combine keeps that
            // last value, and with automaticOnOffAvailable false the automatic fields are set to
            // null anyway.
            val automaticOnOffF = (automaticOnOffFlow ?: emptyFlow()).onStart { emit(null) }
            val enabledF = automaticOnOffEnabledFlow?.onStart { emit(null) } ?: flowOf(true)
            // An absent step flow likewise yields one null, so stepState stays null and the label
            // stays on the loading text.
            val stateF = stepStateFlow?.onStart { emit(null) } ?: emptyFlow<PanelState?>().onStart { emit(null) }
            // Example: the automatic flow was supplied but has not emitted yet, so automaticOnOff
            // is null, automaticOnOffLoading is true and automaticOnOffEnabled is false; once it
            // emits true, loading becomes false. Features that were not supplied report null, not
            // false. WhileSubscribed collects only while someone observes. Until the first merged
            // value, the default UiState() applies, with isEnabled false and controlIsEnabled
            // true.
            combine(controlEnabledF, automaticOnOffF, enabledF, stateF) { enabled, automaticOnOff, automaticOnOffEnabled, stepState ->
                UiState(
                    isUpdatedDataAvailable = updateAvailable,
                    controlIsEnabled = enabled == true,
                    automaticOnOff = if (automaticOnOffAvailable) automaticOnOff else null,
                    automaticOnOffEnabled = if (automaticOnOffAvailable) automaticOnOffEnabled == true else null,
                    automaticOnOffLoading = if (automaticOnOffAvailable) automaticOnOff == null else null,
                    stepStateLoading = if (updateAvailable) stepState == null else null,
                    stepState = stepState
                )
            }.flowOn(EmptyCoroutineContext)
                .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())
        }
    }

    override val state: StateFlow<UiState>
        get() = uiState
    override val isChecked: Boolean
        get() = controlEnabled

    /**
     * Sends a single parameter: the title's string form under the widget-title key.
     */
    private fun logEvent(eventType: String) {
        analytics.logEvent(
            eventType,
            mapOf(
                WidgetKeys.widgetTitle to title.toString(),
            )
        )
    }

    /**
     * The event is logged after the loader returns. It is also logged when no loader was supplied,
     * and it is not logged if the loader throws.
     */
    fun loadStepData() {
        viewModelScope.coroutineScope.launch {
            stepLoader?.invoke()
            logEvent(AnalyticsEvents.stepLoaded())
        }

    }

    /**
     * Follows the same order as loadStepData, with the refresher and the refreshed event.
     */
    fun refreshStepData() {
        viewModelScope.coroutineScope.launch {
            stepRefresher?.invoke()
            logEvent(AnalyticsEvents.stepRefreshed())
        }
    }

    /**
     * Nothing happens when automaticOnOff is null: the switch was not supplied, it is still
     * loading, or nothing is collecting yet so the default state applies. Example: a current value
     * of true sends false to the handler, and the new value shows up only when the automatic flow
     * emits it.
     */
    fun toggleAutomaticOnOff() {

        state.value.automaticOnOff?.let {
            viewModelScope.coroutineScope.launch {
                onAutomaticOnOffChanged?.invoke(!it)
            }
        }
    }

    /* Names the step detail screen calls: the status row, the trigger (extend = the trigger's up actions,
     * retract = its down actions, as the factory hands them in) and the automatic switch. */
    fun showsStepStatus(): Boolean = isUpdateAvailable
    fun supportsExtendRetract(): Boolean = isLoadersAvailable
    fun supportsAutomatic(): Boolean = isAutomaticOnOffAvailable
    fun extend() = refreshStepData()
    fun retract() = loadStepData()
}
