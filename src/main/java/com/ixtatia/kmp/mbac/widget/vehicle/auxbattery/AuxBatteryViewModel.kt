/*
 * Turns up to five input flows into one widget state for an auxiliary or living-room battery tile:
 * amperage text, a loading flag, a raw capacity value with its slider range, and power text. The
 * flows are combined into a `UiState` that is kept as a `StateFlow` in the view model's scope,
 * unless a fixed `UiState` is passed in. `UiState` then derives the tile's label, background color
 * token, and the amperage and power texts, each showing a loading resource while its flag is set.
 * The secondary constructor maps a generic widget factory's parameters onto the primary one.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.auxbattery

import app.navigation.SliderMapper
import app.resources.ColorRole
import app.resources.ColorToken
import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.slider.SliderRange
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.ActionItem
import com.ixtatia.kmp.mbac.widget.OnFrequentUpdateIsEnabledChange
import app.widget.model.ActionWidget
import app.widget.model.ActionWidget.ActionWidgetState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * The two nullable text flows decide whether amperage and power apply at all. The enabled flow,
 * the callback and the scope go on to `ActionItem`.
 */
class AuxBatteryViewModel(
    private val identifier: Identifier,
    private val amperageLoadingFlow: Flow<Boolean?>?,
    val capacityExcellentThreshold: Int,
    val capacityErrorThreshold: Int,

    amperageFlow: Flow<Any?>?,
    capacityRangeConfigFlow: Flow<SliderRange.State?>,
    capacityFlow: Flow<Int?>,
    powerFlow: Flow<String?>?,

    onFrequentUpdateIsEnabledChange: OnFrequentUpdateIsEnabledChange,
    enabledFlow: Flow<Boolean?>?,
    viewModelScope: ViewModelScope,
    uiState: UiState? = null,
) : ActionItem(onFrequentUpdateIsEnabledChange, viewModelScope, enabledFlow), ActionWidget {

    /**
     * The factory's form (AuxBatteryWidgetProvider): the labels' texts, the bar graph's range, its
     * measurement-applicable flag, value and limits, and the frequent-update switch.
     */
    constructor(
        identifier: Identifier,
        primaryTextFlow: Flow<Any?>?,
        rangeFlow: Flow<SliderRange.State?>,
        iconFlow: Flow<Boolean?>?,
        valueFlow: Flow<Int?>,
        upperLimit: Int,
        lowerLimit: Int,
        secondaryTextFlow: Flow<String?>?,
        enabledFlow: Flow<Boolean?>?,
        onToggle: OnFrequentUpdateIsEnabledChange,
        viewModelScope: ViewModelScope,
    ) : this(
        identifier, iconFlow, upperLimit, lowerLimit, primaryTextFlow, rangeFlow, valueFlow,
        secondaryTextFlow, onToggle, enabledFlow, viewModelScope,
    )

    /**
     * Picks the widget title resource for each battery kind.
     */
    enum class Identifier {
        AuxBattery,
        LivingRoom,
        ;

        val title: StringResource
            get() = when (this) {
                AuxBattery -> ResourceKeys.auxbatteryTitle
                LivingRoom -> ResourceKeys.livingRoomBatteryTitle
            }
    }

    /**
     * With the secondary constructor, this is true only when `primaryTextFlow` was supplied.
     */
    val amperageApplicable = amperageFlow != null
    /**
     * Tied to `powerFlow` (the factory's `secondaryTextFlow`), not to the capacity flow.
     */
    val capacityApplicable = powerFlow != null

    val title = identifier.title

    /** [amperageApplicable] / [capacityApplicable] under the detail screen's names (AuxBatteryDetailScreenKt). */
    val isAmperageApplicable: Boolean get() = amperageApplicable
    val isCapacityApplicable: Boolean get() = capacityApplicable
    override val icon: ColorRole = IconResources.auxBattery
    /**
     * A supplied `uiState` is wrapped in a `MutableStateFlow` and no input flow is collected.
     * Otherwise `combine` emits only after every source has emitted once, so each source is seeded
     * with `onStart`. A missing flow becomes `emptyFlow()`, which emits just that seed and
     * completes, and `combine` keeps using it. Non-applicable or null amperage and power fall back
     * to `ResourceKeys.empty`. Capacity is mapped through `SliderMapper` with the range's min and
     * max, which are null until a range arrives. `WhileSubscribed` runs the upstream only while
     * collected, starting from `UiState()`.
     */
    override val state: StateFlow<UiState> = uiState?.let { MutableStateFlow(it) } ?: combine(
        (amperageFlow ?: emptyFlow()).onStart { emit(null) },
        (amperageLoadingFlow ?: emptyFlow()).onStart { emit(true) },
        capacityFlow.onStart { emit(null) },
        capacityRangeConfigFlow.onStart { emit(null) },
        (powerFlow ?: emptyFlow()).onStart { emit(null) },
    ) { amperage, amperageIsLoading, capacity, capacityRangeData, capacityValue ->
        UiState(
            amperage = amperage?.takeIf { amperageApplicable } ?: ResourceKeys.empty,
            amperageIsLoading = (amperageApplicable && amperage == null),

            capacityApplicable = amperageIsLoading == true,
            capacity = capacity?.let { SliderMapper.map(it, capacityRangeData?.min, capacityRangeData?.max) },
            capacityIsLoading = (capacity == null || amperageIsLoading == null),
            capacityErrorThreshold = capacityErrorThreshold,
            capacityExcellentThreshold = capacityExcellentThreshold,

            power = capacityValue?.takeIf { capacityApplicable } ?: ResourceKeys.empty,
            powerIsLoading = (capacityApplicable && capacityValue == null),
        )
    }.flowOn(EmptyCoroutineContext)
        .stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiState(),
        )

    /**
     * The defaults form the initial value of `state`, with every loading flag set.
     */
    data class UiState(
        val amperage: Any? = null,
        val amperageIsLoading: Boolean = true,
        val capacityApplicable: Boolean = false,
        val capacity: Int? = 0,
        val capacityIsLoading: Boolean = true,
        val capacityErrorThreshold: Int = 21,
        val capacityExcellentThreshold: Int = 50,
        val power: Any? = null,
        val powerIsLoading: Boolean = true,
    ) : ActionWidgetState {

        // Only capacity decides the tile's overall loading state; amperage and power carry their
        // own flags.
        override val isLoading: Boolean
            get() {
                return capacityIsLoading
            }

        // For example, with loading done, `capacityApplicable` true and `capacity` 73, the label
        // is `capacityFormat` filled with 73.
        override val label: FormattedResource
            get() = if (isLoading) {
                ResourceKeys.loading
            } else {
                // When capacity does not apply, the format is filled with a dash rather than a
                // number.
                if (!capacityApplicable) {
                    FormattedStringResource(ResourceKeys.capacityFormat, listOf("-"))
                } else {
                    capacity?.let {
                        FormattedStringResource(ResourceKeys.capacityFormat, listOf(it))
                    } ?: ResourceKeys.loading
                }
            }

        // Both thresholds are exclusive. With 21 and 50, a capacity of 60 gives green, 10 gives
        // the input-error color, and 21, 35 and 50 all fall through to the default background.
        override val action: ColorToken
            get() {
                return when {
                    // The loading, non-applicable and null-capacity cases are checked first, so
                    // the comparisons below always see a non-null capacity.
                    isLoading || !capacityApplicable || capacity == null -> {
                        ThemeColors.cardVehicleCapacityBackground
                    }

                    capacity > capacityExcellentThreshold -> {
                        ThemeColors.green
                    }

                    capacity < capacityErrorThreshold -> {
                        ThemeColors.cardInputError
                    }

                    else -> {
                        ThemeColors.cardVehicleCapacityBackground
                    }
                }
            }

        /** The capacity cell of the detail screen (AuxBatteryDetailScreenKt): its text and whether it is still loading. */
        val capacityLabel: FormattedResource get() = label
        val capacityValueText: Boolean get() = capacityIsLoading

        /** The aux battery tile's (AuxBatteryWidgetContent) two values: the amperage and the power. */
        val primaryValue: FormattedResource get() = amperageLabel
        val secondaryValue: FormattedResource get() = powerValueText

        // Set by `state` only when amperage applies and no value has arrived yet.
        val isAmperageLoading: Boolean
            get() {
                return amperageIsLoading
            }

        // A value that is already a `FormattedResource`, such as the empty resource `state` puts
        // in, is shown as it is. Any other non-null value fills `amperageFormat`, and null shows a
        // dash.
        val amperageLabel: FormattedResource
            get() {
                return if (amperageIsLoading) {
                    ResourceKeys.loading
                } else {
                    (amperage as? FormattedResource) ?: run {
                        if (amperage == null) {
                            FormattedStringResource(ResourceKeys.amperageFormat, listOf("-"))
                        } else {
                            FormattedStringResource(ResourceKeys.amperageFormat, listOf(amperage))
                        }
                    }
                }
            }

        // Set by `state` only when power applies and no value has arrived yet.
        val isPowerLoading: Boolean
            get() {
                return powerIsLoading
            }

        // Uses the long power format. Only a `String` is placed in it; any other value that is not
        // a `FormattedResource` shows a dash.
        val powerValueText: FormattedResource
            get() {
                return if (powerIsLoading) {
                    ResourceKeys.loading
                } else {
                    (power as? FormattedResource) ?: run {
                        // Smart-cast to `String` lets the raw text go straight into the format
                        // arguments.
                        if (power is String) {
                            FormattedStringResource(ResourceKeys.auxbatteryPowerLongFormat, listOf(power))
                        } else {
                            FormattedStringResource(ResourceKeys.auxbatteryPowerLongFormat, listOf("-"))
                        }
                    }
                }
            }

        // Same rules as `powerValueText`, but with the short `auxbatteryPowerFormat`.
        val powerUnitText: FormattedResource
            get() {
                return if (powerIsLoading) {
                    ResourceKeys.loading
                } else {
                    (power as? FormattedResource) ?: run {
                        if (power is String) {
                            FormattedStringResource(ResourceKeys.auxbatteryPowerFormat, listOf(power))
                        } else {
                            FormattedStringResource(ResourceKeys.auxbatteryPowerFormat, listOf("-"))
                        }
                    }
                }
            }

        companion object
    }
}
