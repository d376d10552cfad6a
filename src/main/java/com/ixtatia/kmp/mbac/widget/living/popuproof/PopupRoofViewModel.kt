package com.ixtatia.kmp.mbac.widget.living.popuproof

import app.bluetooth.session.BridgeFactory
import app.device.command.CommandEndpoint
import app.resources.AnalyticsEvents
import app.resources.ColorRole
import app.resources.StringResource
import app.resources.IconResources
import app.resources.ResourceKeys
import app.resources.WidgetKeys
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.SwitchWidget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * View model managing state and interaction logic for a widget controlling a popup roof.
 * This provides communication with the vehicle for opening/closing the commands and displays whether/what type of error
 * has occurred as well as current state (opened/close) of the roof.
 *
 * @param viewModelScope the scope in which to execute logic and share state for the widget
 * @param onOpen trigger to load open command
 * @param onClose trigger to load close command
 * @param onStop trigger to load stop command
 * @param isOpen Flow capable of telling if roof is opened
 * @param popupRoofError If something went wrong with popup roof actuation, this a type of error to indicate. Otherwise this is null.
 * @param initialState state to use instead of deriving it from [isOpen] and [popupRoofError], or null
 *
 */
class PopupRoofViewModel(
    private val viewModelScope: ViewModelScope,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit,
    private val onStop: () -> Unit,
    private val isOpen: Flow<Boolean>,
    private val popupRoofError: Flow<PopupProofType?>,
    initialState: UiState?
) : SwitchWidget {

    private val tracker = BridgeFactory.getBridge()

    /**
     * Open and close start cyclic commands with the same interval; stop ends the cyclic command by
     * stopCommandId. No initial state is passed, so state is always derived from the flows.
     */
    internal constructor(
        viewModelScope: ViewModelScope,
        commandEndpoint: CommandEndpoint,
        openCommandId: Int,
        closeCommandId: Int,
        stopCommandId: Int,
        cyclicCommandIntervalMilliSeconds: Int,
        statusFlow: Flow<Boolean>,
        popupRoofErrorFlow: Flow<PopupProofType?>
    ) : this(
        viewModelScope,
        { commandEndpoint.startCyclicCommand(openCommandId, commandInterval = cyclicCommandIntervalMilliSeconds) },
        { commandEndpoint.startCyclicCommand(closeCommandId, commandInterval = cyclicCommandIntervalMilliSeconds) },
        { commandEndpoint.stopCyclicCommand(stopCommandId) },
        statusFlow, popupRoofErrorFlow, null
    )

    override val title = ResourceKeys.instance.popupRoofTitle

    override val isChecked: Boolean
        get() = true

    /**
     * With an initial state the flow is a fixed MutableStateFlow, so isOpen and popupRoofError are
     * never collected. Otherwise each source starts with null so combine emits at once instead of
     * waiting for both, and a null isOpen is shown as loading. Upstream runs only while
     * subscribed; until then the default UiState reports loading.
     */
    override val state: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) } ?: combine(
        isOpen.onStart<Boolean?> { emit(null) },
        popupRoofError.onStart { emit(null) }
    ) { isOpen, popupRoofError ->
        // No status received yet is shown as loading
        UiState(
            openIsLoading = isOpen == null,
            isOpen = isOpen ?: false,
            errorHint = popupRoofError
        )
    }
        .flowOn(EmptyCoroutineContext)
        .stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            UiState()
        )

    /**
     * The command runs before logging, so if it throws, no analytics event is sent.
     */
    fun onCloseClicked() {
        viewModelScope.coroutineScope.launch {
            onClose()
            logEvent(
                AnalyticsEvents.instance.closePopupRoofEvent()
            )
        }
    }

    fun onOpenClicked() {
        viewModelScope.coroutineScope.launch {
            onOpen()
            logEvent(
                AnalyticsEvents.instance.openPopupRoofEvent()
            )
        }
    }

    fun onStopClicked() {
        viewModelScope.coroutineScope.launch {
            onStop()
            logEvent(
                AnalyticsEvents.instance.stopPopupRoofEvent()
            )
        }
    }

    /** The detail screen's names of [onOpenClicked], [onCloseClicked] and [onStopClicked]. */
    fun open() = onOpenClicked()

    fun close() = onCloseClicked()

    fun stop() = onStopClicked()

    /**
     * The only parameter sent is the widget title.
     */
    private fun logEvent(eventName: String) {
        val params = mapOf(
            WidgetKeys.INSTANCE.widgetTitle to title.toString()
        )
        tracker.logEvent(eventName, params)
    }

    data class UiState(
        val isUpdatedDataAvailable: Boolean = true,
        val openIsLoading: Boolean = true,
        val isOpen: Boolean = false,
        val errorHint: PopupProofType? = null
    ) : SwitchWidget.SwitchWidgetState, ViewState {
        override val type get() = errorHint
        override val statusLabel get() = label
        override val isLoading get() = openIsLoading

        override val icon
            get() = if (isOpen) IconResources.INSTANCE.roofUpIcon else IconResources.INSTANCE.roofDownIcon

        /**
         * Loading is checked first because isOpen falls back to false before any status arrives,
         * which would otherwise read as closed.
         */
        override val label
            get() = when {
                openIsLoading -> ResourceKeys.instance.loading
                isOpen -> ResourceKeys.instance.opened
                else -> ResourceKeys.instance.closed
            }

        override val isEnabled
            get() = isUpdatedDataAvailable
    }

    /** The state in the detail screen's names: the error hint's [type], the roof's icon and status label, loading. */
    interface ViewState {
        val type: PopupProofType?
        val icon: ColorRole
        val statusLabel: StringResource
        val isLoading: Boolean
    }
}
