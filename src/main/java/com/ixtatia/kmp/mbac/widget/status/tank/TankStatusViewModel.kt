/*
 * Turns a set of optional device flows into one observable tank widget state, and passes user
 * toggles and refresh requests on to injected suspend callbacks. Capacity, heating, valve, water
 * pump and tank flags each get their own combined flow, and these five feed one combine that
 * builds UiState. That state is shared as a StateFlow in the view model scope only while it has
 * subscribers. A missing source is replaced by one placeholder value so every combine can still
 * emit. UiState then derives the label and colours from capacity and the two thresholds.
 */
package com.ixtatia.kmp.mbac.widget.status.tank

import app.bluetooth.session.BridgeFactory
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
import kotlin.coroutines.EmptyCoroutineContext
import app.resources.AnalyticsEvents
import resources.AnalyticsParameters
import app.resources.ColorRole
import app.resources.ColorToken
import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.slider.SliderRange
import app.util.clamp
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.ActionWidget
import com.ixtatia.kmp.mbac.widget.ActionWidgetViewModel

/**
 * Callers pass null for any control flow or setter the tank lacks. The toggles use the three
 * setters and refreshData uses dataRefresher. A non-null initialState replaces the whole flow
 * pipeline with one fixed state that never changes.
 */
class TankStatusViewModel(
    val type: TankKind,
    val capacityExcellentThreshold: Int,
    val capacityErrorThreshold: Int,
    val heatingOnOffSetter: (suspend (Boolean) -> Unit)?,
    val valveOpenCloseSetter: (suspend (Boolean) -> Unit)?,
    val waterPumpOnOffSetter: (suspend (Boolean) -> Unit)?,
    private val dataRefreshOngoingFlow: Flow<Boolean?>?,
    private val capacityApplicableFlow: Flow<Boolean?>?,
    private val warningEmptyHintIsVisibleFlow: Flow<Boolean?>?,
    private val frequentUpdateIsEnabledFlow: Flow<Boolean?>?,
    private val dataRefresher: (suspend () -> Unit)?,
    private val viewModelScope: ViewModelScope,
    capacityFlow: Flow<Int?>,
    capacityRangeConfigFlow: Flow<SliderRange.State?>,
    onFrequentUpdateIsEnabledChange: suspend (Boolean) -> Unit,
    heatingOnOffFlow: Flow<Boolean?>?,
    heatingEnabledFlow: Flow<Boolean?>?,
    valveOpenCloseFlow: Flow<Boolean?>?,
    valveEnabledFlow: Flow<Boolean?>?,
    waterPumpOnOffFlow: Flow<Boolean?>?,
    waterPumpEnabledFlow: Flow<Boolean?>?,
    initialState: UiState? = null,
) : ActionWidgetViewModel(onFrequentUpdateIsEnabledChange, viewModelScope, frequentUpdateIsEnabledFlow), ActionWidget {

    /**
     * Used only by trackTankView.
     */
    private val analytics = BridgeFactory.getBridge()

    /** @suppress */
    override val icon: ColorRole = type.fillMeasure

    private val isDataRefreshAvailable: Boolean = dataRefreshOngoingFlow != null && dataRefresher != null

    /**
     * A control counts as available only when its on/off flow was supplied. A missing enabled flow
     * is replaced by a constant true.
     */
    val isHeatingAvailable: Boolean = heatingOnOffFlow != null

    val isValveAvailable: Boolean = valveOpenCloseFlow != null

    val isWaterPumpAvailable: Boolean = waterPumpOnOffFlow != null

    // Without an applicability flow the capacity counts as applicable; the value is clamped to the configured range.
    private val capacityUiStateFlow: Flow<CapacityUiState> =
        combine(
            capacityApplicableFlow?.onStart { emit(null) } ?: flowOf(true),
            capacityFlow.onStart { emit(null) },
            capacityRangeConfigFlow.onStart { emit(null) },
        ) { applicable, capacity, capacityRangeConfig ->
            CapacityUiState(
                applicable == true,
                capacity?.let { clamp(it, capacityRangeConfig?.min, capacityRangeConfig?.max) },
                capacity == null || applicable == null,
            )
        }

    /**
     * Each source starts with null because combine emits nothing until every source has emitted
     * once. With no on/off flow, the empty flow still yields that single null and then completes,
     * and combine keeps using it.
     */
    private val heatingUiStateFlow: Flow<HeatingUiState> =
        combine(
            (heatingOnOffFlow ?: emptyFlow()).onStart { emit(null) },
            heatingEnabledFlow?.onStart { emit(null) } ?: flowOf(true),
        ) { isOnOff, isEnabled ->
            val isLoading = if (isHeatingAvailable) isOnOff == null else null
            // When heating is unavailable, isEnabled and isLoading are both null. When it is
            // available, loading lasts until the first real on/off value arrives.
            HeatingUiState(
                if (isHeatingAvailable) isEnabled else null,
                isLoading,
                isOnOff,
            )
        }

    /**
     * The hint starts as false. A missing refresh-progress flow gives a constant true for
     * dataRefreshOngoing, and the state combine also ANDs that value into capacityApplicable.
     */
    private val tankStateFlow: Flow<TankState> =
        combine(
            (warningEmptyHintIsVisibleFlow ?: emptyFlow()).onStart { emit(false) },
            dataRefreshOngoingFlow?.onStart { emit(false) } ?: flowOf(true),
        ) { warningEmptyHintIsVisible, dataRefreshOngoing ->
            TankState(warningEmptyHintIsVisible, dataRefreshOngoing == true)
        }

    /**
     * Same pattern as heating: null placeholders, and loading and enabled are null when no
     * open/close flow was supplied.
     */
    private val valveUiStateFlow: Flow<ValveUiState> =
        combine(
            (valveOpenCloseFlow ?: emptyFlow()).onStart { emit(null) },
            valveEnabledFlow?.onStart { emit(null) } ?: flowOf(true),
        ) { isOpenClose, isEnabled ->
            val isLoading = if (isValveAvailable) isOpenClose == null else null
            ValveUiState(
                if (isValveAvailable) isEnabled else null,
                isLoading,
                isOpenClose,
            )
        }

    /**
     * Same pattern as heating, driven by the water pump flows and isWaterPumpAvailable.
     */
    private val waterPumpUiStateFlow: Flow<WaterPumpUiState> =
        combine(
            (waterPumpOnOffFlow ?: emptyFlow()).onStart { emit(null) },
            waterPumpEnabledFlow?.onStart { emit(null) } ?: flowOf(true),
        ) { isOnOff, isEnabled ->
            val isLoading = if (isWaterPumpAvailable) isOnOff == null else null
            WaterPumpUiState(
                if (isWaterPumpAvailable) isEnabled else null,
                isLoading,
                isOnOff,
            )
        }

    /** @suppress */
    override val state: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) }
        ?: combine(
            capacityUiStateFlow,
            heatingUiStateFlow,
            valveUiStateFlow,
            tankStateFlow,
            waterPumpUiStateFlow,
        ) { capacityUiState, heatingUiState, valveUiState, tankState, waterPumpUiState ->
            UiState(
                capacityUiState.applicable && tankState.dataRefreshOngoing,
                capacityUiState.capacity,
                capacityUiState.isLoading,
                capacityErrorThreshold,
                capacityExcellentThreshold,
                heatingUiState.isLoading,
                heatingUiState.isEnabled,
                heatingUiState.isOnOff,
                type,
                valveUiState.isLoading,
                valveUiState.isEnabled,
                valveUiState.isOpenClose,

                tankState.warningEmptyHintIsVisible == true,
                tankState.dataRefreshOngoing,

                waterPumpUiState.isLoading,
                waterPumpUiState.isEnabled,
                waterPumpUiState.isOnOff,
            )
        }
            .flowOn(EmptyCoroutineContext)
            .stateIn(
                viewModelScope.coroutineScope,
                SharingStarted.WhileSubscribed(),
                UiState(tankType = type),
            )

    /**
     * Sends the tank view event with the kind's tracking name as its only parameter.
     */
    private fun trackTankView() {
        val map = mapOf(
            AnalyticsParameters.rollout to type.trackingName.toString(),
        )
        analytics.logEvent(AnalyticsEvents.tankView, map)
    }

    /** @suppress */
    fun toggleHeatingOnOff() {
        // A null value means the switch state is not known yet or heating is unavailable, so the
        // call returns. Otherwise the opposite value is sent, and state only changes once
        // heatingOnOffFlow reports it.
        val oldIsOn = state.value.heatingIsOnOff ?: return
        viewModelScope.coroutineScope.launch {
            // With no setter, the launched coroutine does nothing.
            heatingOnOffSetter?.invoke(!oldIsOn)
        }
    }

    /** @suppress */
    fun toggleValveOpenClose() {
        // Same as the heating toggle: no action while the valve state is null, otherwise it
        // requests the inverse of the current value.
        val oldIsOpen = state.value.valveIsOpenClose ?: return
        viewModelScope.coroutineScope.launch {
            valveOpenCloseSetter?.invoke(!oldIsOpen)
        }
    }

    /** @suppress */
    fun toggleWaterPumpOnOff() {
        // Same as the heating toggle, reading the water pump value and calling its setter.
        val oldIsOn = state.value.waterPumpIsOnOff ?: return
        viewModelScope.coroutineScope.launch {
            waterPumpOnOffSetter?.invoke(!oldIsOn)
        }
    }

    /** The tank's kind (the detail screen's name). */
    val tankType: TankKind get() = type

    /** The detail screen's refresh trigger. */
    fun triggerDataRefresh() = refreshData()

    /** @suppress */
    fun refreshData() {
        // Runs in one coroutine, so the view event is logged only after the refresher returns.
        // With no refresher, only the event is logged. If the refresher throws, the event is
        // skipped.
        viewModelScope.coroutineScope.launch {
            dataRefresher?.invoke()
            trackTankView()
        }
    }

    /**
     * Capacity part of the state. isLoading is true while no capacity has arrived or applicability
     * is still unknown.
     */
    private data class CapacityUiState(
        val applicable: Boolean,
        val capacity: Int?,
        val isLoading: Boolean,
    )

    /**
     * Heating part, with null flags when heating is unavailable.
     */
    private data class HeatingUiState(
        val isEnabled: Boolean?,
        val isLoading: Boolean?,
        val isOnOff: Boolean?,
    )

    /**
     * Tank-wide flags that feed the hint and refresh fields of UiState.
     */
    private data class TankState(
        val warningEmptyHintIsVisible: Boolean?,
        val dataRefreshOngoing: Boolean,
    )

    /**
     * UI state of [TankStatusViewModel].
     */
    data class UiState(
        private val capacityApplicable: Boolean = false,
        val capacity: Int? = 0,
        private val capacityIsLoading: Boolean = true,
        /** Threshold for showing a tank capacity warning. */
        private val capacityErrorThreshold: Int = 21,
        /** Threshold for showing a tank capacity success. */
        private val capacityExcellentThreshold: Int = 50,
        val heatingOnOffIsLoading: Boolean? = null,
        val heatingOnOffIsEnabled: Boolean? = null,
        val heatingIsOnOff: Boolean? = null,
        private val tankType: TankKind,
        val valveOpenCloseIsLoading: Boolean? = null,
        val valveOpenCloseIsEnabled: Boolean? = null,
        val valveIsOpenClose: Boolean? = null,
        /** Indicates whether a warning empty hint is visible. */
        val warningEmptyHintIsVisible: Boolean = false,
        val dataRefreshOngoing: Boolean = false,
        val waterPumpOnOffIsLoading: Boolean? = null,
        val waterPumpOnOffIsEnabled: Boolean? = null,
        val waterPumpIsOnOff: Boolean? = null,
    ) : ActionWidget.ActionWidgetState {

        /**
         * Only capacity loading counts for the widget. The control loading flags are exposed
         * separately.
         */
        override val isLoading: Boolean
            get() = capacityIsLoading

        /** The detail screen shows the level while it is applicable, else the refresh trigger. */
        val isCapacityIsLoadingNot: Boolean
            get() = capacityApplicable

        /** The level below the warning limit (the graph's error colour). */
        val isCapacityError: Boolean
            get() = !isLoading && capacityApplicable && capacity != null && capacity < capacityErrorThreshold

        val isWarningEmptyHintIsVisible: Boolean
            get() = warningEmptyHintIsVisible

        /** The detail graph's value text and colour: the tile's. */
        val title: FormattedResource
            get() = label

        /**
         * Same colour as action.
         */
        val capacityColor: ColorToken
            get() = action

        /** The text of the widget. */
        override val label: FormattedResource
            get() = when {
                // Loading comes first. So the default state, where capacityIsLoading is true,
                // shows no text even though capacity defaults to 0.
                isLoading -> ResourceKeys.none
                // A non-applicable capacity shows "-" in the capacity format, even when a value is
                // known.
                !capacityApplicable -> FormattedStringResource(
                    ResourceKeys.capacityFormat,
                    listOf("-"),
                )
                capacity != null -> FormattedStringResource(
                    ResourceKeys.capacityFormat,
                    listOf(capacity),
                )
                else -> ResourceKeys.none
            }

        /** The color of the widget, depending on the capacity and the thresholds. */
        override val action: ColorToken
            get() = when (tankType) {
                // For these tanks a high level is good. With thresholds 21 and 50, a value of 60
                // is positive, 10 is negative and 30 is neutral.
                TankKind.FreshWaterOutside,
                TankKind.FreshWaterInside,
                TankKind.Fuel,
                -> ThemeColors.neutral.let {
                    applyThreshold(it, ThemeColors.positive, ThemeColors.negative)
                }

                // Gas uses the same mapping as the fill tanks.
                TankKind.GasLevel -> ThemeColors.neutral.let {
                    applyThreshold(it, ThemeColors.positive, ThemeColors.negative)
                }

                // Waste tanks swap the mapping. With thresholds 21 and 50, a level of 60 turns
                // negative and 10 turns positive.
                TankKind.GreyWater,
                TankKind.BlackWater,
                -> ThemeColors.neutral.let {
                    applyThreshold(it, ThemeColors.negative, ThemeColors.positive)
                }
            }

        val secondaryColor: ColorToken
            get() = when (tankType) {
                // The secondary palette: above the excellent threshold uses positiveSecondary,
                // while below the error threshold uses the plain negative token.
                TankKind.FreshWaterOutside,
                TankKind.FreshWaterInside,
                TankKind.Fuel,
                -> ThemeColors.neutralSecondary.let {
                    applyThreshold(it, ThemeColors.positiveSecondary, ThemeColors.negative)
                }

                // Unlike in action, GreyWater here uses the same mapping as the fill tanks.
                TankKind.GasLevel,
                TankKind.GreyWater,
                -> ThemeColors.neutralSecondary.let {
                    applyThreshold(it, ThemeColors.positiveSecondary, ThemeColors.negative)
                }

                // Only BlackWater swaps in the secondary palette.
                TankKind.BlackWater -> ThemeColors.neutralSecondary.let {
                    applyThreshold(it, ThemeColors.negative, ThemeColors.positiveSecondary)
                }
            }

        /**
         * Returns high above the excellent threshold, low below the error threshold, and default
         * otherwise. It only applies this once capacity is loaded, applicable and non-null.
         */
        private fun applyThreshold(default: ColorToken, high: ColorToken, low: ColorToken) =
            if (!isLoading && capacityApplicable && capacity != null) {
                when {
                    // Both comparisons are strict. With the defaults, values from 21 through 50
                    // inclusive keep the default colour.
                    capacity > capacityExcellentThreshold -> high
                    capacity < capacityErrorThreshold -> low
                    else -> default
                }
            } else {
                // Used while loading, while not applicable, or when capacity is null.
                default
            }
    }

    /**
     * Valve part, with null flags when no open/close flow was supplied.
     */
    private data class ValveUiState(
        val isEnabled: Boolean?,
        val isLoading: Boolean?,
        val isOpenClose: Boolean?,
    )

    /**
     * Water pump part, with null flags when no on/off flow was supplied.
     */
    private data class WaterPumpUiState(
        val isEnabled: Boolean?,
        val isLoading: Boolean?,
        val isOnOff: Boolean?,
    )

    companion object
}
