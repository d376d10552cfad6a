/*
 * Drives the dashboard session for a connected unit. render stores the view models, navigator and
 * handover callback, and start begins watching the setup step flow. When setup reaches AllDone, it
 * selects a device if none is selected and starts two observers: one for device state and one for
 * file transfer state. These turn pairing results and disconnect reasons into error screens,
 * timeout dialogs or disconnect calls, and publish an isConnecting flag. The Job fields let each
 * observer be cancelled or replaced, and autoReconnect, shared by several handlers, picks between
 * disconnecting again and showing the timeout dialog.
 */
package app.dashboard

import app.acu3.ACUDevice
import app.acu3.BondFailure
import app.acu3.BondOutcomeBase
import app.acu3.BondResult
import app.acu3.ConnectionState
import app.acu3.DisconnectReason
import app.acu3.PairingResult
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import app.device.DeviceScreen
import app.device.UiDevice
import app.devices.DeviceScreenContract
import app.pairing.state.PairingState
import app.pairing.state.PairingStateHolder
import app.prerequisite.SetupStep
import app.resources.AcuInfoKey
import app.resources.AcuKeys
import app.resources.AnalyticsEvents
import app.resources.NavigationKeys
import app.screen.Screen
import app.screen.ScreenNavigator
import filetransfer2.WidgetModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import com.rickclephas.kmm.viewmodel.KMMViewModel
import com.rickclephas.kmm.viewmodel.coroutineScope

/**
 * The analytics bridge comes from BridgeFactory.getBridge() whenever the caller passes none, and
 * every tracking helper below logs through it.
 */
