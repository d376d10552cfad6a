/*
 * Builds a switch-style power card by merging one required amperage flow and up to four optional
 * flows into a single StateFlow of UiState, which turns the raw values into formatted labels and
 * loading flags. Which optional flows were passed is fixed at construction and decides which
 * UiState fields are filled or left null. The combined flow is shared in the view model's
 * coroutine scope and runs only while something collects it. Passing an initialState replaces the
 * flows with a fixed state that never changes. UiState takes the card's label and loading flag
 * from the second flow's value when that flow exists, and from the amperage otherwise.
 */
package app.cards

import app.resources.ColorRole
import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.SwitchWidget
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
 * Only amperageFlow is required. Each nullable flow that is passed switches on its section, and a
 * null one leaves that section's fields null in every combined state.
 */
class PowerUiModel(
    val identifier: Identifier,
    amperageFlow: Flow<Any?>,
    amperageOptionalFlow: Flow<Any?>?,
    outputPowerFlow: Flow<Any?>?,
    secondaryOutputPowerFlow: Flow<SolarState?>?,
    voltageFlow: Flow<Any?>?,
    viewModelScope: ViewModelScope,
    initialState: UiState? = null
) : SwitchWidget {

    /**
     * The factory's form (CardProvider): the power label, the one or two amperage labels, the
     * solar status and the voltage label, in the order of the main constructor.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        type: Identifier,
        primaryFlow: Flow<Any?>,
        secondaryFlow: Flow<Any?>?,
        secondaryOutputPowerFlow: Flow<Any?>?,
        statusFlow: Flow<Any?>?,
        tertiaryFlow: Flow<Any?>?,
        viewModelScope: ViewModelScope,
    ) : this(
        type, primaryFlow, secondaryFlow, secondaryOutputPowerFlow, statusFlow as Flow<SolarState?>?,
        tertiaryFlow, viewModelScope, null,
    )

    /** The card factory's name for [Identifier]. */
    typealias Type = Identifier

    /** The card factory's name for [SolarState]. */
    typealias Status = SolarState

    override val title = identifier.title

    /**
     * These flags are fixed at construction from whether each optional flow was passed. The
     * combine in state reads them to decide which fields stay null.
     */
    private val amperageEnabled: Boolean = amperageOptionalFlow != null
    private val outputPowerEnabled: Boolean = outputPowerFlow != null
    private val secondaryOutputPowerEnabled: Boolean = secondaryOutputPowerFlow != null
    private val voltageEnabled: Boolean = voltageFlow != null
    /**
     * This leaves outputPowerEnabled out, so a card whose only optional flow is outputPowerFlow
     * reports isChecked as false.
     */
    private val anyOptionalEnabled: Boolean =
        listOf(amperageEnabled, secondaryOutputPowerEnabled, voltageEnabled).any { it }

    override val isChecked: Boolean
        get() = anyOptionalEnabled

    val isAmperageEnabled: Boolean
        get() = amperageEnabled
    val isOutputPowerEnabled: Boolean
        get() = outputPowerEnabled
    val isSecondaryOutputPowerEnabled: Boolean
        get() = secondaryOutputPowerEnabled
    val isVoltageEnabled: Boolean
        get() = voltageEnabled
    /** The solar state section (its flow is the fourth one, secondaryOutputPowerFlow). Name the solar detail screen reads. */
    val isSolarStateEnabled: Boolean
        get() = secondaryOutputPowerEnabled
    /** Name the solar detail screen reads; the same flow as [state]. */
    val uiStateFlow: StateFlow<UiState>
        get() = state

    /**
     * This is the power source the card shows, and it supplies both the card's title and its icon.
     */
    enum class Identifier {
        Outside,
        Solar,
        Vehicle;

        val title: StringResource
            get() = when (this) {
                Outside -> ResourceKeys.solarOutsideTitle
                Solar -> ResourceKeys.solarTitle
                Vehicle -> ResourceKeys.solarVehicleTitle
            }

        /**
         * Solar and Vehicle map to the same icon, and only Outside has its own.
         */
        val icon: ColorRole
            get() = when (this) {
                Outside -> IconResources.solarOutside
                Solar -> IconResources.solar
                Vehicle -> IconResources.solar
            }
    }

    /**
     * This is the value type of the fourth flow, which is stored unchanged in UiState.solarState.
     */
    enum class SolarState {
        Active,
        Inactive;

        val title: StringResource
            get() = when (this) {
                Active -> ResourceKeys.solarStateActive
                Inactive -> ResourceKeys.solarStateInactive
            }
    }

    // Every source starts with null so the combined state is shown as loading until values arrive;
    // values of sources that were not given stay null.
    override val state: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) } ?: combine(
        amperageFlow.onStart { emit(null) },
        (amperageOptionalFlow ?: emptyFlow()).onStart { emit(null) },
        (outputPowerFlow ?: emptyFlow()).onStart { emit(null) },
        (secondaryOutputPowerFlow ?: emptyFlow()).onStart { emit(null) },
        (voltageFlow ?: emptyFlow()).onStart { emit(null) },
    ) { amperage, outputPower, secondaryOutputPower, solarState, voltage ->
        UiState(
            identifier = identifier,
            amperage = amperage ?: ResourceKeys.empty,
            amperageIsLoading = amperage == null,
            outputPower = (outputPower ?: ResourceKeys.empty).takeIf { isAmperageEnabled },
            outputPowerIsLoading = (outputPower == null).takeIf { isAmperageEnabled },
            secondaryOutputPower = (secondaryOutputPower ?: ResourceKeys.empty).takeIf { isOutputPowerEnabled },
            secondaryOutputPowerIsLoading = (secondaryOutputPower == null).takeIf { isOutputPowerEnabled },
            solarState = solarState,
            solarStateIsLoading = (solarState == null).takeIf { isSecondaryOutputPowerEnabled },
            voltage = (voltage ?: ResourceKeys.empty).takeIf { isVoltageEnabled },
            voltageIsLoading = (voltage == null).takeIf { isVoltageEnabled }
        )
    }.flowOn(EmptyCoroutineContext).stateIn(
        scope = viewModelScope.coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = UiState(
            identifier = identifier,
            amperage = null,
            amperageIsLoading = true,
            outputPower = null,
            outputPowerIsLoading = null,
            secondaryOutputPower = null,
            secondaryOutputPowerIsLoading = null,
            solarState = null,
            solarStateIsLoading = null,
            voltage = null,
            voltageIsLoading = null
        )
    )

    /**
     * The combine in state fills these fields by position: the first flow fills amperage, the
     * second outputPower, the third secondaryOutputPower, the fourth solarState and the fifth
     * voltage. A value that has not arrived is stored as ResourceKeys.empty, and its loading flag
     * stays true until that flow emits a non-null value. An optional flag is null when its flow
     * was not passed; for example, with no voltageFlow, voltageIsLoading is null. Before any
     * emission, the initial value has amperageIsLoading true and every optional field null.
     */
    data class UiState(
        private val isUpdatedDataAvailable: Boolean = true,

        val identifier: Identifier,
        private val amperage: Any? = null,
        private val amperageIsLoading: Boolean = true,
        private val outputPower: Any? = null,
        val outputPowerIsLoading: Boolean? = null,
        private val secondaryOutputPower: Any? = null,
        val secondaryOutputPowerIsLoading: Boolean? = null,
        val solarState: SolarState? = null,
        val solarStateIsLoading: Boolean? = null,
        private val voltage: Any? = null,
        val voltageIsLoading: Boolean? = null,
    ) : SwitchWidget.SwitchWidgetState {
        override val icon: ColorRole = identifier.icon

        // isUpdatedDataAvailable defaults to true, and neither state built in this file sets it,
        // so those cards report enabled.
        override val isEnabled: Boolean
            get() = isUpdatedDataAvailable

        // Without an output power source the amperage is shown instead.
        override val label: FormattedResource
            get() = outputPowerText.takeIf { outputPowerIsLoading != null } ?: amperageText

        // This follows the same choice as label. When the second flow is present, its flag
        // decides: for example, amperage loaded but the second flow still waiting gives true. When
        // the second flow is absent, the amperage flag decides.
        override val isLoading: Boolean
            get() = outputPowerIsLoading ?: amperageIsLoading

        val isAmperageLoading: Boolean
            get() = amperageIsLoading

        // Names the solar detail screen reads (null: the section is absent).
        val isSolarStateLoading: Boolean? get() = solarStateIsLoading
        val outputPowerLoading: Boolean? get() = outputPowerIsLoading
        val secondaryOutputPowerLoading: Boolean? get() = secondaryOutputPowerIsLoading
        val voltageLoading: Boolean? get() = voltageIsLoading

        // Loading is checked first, so a state still waiting on amperage shows the loading text
        // whatever amperage holds. A FormattedResource is shown as is. Any other value becomes the
        // argument of amperageFormat, so 4.5 gives amperageFormat with 4.5, and null gives it with
        // a dash.
        val amperageText: FormattedResource
            get() = when {
                amperageIsLoading -> {
                    ResourceKeys.loading
                }

                amperage is FormattedResource -> {
                    amperage
                }

                amperage == null -> {
                    FormattedStringResource(ResourceKeys.amperageFormat, listOf("-"))
                }

                else -> {
                    FormattedStringResource(ResourceKeys.amperageFormat, listOf(amperage))
                }
            }

        // Only a true flag means loading, so a null flag for an absent section falls through to
        // the value checks. Unlike amperageText, only a String is passed into solarPowerFormat.
        // Any other non-resource value, such as a number or null, gets the dash.
        val outputPowerText: FormattedResource
            get() = when {
                outputPowerIsLoading == true -> {
                    ResourceKeys.loading
                }

                outputPower is FormattedResource -> {
                    outputPower
                }

                outputPower is String -> {
                    FormattedStringResource(ResourceKeys.solarPowerFormat, listOf(outputPower))
                }

                else -> {
                    FormattedStringResource(ResourceKeys.solarPowerFormat, listOf("-"))
                }
            }

        // The same rules as outputPowerText apply to the third flow's value. An absent section has
        // a null flag and a null value, so this still returns the dash text rather than nothing.
        val secondaryOutputPowerText: FormattedResource
            get() = when {
                secondaryOutputPowerIsLoading == true -> {
                    ResourceKeys.loading
                }

                secondaryOutputPower is FormattedResource -> {
                    secondaryOutputPower
                }

                secondaryOutputPower is String -> {
                    FormattedStringResource(ResourceKeys.solarPowerFormat, listOf(secondaryOutputPower))
                }

                else -> {
                    FormattedStringResource(ResourceKeys.solarPowerFormat, listOf("-"))
                }
            }

        // This mirrors amperageText with voltageFormat, but treats a null loading flag as not
        // loading. An absent voltage section, with a null flag and null value, therefore yields
        // voltageFormat with a dash.
        val voltageText: FormattedResource
            get() = when {
                voltageIsLoading == true -> {
                    ResourceKeys.loading
                }

                voltage is FormattedResource -> {
                    voltage
                }

                voltage == null -> {
                    FormattedStringResource(ResourceKeys.voltageFormat, listOf("-"))
                }

                else -> {
                    FormattedStringResource(ResourceKeys.voltageFormat, listOf(voltage))
                }
            }

        companion object
    }
}
