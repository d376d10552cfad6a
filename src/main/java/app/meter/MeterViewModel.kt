/*
 * Builds the display state for a battery meter widget by combining optional amperage, power and
 * refresh-status flows into one StateFlow of UiState, whose getters turn the raw values into
 * labels. The state is shared in the scope held by the passed ViewModel, and startRefresh launches
 * in that same scope to run the refresher and then log an analytics event. A supplied initial
 * state replaces the combined flows, so the state stays fixed at that value.
 */
package app.meter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import app.resources.AnalyticsEvents
import app.resources.WidgetKeys.INSTANCE as WidgetKeys
import app.resources.ColorRole
import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.widget.model.TitledWidget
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
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope

/**
 * A missing amperage or power flow marks that value as not provided rather than loading, and the
 * refresher and the refreshing flow can each be left out.
 */
class MeterViewModel(
    amperageFlow: Flow<Any?>?,
    powerFlow: Flow<Any?>?,
    private val dataRefreshingFlow: Flow<Boolean?>?,
    private val dataRefresher: (suspend () -> Unit)?,
    private val viewModelScope: ViewModel,
    initialState: UiState? = null,
    // optional initial state
) : TitledWidget {
    /**
     * The factory's form (ModuleFlowFactory): its secondary and tertiary labels are the amperage
     * and power, the item's action reports the data refresh under way, its colour source refreshes.
     */
    constructor(
        secondaryFlow: Flow<Any?>?,
        tertiaryFlow: Flow<Any?>?,
        primaryFlow: Flow<Any?>?,
        colorSource: (suspend () -> Unit)?,
        viewModelScope: ViewModelScope,
    ) : this(
        secondaryFlow, tertiaryFlow, primaryFlow?.map { it as? Boolean }, colorSource,
        object : ViewModel(viewModelScope.coroutineScope) {},
    )

    private val analytics: AnalyticsBridge = BridgeFactory.getBridge()
    override val icon: ColorRole = IconResources.battery
    override val title: StringResource = ResourceKeys.starterbatteryTitle
    private val hasRefreshLogic = dataRefreshingFlow != null && dataRefresher != null
    /**
     * These flags decide whether a null value in the state means still loading or not provided at
     * all.
     */
    val hasOwAmperage = amperageFlow != null
    val hasOwPower = powerFlow != null

    // Combine the amperage, power and refresh flows; missing amperage and power flows still start with null.
    val state: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) } ?: combine(
        (amperageFlow ?: emptyFlow()).onStart { emit(null) },
        (powerFlow ?: emptyFlow()).onStart { emit(null) },
        dataRefreshingFlow?.onStart { emit(false) } ?: flowOf(
            true
        ),
    ) { amperage, power, dataRefreshing ->
        UiState(
            amperage = (if (hasOwAmperage) amperage else null) ?: ResourceKeys.empty,
            amperageIsLoading = hasOwAmperage && amperage == null,
            power = (if (hasOwPower) power else null) ?: ResourceKeys.empty,
            powerIsLoading = hasOwPower && power == null,
            dataRefreshOngoing = dataRefreshing ?: false
        )
    }
        .flowOn(EmptyCoroutineContext)
        .stateIn(
            scope = viewModelScope.viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiState()
        )

    /**
     * With an amperage flow present, the null emitted at start makes amperageIsLoading true until
     * the first real value arrives. Without one, amperage becomes ResourceKeys.empty and is never
     * loading. Until a subscriber starts the combine, state holds UiState(), with both values
     * loading.
     */
    data class UiState(
        private val amperage: Any? = null,
        val amperageIsLoading: Boolean = true,
        private val power: Any? = null,
        val powerIsLoading: Boolean = true,
        val dataRefreshOngoing: Boolean = false,
    ) {
        // Example: an amperage of "12.5" that is not loading gives amperageFormat with the
        // argument "12.5", while a FormattedResource value is returned unchanged.
        val amperageLabel: FormattedResource
            get() = when {
                amperageIsLoading -> ResourceKeys.loading
                amperage is FormattedResource -> amperage
                amperage == null -> FormattedStringResource(ResourceKeys.amperageFormat, listOf("-"))
                else -> FormattedStringResource(ResourceKeys.amperageFormat, listOf(amperage))
            }

        val powerLabel: FormattedResource
            get() = when {
                powerIsLoading -> ResourceKeys.loading
                power is FormattedResource -> power
                // Unlike the amperage label, only String values are formatted, so any other value
                // that is not a resource, such as a number, shows "-".
                power is String -> FormattedStringResource(ResourceKeys.auxbatteryPowerFormat, listOf(power))
                else -> FormattedStringResource(ResourceKeys.auxbatteryPowerFormat, listOf("-"))
            }

        companion object
    }

    /**
     * The event is logged only after the suspending refresher returns, and it is logged even when
     * no refresher was given. If the refresher throws, no event is logged.
     */
    fun startRefresh() {
        viewModelScope.viewModelScope.launch {
            dataRefresher?.invoke()
            logRefreshEvent()
        }
    }

    private fun logRefreshEvent() {
        // The widget title's string form is the single event parameter, keyed by widgetTitle.
        val parameters = mapOf(WidgetKeys.widgetTitle to title.toString())
        analytics.logEvent(AnalyticsEvents.refreshEvent(), parameters)
    }
}