internal class DashboardPresenter(
    private val analyticManger: AnalyticsBridge = BridgeFactory.getBridge(),
) : KMMViewModel(), SplashView {

    /**
     * Always reports DashboardRoot, whatever screen the navigator currently shows.
     */
    override fun getRoute(): Screen = Screen.DashboardRoot

    /**
     * All seven lateinit fields are set only by render, so calling start or any callback before
     * render throws UninitializedPropertyAccessException.
     */
    private lateinit var appSettingsViewModel: DeviceScreenContract
    private lateinit var deviceViewModel: DeviceScreen
    private lateinit var errorViewModel: PairingStateHolder
    private lateinit var fileTransferViewModel: WidgetModel
    private lateinit var navigation: ScreenNavigator
    private lateinit var prerequisiteViewModel: SetupStep
    private lateinit var onHandoverToOnboardingNavigation: () -> Unit

    /**
     * Each job holds one running flow collection, so relaunching an observer first cancels the
     * previous one and two collectors never run for the same flow; null means nothing is running
     * yet.
     */
    private var deviceStateJob: Job? = null
    private var prerequisiteJob: Job? = null
    private var fileTransferJob: Job? = null
    private var timeoutJob: Job? = null
    private var pendingJob: Job? = null

    /**
     * Starts true and goes back to true whenever the device reports Authenticated.
     * disconnectDevice and a detach with setup done set it to false. After one
     * ConnectionInterrupted without authentication in between, the next interruption shows the
     * timeout dialog instead of disconnecting again.
     */
    private var autoReconnect = true

    /**
     * Begins as not connecting and is changed only by observeDeviceState.
     */
    private val uiState = MutableStateFlow(SplashView.UiState(false))
    val uiStateFlow: StateFlow<SplashView.UiState> = uiState

    /**
     * Only stores references. If render is called again, running observers keep the flows they
     * already collect, but their handlers read these fields anew on each value.
     */
    override fun render(
        appSettingsViewModel: DeviceScreenContract,
        deviceViewModel: DeviceScreen,
        errorViewModel: PairingStateHolder,
        fileTransferViewModel: WidgetModel,
        navigation: ScreenNavigator,
        prerequisiteViewModel: SetupStep,
        onHandoverToOnboardingNavigation: () -> Unit,
    ) {
        this.appSettingsViewModel = appSettingsViewModel
        this.deviceViewModel = deviceViewModel
        this.errorViewModel = errorViewModel
        this.fileTransferViewModel = fileTransferViewModel
        this.navigation = navigation
        this.prerequisiteViewModel = prerequisiteViewModel
        this.onHandoverToOnboardingNavigation = onHandoverToOnboardingNavigation
    }

    /**
     * Only the setup observer starts here; the device and file transfer observers start once setup
     * reaches AllDone.
     */
    override fun start() {
        observePrerequisites()
    }

    /**
     * resetDeviceSession also cancels the setup observer, so after a stop nothing reacts to setup
     * changes until start runs again.
     */
    override fun onStop() {
        trackEvent(AnalyticsEvents.stopEvent)
        deviceViewModel.onResume()
        resetDeviceSession()
    }

    /**
     * Cancelling the delayed job from onDestroy here means that coming back within five minutes
     * keeps it from firing.
     */
    override fun onResume() {
        timeoutJob?.cancel()
        if (deviceViewModel.stateFlow.value.communicationState == ConnectionState.Authenticated.INSTANCE) {
            deviceViewModel.onPause()
        }
        trackEvent(AnalyticsEvents.resumeEvent)
    }

    override fun onPause() {
        timeoutJob?.cancel()
        // step.first() suspends, so the check runs in a coroutine and the pause event below is
        // logged before the check finishes. The device is disconnected only when setup is fully
        // done and the device is not authenticated.
        viewModelScope.coroutineScope.launch {
            if (prerequisiteViewModel.step.first() != SetupStep.SetupState.AllDone) return@launch
            if (deviceViewModel.stateFlow.value.communicationState == ConnectionState.Authenticated.INSTANCE) return@launch
            disconnectDevice()
        }
        trackEvent(AnalyticsEvents.pauseEvent)
    }

    override fun onDestroy() {
        timeoutJob?.cancel()
        // The delay is 300_000 ms, which is five minutes. Any later onResume, onPause or onDestroy
        // cancels this job first, so only the most recent destroy can reach the authenticated
        // check.
        timeoutJob = viewModelScope.coroutineScope.launch {
            delay(300_000L)
            if (deviceViewModel.stateFlow.value.communicationState == ConnectionState.Authenticated.INSTANCE) {
                deviceViewModel.onResume()
            }
        }
        trackEvent(AnalyticsEvents.destroyEvent)
    }

    override fun onRouteChanged(oldRoute: Screen) {
    }

    override fun onUiDeviceAttached(uiDevice: UiDevice) {
        // An unknown device is ignored without logging. isCurrentDevice is read before
        // removeDevice, while the device can still be matched against the selection.
        val attachedDevice = appSettingsViewModel.findDevice(uiDevice) ?: return
        val isCurrentDevice = deviceViewModel.stateFlow.value.acuDevice?.identifier == uiDevice.identifier
        if (attachedDevice.network.stateFlow.value == ConnectionState.Authenticated.INSTANCE) {
            deviceViewModel.onResume()
        }
        appSettingsViewModel.removeDevice(attachedDevice)
        // A device other than the selected one resets the session only when the device list is
        // empty after removal; removing the selected device always resets.
        if (!isCurrentDevice) {
            if (appSettingsViewModel.state.value.devices.isEmpty()) {
                resetDeviceSession()
            }
        } else {
            resetDeviceSession()
        }
        trackDeviceEvent(AnalyticsEvents.deviceAttachedEvent, attachedDevice)
    }

    override fun onUiDeviceDetached(uiDevice: UiDevice) {
        val device = appSettingsViewModel.findDevice(uiDevice) ?: return
        if (deviceViewModel.stateFlow.value.communicationState == ConnectionState.Authenticated.INSTANCE) {
            deviceViewModel.onResume()
        }
        deviceViewModel.onDeviceSelected(device)
        // step.first() suspends, so this runs in a coroutine while the detach event is logged at
        // once. autoReconnect is cleared before disconnecting, so a later ConnectionInterrupted
        // shows the timeout dialog rather than disconnecting again.
        viewModelScope.coroutineScope.launch {
            if (prerequisiteViewModel.step.first() == SetupStep.SetupState.AllDone) {
                autoReconnect = false
                deviceViewModel.onDisconnect()
            }
        }
        trackDeviceEvent(AnalyticsEvents.deviceDetachedEvent, device)
    }

    /** The connect timeout dialog: connect again. */
    fun connect() = disconnectDevice()

    /** The connect timeout dialog: disconnect and pair another unit. */
    fun onConnectNewDevice() = onStop()

    /**
     * Logs without the route extras that trackEvent adds.
     */
    fun disconnectDevice() {
        analyticManger.logEvent(AnalyticsEvents.disconnectEvent)
        autoReconnect = false
        deviceViewModel.onDisconnect()
    }

    /**
     * Unknown clears the stored error and disconnects but keeps the session. Any other case drops
     * the current device, if there is one, and resets the session. The error event is logged last,
     * so its identifier reflects the selection left after these steps.
     */
    override fun onAction(case: PairingState) {
        if (case is PairingState.Unknown) {
            errorViewModel.showError(null)
            disconnectDevice()
        } else {
            val device = appSettingsViewModel.currentState
            if (device != null) {
                appSettingsViewModel.removeDevice(device)
            }
            resetDeviceSession()
        }
        trackErrorEvent(case)
    }

    /**
     * Clears the device selection, cancels the running observers, returns to the dashboard root
     * and hands over to the onboarding navigation.
     */
    private fun resetDeviceSession() {
        deviceViewModel.onDeviceSelected(null)
        deviceStateJob?.cancel()
        // The setup observer is cancelled too, unlike in navigateTo.
        prerequisiteJob?.cancel()
        fileTransferJob?.cancel()
        pendingJob?.cancel()
        navigation.replaceScreen(Screen.DashboardRoot)
        onHandoverToOnboardingNavigation()
    }

    private fun navigateTo(screen: Screen) {
        // The setup observer is left running because this is called from inside it; cancelling it
        // would stop handling of later setup steps such as a return to AllDone.
        pendingJob?.cancel()
        deviceStateJob?.cancel()
        fileTransferJob?.cancel()
        // Replacing with the root before showing the screen leaves only one dialog stacked on the
        // dashboard root.
        navigation.replaceScreen(Screen.DashboardRoot)
        navigation.showScreen(screen)
    }

    private fun showErrorState(pairingState: PairingState) {
        // Unlike showDisconnectError, this clears the device selection before showing the Error
        // screen.
        deviceViewModel.onDeviceSelected(null)
        errorViewModel.showError(pairingState)
        navigation.replaceScreen(Screen.DashboardRoot)
        navigation.showScreen(Screen.Error)
    }

    private fun showCommunicationError(device: ACUDevice, communicationError: BondOutcomeBase?) {
        // A null error is formatted as "CommunicationError: null".
        val status = "CommunicationError: $communicationError"
        showErrorState(PairingState.AuthenticationNotPossible(device.uiName, status))
    }

    private fun onClosedByUser() {
    }

    private fun showDisconnectError(disconnectReason: DisconnectReason) {
        val status = "DisconnectReason: $disconnectReason"
        errorViewModel.showError(PairingState.Unknown(status))
        navigation.replaceScreen(Screen.DashboardRoot)
        navigation.showScreen(Screen.Error)
    }

    private fun reconnectOrShowTimeout() {
        // For example, with autoReconnect true the device is disconnected and the flag becomes
        // false; a second interruption before authentication then shows the timeout dialog.
        if (autoReconnect) {
            disconnectDevice()
        } else {
            navigation.replaceScreen(Screen.DashboardRoot)
            navigation.showScreen(Screen.ConnectTimeoutDialog)
        }
    }

    private fun showConnectTimeout() {
        navigation.replaceScreen(Screen.DashboardRoot)
        navigation.showScreen(Screen.ConnectTimeoutDialog)
    }

    private fun mapToErrorState(
        communicationError: BondOutcomeBase?,
        device: ACUDevice,
    ): PairingState? {
        // The first matching branch wins. Anything not listed, including a null error, yields
        // null, and observeDeviceState then falls through to the disconnect reason.
        return when (communicationError) {
            is PairingResult.PairingTimeout -> {
                PairingState.ApplicationPairingTimeout(
                    device.uiName,
                )
            }

            is PairingResult.ClientDeletedResult -> {
                PairingState.ClientDeletedByUser(
                    device.uiName,
                )
            }

            is PairingResult.PairingDefaultResult,
            is PairingResult.AuthenticationResult,
                -> {
                PairingState.AuthenticationNotPossible(
                    device.uiName,
                    "AuthenticationResult: $communicationError",
                )
            }

            is PairingResult.PairingCanceledResult -> PairingState.ApplicationPairingCanceledByUser(
                device.uiName,
            )

            is BondResult.BondRejected -> PairingState.BondRejected(
                device.uiName,
            )

            is BondResult.BondCanceled -> PairingState.BondingCanceled.INSTANCE
            is BondFailure -> PairingState.AuthenticationNotPossible(
                device.uiName,
                "PairingError: $communicationError",
            )

            else -> null
        }
    }

    private fun observePrerequisites() {
        prerequisiteJob?.cancel()
        // Each AllDone value restarts both device observers, which cancel their own earlier jobs.
        // When no device is selected, it first starts a scan and selects currentState, which may
        // be null. The other setup states each show their dialog over the root.
        prerequisiteJob = prerequisiteViewModel.step.onEach { state ->
            when (state) {
                SetupStep.SetupState.AllDone -> {
                    if (deviceViewModel.stateFlow.value.acuDevice == null) {
                        appSettingsViewModel.startScan()
                        val currentDevice = appSettingsViewModel.currentState
                        deviceViewModel.onDeviceSelected(currentDevice)
                    }
                    navigation.replaceScreen(Screen.DashboardRoot)
                    observeDeviceState()
                    observeFileTransferState()
                }

                SetupStep.SetupState.BluetoothDisabled -> navigateTo(Screen.BluetoothDialog)

                SetupStep.SetupState.UserHasToConfirmDriverDistraction -> navigateTo(
                    Screen.DriverDistractionDialog,
                )

                SetupStep.SetupState.HasMissingRequiredPermission,
                SetupStep.SetupState.UserHasToConfirmPermission,
                    -> navigateTo(Screen.PermissionDialog)
            }
        }.launchIn(viewModelScope.coroutineScope)
    }

    private fun observeFileTransferState() {
        // A new shared flow is built on every call. Its initial value is false, so the dialog
        // cannot open before the first transfer state arrives, and WhileSubscribed collects
        // upstream only while the combine below is collecting.
        val needsUiConfigDownloadFlow = TransferStatusFlow(fileTransferViewModel.scope)
            .flowOn(EmptyCoroutineContext)
            .stateIn(
                viewModelScope.coroutineScope,
                SharingStarted.WhileSubscribed(),
                false,
            )
        fileTransferJob?.cancel()
        // combine runs the block whenever either flow emits. An unauthenticated device leaves
        // navigation unchanged; once authenticated, a false value replaces the stack with the
        // root, which closes the dialog.
        fileTransferJob = combine(
            deviceViewModel.stateFlow,
            needsUiConfigDownloadFlow,
        ) { deviceState, needsUiConfigDownload ->
            // wait until authenticated before showing the file transfer dialog
            if (deviceState.communicationState != ConnectionState.Authenticated.INSTANCE) {
                return@combine
            }
            if (needsUiConfigDownload) {
                navigation.showScreen(Screen.FileTransferDialog)
            } else {
                navigation.replaceScreen(Screen.DashboardRoot)
            }
        }
            .launchIn(viewModelScope.coroutineScope)
    }

    private fun observeDeviceState() {
        deviceStateJob?.cancel()
        // States without a device are skipped entirely, including the isConnecting update. A
        // mapped pairing error takes priority over any disconnect reason, and autoReconnect is
        // re-armed before the reason is handled.
        deviceStateJob = deviceViewModel.stateFlow.onEach { state ->
            val communicationState = state.communicationState
            val acuDevice = state.acuDevice ?: return@onEach
            val errorState = mapToErrorState(
                communicationError = state.communicationError,
                device = acuDevice,
            )
            if (communicationState == ConnectionState.Authenticated.INSTANCE) {
                autoReconnect = true
            }
            if (errorState != null) {
                showErrorState(errorState)
            } else if (communicationState is ConnectionState.Disconnected) {
                // ClosedByUser leads to no navigation and no disconnect call.
                when (communicationState.reason) {
                    DisconnectReason.BluetoothDisabled,
                    DisconnectReason.Unknown,
                        -> disconnectDevice()

                    DisconnectReason.ConnectionInterrupted -> reconnectOrShowTimeout()
                    DisconnectReason.ClosedByUser -> onClosedByUser()
                    DisconnectReason.ConnectCanceled -> showConnectTimeout()
                    DisconnectReason.ConnectFailed,
                    DisconnectReason.BondingFailed,
                    DisconnectReason.EnableNotificationFailed,
                    DisconnectReason.DiscoveredServicesAndCharacteristicsFailed,
                        -> {
                            showDisconnectError(communicationState.reason)
                        }

                    DisconnectReason.AuthenticationFailed -> {
                        showCommunicationError(acuDevice, state.communicationError)
                    }
                }
            }

            // For example, null, Authenticated and any Disconnected state all give false; any
            // other connection state gives true.
            val isConnecting =
                communicationState != null &&
                        communicationState != ConnectionState.Authenticated.INSTANCE &&
                        communicationState !is ConnectionState.Disconnected
            uiState.update { currentState ->
                currentState.copy(isConnecting)
            }
        }.launchIn(viewModelScope.coroutineScope)
    }

    /**
     * Maps each transfer UI state to its needsUiConfigDownload value, one emission for each
     * upstream value, with nothing filtered.
     */
    private class TransferStatusFlow(
        private val upstream: Flow<WidgetModel.UiState>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(TransferStatusCollector(collector))
        }

        private class TransferStatusCollector(
            private val downstream: FlowCollector<Boolean>,
        ) : FlowCollector<WidgetModel.UiState> {
            override suspend fun emit(value: WidgetModel.UiState) {
                downstream.emit(value.needsUiConfigDownload)
            }
        }
    }

    private fun trackEvent(event: String) {
        // The map holds only the current route under the navigation state key.
        val extras = mapOf(NavigationKeys.INSTANCE.navigationState to route)
        analyticManger.logEvent(event, extras)
    }

    private fun trackDeviceEvent(
        event: String,
        device: ACUDevice,
    ) {
        val extras = mapOf(
            AcuInfoKey.INSTANCE.acuInfo to device,
            NavigationKeys.INSTANCE.navigationState to route,
        )
        analyticManger.logEvent(event, extras)
    }

    private fun trackErrorEvent(error: PairingState) {
        // When no device is selected, a null identifier is logged.
        val acuIdentifier = deviceViewModel.stateFlow.value.acuDevice?.identifier
        val extras = mapOf(
            AcuKeys.INSTANCE.acuIdentifier to acuIdentifier,
            AcuKeys.INSTANCE.errorCase to error.title,
            NavigationKeys.INSTANCE.navigationState to route,
        )
        analyticManger.logEvent(AnalyticsEvents.errorEvent, extras)
    }

    companion object
}
