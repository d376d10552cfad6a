/*
 * Drives a permission setup step and reports where the user stands on `step`. `handleEvent` must
 * run first, because it stores the bluetooth, permission and choice-pairing view models and the
 * settings callback in lateinit fields and starts the flow pipeline. The pipeline combines
 * driver-distraction confirmation, whether a required permission is denied, choice-dialog
 * visibility and whether Bluetooth is off, and maps them to one `SetupState`. Permission requests
 * share one result callback. A Bluetooth result leads on to the camera request, and a camera
 * result opens the choice dialog.
 */
package app.prerequisite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import app.pairing.ChoicePairingViewModel
import app.permission.BluetoothState
import app.permission.PermissionState
import app.permission.PermissionType
import app.permission.PermissionView
import app.resources.AnalyticsEvents
import app.resources.PermissionKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logs
import scanner.BluetoothViewModel

/**
 * When no bridge is passed, analytics go to the one `BridgeFactory.getBridge()` returns.
 */
class KmmPrerequisiteViewModel(
    private val analyticsManager: AnalyticsBridge = BridgeFactory.getBridge()
) : ViewModel(), SetupStep {
    /**
     * These four lateinit fields are assigned only in `handleEvent`. Reading them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var bluetoothViewModel: BluetoothViewModel
    private lateinit var permissionViewModel: PermissionView
    private lateinit var choicePairingViewModel: ChoicePairingViewModel

    private lateinit var onOpenAppSettings: () -> Unit

    /**
     * Set to true by the permission callback when Bluetooth reports UNAUTHORIZED.
     */
    private var awaitingSettings = false

    /**
     * Starts false, so `step` reports `UserHasToConfirmDriverDistraction` until
     * `confirmDriverDistraction` is called.
     */
    private val driverDistractionConfirmed = MutableStateFlow(false)
    /**
     * A replay of 1 keeps the latest visibility for the combine and for any collector that arrives
     * later.
     */
    private val choiceVisible = MutableSharedFlow<Boolean>(replay = 1)
    private val permissionsState = MutableSharedFlow<SetupStep.SetupState>(replay = 1)
    /**
     * Nothing is emitted here until the combine started in `handleEvent` produces its first state.
     */
    override val step: Flow<SetupStep.SetupState> = permissionsState

    // How often each permission has been requested again after a denial
    private val requestCounts = mutableMapOf<PermissionType, Int>()

    private fun trackScreenView() {
        analyticsManager.logEvent(AnalyticsEvents.prerequisiteConfirmed)
    }

    /**
     * Maps each permission type to its analytics event, with the grant flag as the only parameter.
     */
    private fun trackPermissionChange(permissionType: PermissionType, state: Boolean) {
        when (permissionType) {
            // On Android the Bluetooth permission is the nearby-devices (or, before API 31, location) one.
            PermissionType.Bluetooth, PermissionType.Location, PermissionType.NearByDevices -> {
                analyticsManager.logEvent(
                    AnalyticsEvents.bluetoothPermissionChanged,
                    mapOf<String, Any?>(PermissionKeys.INSTANCE.bluetoothPermissionState to (state == true))
                )
            }

            PermissionType.Camera -> {
                analyticsManager.logEvent(
                    AnalyticsEvents.cameraPermissionChanged,
                    mapOf<String, Any?>(PermissionKeys.INSTANCE.cameraPermissionState to (state == true))
                )
            }
        }
    }

    override fun enableBluetooth() {
        viewModelScope.launch {
            bluetoothViewModel.close()
        }
    }

    override fun handleEvent(
        bluetoothViewModel: BluetoothViewModel,
        permissionViewModel: PermissionView,
        choicePairingViewModel: ChoicePairingViewModel,
        onOpenAppSettings: () -> Unit
    ) {
        this.bluetoothViewModel = bluetoothViewModel
        this.onOpenAppSettings = onOpenAppSettings
        this.permissionViewModel = permissionViewModel
        this.choicePairingViewModel = choicePairingViewModel
        choicePairingViewModel.bindPermissions(permissionViewModel.state)

        // True while a required permission is denied. The initial value is read synchronously, so
        // the combine does not wait on the first emission.
        val permissionFlow = permissionViewModel.state
            .map { it.hasDeniedRequired() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                permissionViewModel.state.value.hasDeniedRequired()
            )

        // The initial value of true treats Bluetooth as off until `enabledFlow` emits.
        val bluetoothDisabled = bluetoothViewModel.enabledFlow
            .map { !it }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

        // Each collection first sees true, which gives the combine a value for the dialog at once.
        val choiceVisibleFlow = choiceVisible.onStart { emit(true) }

        // Rules are checked in order, so the first match wins. For example, confirmed, nothing
        // denied, dialog visible and Bluetooth off gives `BluetoothDisabled`.
        combine(
            driverDistractionConfirmed,
            permissionFlow,
            choiceVisibleFlow,
            bluetoothDisabled
        ) { confirmed, allGranted, choiceAsked, bluetoothDisabled ->
            val state = when {
                !confirmed -> SetupStep.SetupState.UserHasToConfirmDriverDistraction
                allGranted -> {
                    // Resets the dialog to hidden while a required permission is denied. Once the
                    // permissions are granted, the state then stops at
                    // `UserHasToConfirmPermission` until `showChoiceDialog` runs again.
                    if (choiceAsked) choiceVisible.tryEmit(false)
                    SetupStep.SetupState.HasMissingRequiredPermission
                }

                !choiceAsked -> SetupStep.SetupState.UserHasToConfirmPermission
                bluetoothDisabled -> SetupStep.SetupState.BluetoothDisabled
                else -> SetupStep.SetupState.AllDone
            }
            permissionsState.tryEmit(state)
        }.launchIn(viewModelScope)

    }

    override fun confirmDriverDistraction() {
        driverDistractionConfirmed.value = true
        analyticsManager.logEvent(AnalyticsEvents.prerequisiteConfirmed)
        trackScreenView()
    }

    override fun showChoiceDialog() {
        choiceVisible.tryEmit(true)
    }

    /**
     * There are three cases. If the permission can be asked and is not granted, the system request
     * goes out. If it is already granted, the choice dialog opens. If it can neither be asked nor
     * is granted, the permission view is only marked as requesting.
     */
    override fun requestPermissions(permissionState: PermissionState) {
        val canAsk = permissionState.canAsk
        if (canAsk && !permissionState.isGranted) {

            permissionViewModel.requestPermission(permissionState.permission, permissionResultCallback)

        } else if (permissionState.isGranted) {
            showChoiceDialog()
        } else {
            permissionViewModel.setRequesting(true)
        }
    }

    override fun handleDeniedPermission(permissionState: PermissionState) {
        val permType = permissionState.permission
        // Counts are kept per permission type and start at 0 for a type not seen yet.
        val count = requestCounts[permType] ?: 0
        when {
            permissionState.isGranted -> {
                onOpenAppSettings()
            }

            // Counts 0 and 1 allow a new request, so each type is requested again at most twice. A
            // third denial reaches the else branch and opens app settings.
            count < 2 -> {
                requestCounts[permType] = count + 1
                permissionViewModel.requestPermission(permType, permissionResultCallback)
            }
            else -> {
                permissionViewModel.setRequesting(true)
                onOpenAppSettings()
            }
        }
    }

    fun openAppSettings() {
        onOpenAppSettings()
    }

     fun setAwaitingSettings(value: Boolean) {
        awaitingSettings = value
    }

    override fun setPermissionsLoading(loading: Boolean) {
        permissionViewModel.setRequesting(loading)
    }

    /**
     * One callback receives the result of every permission request made here. The Boolean
     * parameter carries the grant flag for camera, location and nearby devices.
     */
    private val permissionResultCallback: (PermissionType, BluetoothState?, Boolean?) -> Unit = {
        permType, bluetoothState, camPermission ->

            when (permType) {
                PermissionType.Bluetooth -> {
                    // If the Bluetooth state is null, nothing happens.
                    bluetoothState?.let {
                        when (it) {
                            BluetoothState.UNKNOWN,
                            BluetoothState.RESETTING,
                            BluetoothState.UNSUPPORTED -> {
                                Logs.info("KMMPrerequisiteViewModel","Bluetooth state is ${it.name}")
                                // This leaves only the `let` block, so these states log nothing to
                                // analytics and do not start the camera request.
                                return@let
                            }
                            BluetoothState.UNAUTHORIZED -> {
                                Logs.info("KMMPrerequisiteViewModel", "Bluetooth state unauthorized")
                                trackPermissionChange(permissionType = permType, false)
                                setAwaitingSettings(true)
                                setPermissionsLoading(false)
                            }
                            BluetoothState.POWERED_ON ,
                            BluetoothState.POWERED_OFF-> {
                               Logs.info("KMMPrerequisiteViewModel","Bluetooth state is ${it.name}")
                               trackPermissionChange(permissionType = permType, true)
                                // `first` throws `NoSuchElementException` if the permission states
                                // hold no camera entry.
                                val state = permissionViewModel.state.value.permissionStates
                                        .first { it.permission == PermissionType.Camera }
                                requestPermissions(state)
                                // In this case `requestPermissions` has only set requesting to
                                // true. `handleDeniedPermission` then asks again or opens app
                                // settings, depending on the retry count.
                                if (!state.isGranted && !state.canAsk) handleDeniedPermission(state)

                            }
                        }
                    }
                }

                PermissionType.Camera -> {
                    // If the grant flag is null, the tracking and the choice-pairing updates are
                    // skipped.
                    camPermission?.let {
                        trackPermissionChange(permissionType = permType, it)
                        // The choice-pairing view becomes visible only when the camera permission
                        // was granted.
                        choicePairingViewModel.setVisible(it)
                        choicePairingViewModel.setRequesting(false)
                    }
                    // This runs even when the grant flag is null, pushing true into
                    // `choiceVisible`.
                    showChoiceDialog()
                }
                // The Android result comes as the granted flag; the permission screen then shows the new state.
                PermissionType.Location, PermissionType.NearByDevices -> camPermission?.let { trackPermissionChange(permType, it) }
            }

    }
}
