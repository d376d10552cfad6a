/*
 * Runs the onboarding flow: prerequisite checks, Bluetooth scanning, choosing an accessory, PIN
 * entry, reading the pairing outcome and finally handing control to the dashboard through a
 * callback. Every collaborator arrives through bindViews, so that call must come before any other
 * method. Control moves from observePrerequisites to scanning, then through onDeviceSelected,
 * pairWithSingleDevice or onTextRecognized into startPairing and the PIN screen. submitPin then
 * listens to two device flows: failures are routed to the Error screen, and reaching Authenticated
 * goes through cancelPairingJobs to the handover. Four Job fields and the last pairing result form
 * the state shared between these paths, and most steps also log an analytics event.
 */
package app.dashboard

import app.resources.AcuInfoKey
import app.resources.AcuKeys
import app.resources.AnalyticsEvents
import app.resources.DeviceKeys
import app.resources.NavigationKeys
import app.resources.PreRequisiteKeys
import app.resources.StatusKeys
import scanner.BluetoothViewModel
import app.pairing.ChoicePairingViewModel
import app.acu3.ACUDevice
import app.acu3.PairingResult
import app.acu3.BondFailure
import app.acu3.BondResult
import app.acu3.BondOutcomeBase
import app.acu3.ConnectionState
import app.device.DeviceScreen
import app.device.UiDevice
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import logging.Logs
import app.screen.Screen
import app.screen.ScreenNavigator
import app.pairing.state.PairingState
import app.pairing.state.PairingStateHolder
import app.permission.PermissionType
import app.permission.PermissionView
import app.pairing.PairingScreen
import app.prerequisite.SetupStep
import app.devices.DeviceScreenContract
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import com.rickclephas.kmm.viewmodel.KMMViewModel
import com.rickclephas.kmm.viewmodel.coroutineScope

/**
 * Coordinates the onboarding screens and sends every analytics event through the given bridge.
 */
class OnboardingNavigator(
    private val analyticManger: AnalyticsBridge,
) : KMMViewModel(), SplashHost {

    /**
     * These are assigned only in bindViews, so calling any method that reads them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appSettingsViewModel: DeviceScreenContract
    private lateinit var prerequisiteViewModel: SetupStep
    private lateinit var bluetoothViewModel: BluetoothViewModel
    private lateinit var choicePairingViewModel: ChoicePairingViewModel
    private lateinit var deviceViewModel: DeviceScreen
    private lateinit var permissionViewModel: PermissionView
    private lateinit var errorViewModel: PairingStateHolder
    private lateinit var pinViewModel: PairingScreen
    private lateinit var navigation: ScreenNavigator

    /**
     * Each handle lets the next launch cancel the previous collector first, so at most one
     * collector of each kind is active.
     */
    private var pairingJob: Job? = null
    private var bluetoothJob: Job? = null
    private var prerequisiteJob: Job? = null
    private var authenticationJob: Job? = null

    /**
     * Holds the last communicationError that submitPin's collector handled, so repeated emissions
     * of an equal value are skipped; submitPin does not clear it, so an outcome equal to one from
     * an earlier attempt is skipped as well.
     */
    private var lastPairingResult: BondOutcomeBase? = null

    /**
     * Always reports initialRoute, which is NewWelcomeRoot.
     */
    override fun getRoute(): Screen =
        initialRoute

    private val initialRoute: Screen = Screen.NewWelcomeRoot
    private lateinit var onHandoverToDashboardNavigation: () -> Unit

    /**
     * No-argument constructor that takes its bridge from BridgeFactory.
     */
    constructor() : this(BridgeFactory.getBridge())

    /**
     * Stores the screens, the navigator and the dashboard handover callback, and launches nothing.
     */
    override fun bindViews(
        appSettingsViewModel: DeviceScreenContract,
        bluetoothViewModel: BluetoothViewModel,
        deviceViewModel: DeviceScreen,
        errorViewModel: PairingStateHolder,
        navigation: ScreenNavigator,
        permissionViewModel: PermissionView,
        pinViewModel: PairingScreen,
        prerequisiteViewModel: SetupStep, onHandoverToDashboardNavigation: () -> Unit,
        choicePairingViewModel: ChoicePairingViewModel
    ) {
        this.appSettingsViewModel = appSettingsViewModel
        this.bluetoothViewModel = bluetoothViewModel
        this.deviceViewModel = deviceViewModel
        this.errorViewModel = errorViewModel
        this.navigation = navigation
        this.onHandoverToDashboardNavigation = onHandoverToDashboardNavigation
        this.permissionViewModel = permissionViewModel
        this.pinViewModel = pinViewModel
        this.prerequisiteViewModel = prerequisiteViewModel
        this.choicePairingViewModel = choicePairingViewModel
    }

    override fun start() {
    }

    /**
     * Devices that appSettingsViewModel cannot resolve are ignored; a known device is selected
     * before onDisconnect is called, and the pairing jobs are cancelled, which also invokes the
     * dashboard handover callback.
     */
    override fun onUiDeviceDetached(uiDevice: UiDevice) {
        val device = appSettingsViewModel.findDevice(uiDevice) ?: return

        deviceViewModel.onDeviceSelected(device)
        deviceViewModel.onDisconnect()
        cancelPairingJobs()
        trackDeviceEvent(AnalyticsEvents.deviceDetached, device)
    }

    /**
     * Only updates the selection in appSettingsViewModel; jobs and navigation stay as they are.
     */
    override fun onUiDeviceAttached(uiDevice: UiDevice) {
        val device = appSettingsViewModel.findDevice(uiDevice) ?: return

        appSettingsViewModel.onDeviceSelected(device)
        trackDeviceEvent(AnalyticsEvents.deviceUpdated, device)
    }


    /**
     * When the app returns from the background to the permission screen with a required permission
     * still denied, or to the choice screen after a PIN was scanned, the matching screen is set
     * back to requesting.
     */
    override fun onResume() {
        Logs.debug("onboarding navigation", "app came  to foreground")
        if (route == Screen.PermissionPush) {
            if (permissionViewModel.state.value.isRequiredDenied) {
                permissionViewModel.setRequesting(true)
            }
        }
        if(route==Screen.ChoicePairingMethodPush){
            if (choicePairingViewModel.state.value.isPinScanned){
                choicePairingViewModel.setRequesting(true)
            }
        }
        trackEvent(AnalyticsEvents.onboardingResumed)
    }

    override fun onPause() {}
    /**
     * The event is logged before the stack is replaced, so it records the route the user left; the
     * next start opens on WelcomeRoot.
     */
    override fun onStop() {
        trackEvent(AnalyticsEvents.onboardingStopped)
        navigation.replaceScreen(Screen.WelcomeRoot)
    }

    override fun onDestroy() {
        trackEvent(AnalyticsEvents.onboardingDestroyed)
    }

    override fun onRouteChanged(
        oldRoute: Screen
    ) {
        // Stop waiting for the selected device on every route change
        bluetoothJob?.cancel()

        // Stop scanning when the user leaves the Enable HMI screen
        when (oldRoute) {
            // Scanning runs only for the HMI pairing step and stops when that screen is left.
            Screen.EnableHMIPairingPush -> bluetoothViewModel.stopScan()

            // Leaving the PIN screen cancels the pairing listener and clears the selected device
            // and the device name shown.
            Screen.PinPush -> {
                pairingJob?.cancel()
                deviceViewModel.onResume()
                deviceViewModel.onDeviceSelected(null)
                pinViewModel.showDeviceName(null)
            }

            else -> Unit
        }
    }

    /**
     * If the scan has no device matching this one, the coroutine ends without navigating or
     * logging; startPairing receives the original UiDevice, not the match.
     */
    fun onDeviceSelected(device: UiDevice) {
        viewModelScope.coroutineScope.launch {
            val selectedDevice = bluetoothViewModel.findMatchingDevice(device) ?: return@launch
            deviceViewModel.onDeviceSelected(selectedDevice)

            startPairing(device)
            trackDeviceEvent(AnalyticsEvents.pairingStarted, selectedDevice)
        }
    }

    /**
     * Shows the PIN screen, then waits for a scan list that no longer contains the device
     * (compared by equality). For example, if the list goes from [A, B] to [B] while A is
     * selected, first() returns and the search screen takes the place of the current one; a list
     * that already lacks A ends the wait at once.
     */
    private fun startPairing(device: UiDevice) {
        navigation.showScreen(Screen.PinPush)

        bluetoothJob?.cancel()
        bluetoothJob = viewModelScope.coroutineScope.launch {
            // Wait until the selected device is no longer in the scanned list
            bluetoothViewModel.state
                .map { it.devices }
                .filter { devices -> device !in devices }
                .first()

            navigation.replaceScreen(Screen.SearchDevicePush)
        }
    }

    fun navigateToSearchDevice() {
        navigation.replaceScreen(Screen.SearchDevicePush)
    }

    /**
     * The scan watcher is cancelled before the pin is checked, so a missing pin stops it without
     * starting pairing.
     */
    fun submitPin() {
        bluetoothJob?.cancel()

        val pin = pinViewModel.state.value.pin ?: return
        trackPinSent(pin)

        pairingJob?.cancel()
        // Start listening for failure/success
        pairingJob = deviceViewModel.devicesFlow.onEach { event ->
            val uiDevice = event.device
            // A null device means no device is selected: the pin is cleared, and a
            // NoPinAttemptsLeft error, if shown, is cleared too.
            if (uiDevice == null) {
                pinViewModel.clearPin()
                if (errorViewModel.state.value.errorCase is PairingState.NoPinAttemptsLeft) {
                    errorViewModel.showError(null)
                }
                return@onEach
            }
            // Only changes in the communication result are handled; an equal value repeated is
            // ignored.
            if (lastPairingResult == event.communicationError) return@onEach
            lastPairingResult = event.communicationError

            val error: PairingState? = when (val result = event.communicationError) {
                is BondResult.BondCanceled -> PairingState.BondingCanceled.INSTANCE
                is PairingResult.PairingTimeout -> PairingState.ApplicationPairingTimeout(uiDevice.name)
                is PairingResult.PairingDefaultResult, is PairingResult.AuthenticationResult -> {
                    pinViewModel.clearPin()
                    PairingState.Unknown("AuthenticationResult: ${event.communicationError}")
                }
                is PairingResult.PairingAttemptsLeft -> {
                    // For example, remainingAttempts 2 clears the error, shows 2 and returns to
                    // the PIN screen without showing an error or logging a result; 0 clears the
                    // pin and becomes NoPinAttemptsLeft.
                    val remainingAttempts = result.remainingAttempts
                    if (remainingAttempts != 0) {
                        // Let the user retry the pin
                        errorViewModel.showError(null)
                        pinViewModel.showRemainingAttempts(remainingAttempts)
                        navigation.replaceScreen(Screen.PinPush)
                        return@onEach
                    }
                    pinViewModel.clearPin()
                    PairingState.NoPinAttemptsLeft(uiDevice.name)
                }
                is BondResult.ConnectionNotPossible -> PairingState.AuthenticationNotPossible(uiDevice.name, null)
                is BondResult.BondRejected -> PairingState.BondRejected(uiDevice.name)
                is PairingResult.ClientDeletedResult -> PairingState.ClientDeletedByUser(uiDevice.name)
                is PairingResult.PairingCanceledResult -> PairingState.ApplicationPairingCanceledByUser(uiDevice.name)
                is BondFailure -> PairingState.Unknown("PairingError: ${event.communicationError}")
                else -> null
            }
            // Results not mapped above give null, which clears the error and logs a failed result
            // with the text "null", because null.toString() yields that string.
            errorViewModel.showError(error)
            trackPairingResult(false, error?.title.toString())
            if (error != null) {
                navigation.showScreen(Screen.Error)
            }
        }.launchIn(viewModelScope.coroutineScope)

        // Hand over to the dashboard once the device is connected
        authenticationJob?.cancel()
        // Only the first Authenticated state is used, because take(1) ends this collector after
        // it.
        authenticationJob = deviceViewModel.stateFlow
            .filter { it.communicationState is ConnectionState.Authenticated }
            .take(1)
            .onEach {
                // Reaching Authenticated stops the scan, the pairing and prerequisite jobs, and hands
                // over to dashboard navigation.
                cancelPairingJobs()
                trackPairingResult(true)
            }
            .launchIn(viewModelScope.coroutineScope)

        // The pin goes to the device screen before navigation switches to the pairing progress
        // screen.
        deviceViewModel.showMessage(pin)
        navigation.showScreen(Screen.PairingPush)
    }

    /**
     * Every listed error resets the PIN and device selection and puts the HMI pairing step in
     * place of the current screen; since the when is a statement, any other case does nothing.
     */
    override fun onAction(case: PairingState) {
        when (case) {
            is PairingState.AuthenticationNotPossible,
                is PairingState.BondingCanceled,
                is PairingState.ClientDeletedByUser,
                is PairingState.NoPinAttemptsLeft,
                is PairingState.ApplicationPairingCanceledByUser,
                is PairingState.ApplicationPairingTimeout,
                is PairingState.BondRejected,
                is PairingState.Unknown
                ->{
                    errorViewModel.showError(null)
                    pinViewModel.showDeviceName(null)

                    deviceViewModel.onDeviceSelected(null)
                    navigation.replaceScreen(Screen.EnableHMIPairingPush)
                    trackError(case)
                }
        }
    }

    /**
     * Pairing starts only when exactly one scanned device is connectable; with none or several the
     * user stays on the search screen. The match passed to onDeviceSelected may be null.
     */
    fun pairWithSingleDevice() {
        navigation.showScreen(Screen.SearchDevicePush)
        val devices = bluetoothViewModel.state.value.devices
            .filter { it.isConnectable() }

        val device = devices.singleOrNull() ?: return

        viewModelScope.coroutineScope.launch {
            deviceViewModel.onDeviceSelected(bluetoothViewModel.findMatchingDevice(device))
            startPairing(device)
            trackDevicesSelected(devices, device)
        }
    }

    fun continueOnWelcome() {
        navigation.showScreen(Screen.AnalyticPopUpRoot)
    }

    fun navigateToWelcome() {
        navigation.showScreen(Screen.WelcomeRoot)
    }

    /**
     * Clears the selection and replaces any earlier step collector, then routes each emitted setup
     * state to its screen.
     */
    fun observePrerequisites() {
        deviceViewModel.onDeviceSelected(null)
        prerequisiteJob?.cancel()
        prerequisiteJob = prerequisiteViewModel.step.onEach { step ->
            when (step) {
                SetupStep.SetupState.AllDone -> {
                    // Scanning begins only after all prerequisites pass, just before the HMI
                    // pairing screen appears.
                    bluetoothViewModel.startScan()

                    navigation.showScreen(Screen.EnableHMIPairingPush)
                }

                SetupStep.SetupState.UserHasToConfirmDriverDistraction -> {
                    navigation.showScreen(Screen.DriverDistractionDialog)
                }

                SetupStep.SetupState.HasMissingRequiredPermission, SetupStep.SetupState.UserHasToConfirmPermission -> {
                    navigation.showScreen(Screen.PermissionPush)
                }

                // WelcomeRoot is put in place first, so the Bluetooth screen sits on top of it.
                SetupStep.SetupState.BluetoothDisabled -> {
                    navigation.replaceScreen(Screen.WelcomeRoot)
                    navigation.showScreen(Screen.BluetoothPush)
                }
            }
        }.launchIn(viewModelScope.coroutineScope)
        trackPrerequisites()
    }

    /**
     * A granted camera permission opens the scan screen, a permission that can still be asked is
     * requested, and a missing or refused one closes the choice screen. The event is logged in all
     * three cases.
     */
    fun checkCameraPermission() {
        val permission = permissionViewModel.state.value.permissionStates
            .find { it.permission == PermissionType.Camera }

        when {
            permission?.isGranted == true -> {
                navigation.showScreen(Screen.ScanHMIDisplayPush)
            }

            permission?.canAsk == true -> {
                permissionViewModel.requestPermission(permission.permission, null)

            }
            else -> {
                navigation.hideScreen(Screen.ChoicePairingMethodPush)
            }
        }
        analyticManger.logEvent(AnalyticsEvents.cameraPermission)
    }

    /**
     * Stops scanning, pairing and prerequisite work and then hands over to the dashboard; the
     * authentication job is not cancelled here.
     */
    private fun cancelPairingJobs() {
        pairingJob?.cancel()
        bluetoothJob?.cancel()
        prerequisiteJob?.cancel()
        bluetoothViewModel.stopScan()
        pinViewModel.showDeviceName(null)
        onHandoverToDashboardNavigation.invoke()
    }

    /**
     * Adds the current route to the event's properties.
     */
    private fun trackEvent(event: String) {
        val navigationPropertiesMap = mapOf(NavigationKeys.INSTANCE.navigationState to route)
        analyticManger.logEvent(event, navigationPropertiesMap)
    }


    fun navigateToChoicePairing() {
        navigation.showScreen(Screen.ChoicePairingMethodPush)
        analyticManger.logEvent(AnalyticsEvents.choicePairing)
    }


    private fun trackDevicesSelected(uiDevices: List<UiDevice>, uiDevice: UiDevice) {
        val properties= mapOf(
            DeviceKeys.INSTANCE.allDevices to uiDevices,
            DeviceKeys.INSTANCE.selectedDevice to uiDevice
        )
        analyticManger.logEvent(AnalyticsEvents.devicesSelected, properties)
    }

    /**
     * Logs the device together with the route current at the time of the call.
     */
    private fun trackDeviceEvent(event: String, acuDevice: ACUDevice) {
        val navigationPropertiesMap = mapOf(
            AcuInfoKey.INSTANCE.acuInfo to acuDevice,
            NavigationKeys.INSTANCE.navigationState to route
        )
        analyticManger.logEvent(event, navigationPropertiesMap)
    }

    /**
     * Reads the identifier from the device state at log time, so it is null when no device is
     * selected.
     */
    private fun trackError(case: PairingState) {
        val metadata = mapOf(
            AcuKeys.INSTANCE.acuIdentifier to deviceViewModel.stateFlow.value.acuDevice?.identifier,
            AcuKeys.INSTANCE.errorCase to case.title,
            NavigationKeys.INSTANCE.navigationState to route
        )
        analyticManger.logEvent(AnalyticsEvents.pairingError, metadata)
    }

    /**
     * Passes the step flow object itself as the property value.
     */
    private fun trackPrerequisites() {
        val preRequisitesProperties = mapOf(PreRequisiteKeys.INSTANCE.preRequisiteState to prerequisiteViewModel.step)
        analyticManger.logEvent(AnalyticsEvents.prerequisites, preRequisitesProperties)
    }

    private fun trackPinSent(pin: String) {
        analyticManger.logEvent(AnalyticsEvents.pinSent)
    }

    private fun trackDeviceConnected(acuDevice: ACUDevice) {
        val properties= mapOf(
            AcuInfoKey.INSTANCE.acuInfo to acuDevice
        )
        analyticManger.logEvent(AnalyticsEvents.deviceConnected, properties)
    }

    /**
     * Success calls leave errorCase as an empty string.
     */
    private fun trackPairingResult(success:Boolean, errorCase:String = "") {
        val properties = mapOf(
            StatusKeys.INSTANCE.status to success,
            StatusKeys.INSTANCE.errorCase to errorCase
        )
        analyticManger.logEvent(AnalyticsEvents.pairingResult, properties)
    }

    /**
     * Matches text read from the display against scanned device names; an existing device
     * selection, a missing match or a null result from the PIN screen each end the coroutine
     * quietly.
     */
    fun onTextRecognized(recognizedText: String) {
        viewModelScope.coroutineScope.launch {
            // Avoid reconnecting when already connected
            val alreadyConnected = deviceViewModel.stateFlow.value.acuDevice != null
            if (alreadyConnected) return@launch

            // Check if the scanned name matches a scanned UiDevice name
            val matchedDevice = bluetoothViewModel.findDevice(recognizedText)
            val acuDevice = matchedDevice ?: return@launch
            // Continues only with the name that showMessage returns.
            val devicename = pinViewModel.showMessage(recognizedText, acuDevice.name) ?: return@launch
            deviceViewModel.onDeviceSelected(acuDevice)
            pinViewModel.showDeviceName(devicename)

            // Start pairing flow
            startPairing(acuDevice.let {
                UiDevice(acuDevice, null)
            })
            trackDeviceConnected(acuDevice)
        }
    }

}
