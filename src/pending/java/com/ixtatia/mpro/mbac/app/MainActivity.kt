/*
 * Hosts the app's navigation and turns Bluetooth connection events into dialogs, screen changes
 * and reconnects. onStart and onStop pair up: onStop stops the controller, unregisters the state
 * monitor and adapter receiver, and schedules a disconnect, while onStart reverses those steps and
 * cancels a pending disconnect. The suspend handlers show one dialog at a time through nullable
 * fields and await each result before acting on it. Most failure paths end in
 * navigateToDeviceList, which stops the controller and returns to the device list by the shortest
 * back-stack route.
 */
package com.ixtatia.mpro.mbac.app

import alert.AlertDialogView
import alert.PairingEventListener
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.g0_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ixtatia.mbac.ece.android.R
import com.ixtatia.mpro.mbac.app.data.device.AcuVersion
import com.ixtatia.mpro.mbac.app.ui.permissions.PermissionDialog
import com.google.android.material.snackbar.Snackbar
import connection.DisconnectReason
import controller.BluetoothController
import controller.ConnectionError
import controller.ConnectionState
import controller.ConnectionStatus
import controller.ErrorType
import debuglog.DebugLog
import debugoverlay.DebugLogListener
import dialog.MessageDialogFragment
import disconnect.DisconnectReasonDialogFragment
import info.ConnectionInfoDialogFragment
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.debug
import logging.error
import monitor.LegacyStateMonitor
import monitor.ServiceStateListener
import monitor.StateMonitor
import pairing.PairingFailedDialogFragment
import permissions.Android12Permissions
import permissions.LegacyPermissions
import permissions.PermissionDialogFragment
import permissions.PermissionStatus
import permissions.PermissionViewModel
import reconnect.ReconnectDialogFragment
import reconnect.ReconnectOption
import reconnect.ReconnectResult
import scan.ScanStateMonitor
import time.ForegroundTimestamp
import transmission.Counters
import ua.q_2
import viewmodel.AppViewModel

/**
 * Implements PairingEventListener and ServiceStateListener so stateMonitor can call back into it
 * while it is registered between onStart and onStop.
 */
class MainActivity : AppCompatActivity(), PairingEventListener, ServiceStateListener {

    /**
     * Built at construction and passed the activity itself, so it lives exactly as long as this
     * activity instance.
     */
    private val bluetoothController = BluetoothController(this)

    private val appViewModel by viewModels<AppViewModel>()
    private val permissionViewModel: PermissionViewModel by viewModels()

    /**
     * Lazy because the nav host only exists after setContentView in onCreate, so the lookup runs
     * on first access instead.
     */
    private val navControllerDelegate by lazy { findNavController(R.id.nav_host_fragment_activity_main) }
    val navController: NavController get() = navControllerDelegate

    /**
     * Created without synchronization (LazyThreadSafetyMode.NONE), so it must only be touched from
     * one thread.
     */
    private val alertDialogDelegate by lazy(LazyThreadSafetyMode.NONE) { AlertDialogView.inflate(this) }
    val alertDialog: AlertDialogView get() = alertDialogDelegate

    private val powerManagerDelegate by lazy { getSystemService(Context.POWER_SERVICE) as PowerManager }
    private val powerManager: PowerManager get() = powerManagerDelegate

    /**
     * Picked once per instance: API 31 and above use ScanStateMonitor, older versions use
     * LegacyStateMonitor, which gets a lambda returning bluetoothController.
     */
    private val stateMonitor: StateMonitor  =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ScanStateMonitor()
        else LegacyStateMonitor { bluetoothController }

    /**
     * Each dialog field holds the dialog currently on screen and is null otherwise; the handlers
     * read them to avoid stacking duplicates and to close them from lifecycle callbacks.
     */
    private var dialogFragment: MessageDialogFragment? = null
    private var reconnectDialog: ReconnectDialogFragment? = null
    private var permissionDialog: PermissionDialogFragment? = null
    private var disconnectDialog: DisconnectReasonDialogFragment? = null
    private var internalErrorDialog: MessageDialogFragment? = null

    /**
     * Set in onStop and cleared in onStart; the delayed disconnect measures its remaining wait
     * from this value.
     */
    private var lastStopTimestamp: ForegroundTimestamp? = null
    /**
     * Registered only while the activity is stopped, to listen for screen-off and power-save
     * changes.
     */
    private var screenReceiver: g0_2? = null
    /**
     * The pending delayed disconnect started in onStop; it clears itself on completion, and
     * onStart cancels it when the app returns.
     */
    private var reconnectJob: Job? = null

    private var reconnectPending = false
    private var debugBannerShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (AppFlags.DEV) {
            DebugLog.listeners += DebugLogListener(this)
        }
        // The flag is held per instance, so a recreated activity shows the banner again.
        if (AppFlags.INTERNAL && !debugBannerShown) {
            debugBannerShown = true
            showDebugBanner(findViewById(android.R.id.content))
        }
        // Permission prompts suspend until each dialog closes, so they run in a coroutine instead
        // of blocking onCreate.
        lifecycleScope.launch {
            requestMissingPermissions()
        }
    }

    override fun onStart() {
        super.onStart()
        debug("main-activity", "onStart")
        lastStopTimestamp = null
        // Undoes the registration made in onStop; the field is cleared so the next onStop starts
        // fresh.
        screenReceiver?.let { unregisterReceiver(it) }
        screenReceiver = null
        // Returning within the delay window cancels the pending disconnect, which keeps the
        // connection alive.
        reconnectJob?.cancel(CancellationException("INTENDED_CANCELLATION"))
        stateMonitor.register(this)
        registerReceiver(bluetoothController.stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onStop() {
        super.onStop()
        debug("main-activity", "onStop")
        // Closes the message and permission dialogs and detaches listeners so no callbacks arrive
        // while the app is in the background.
        bluetoothController.stop()
        dialogFragment?.e0()
        permissionDialog?.e0()
        stateMonitor.unregister(this)
        unregisterReceiver(bluetoothController.stateReceiver)
        // Records the stop time before the delay is computed below.
        lastStopTimestamp = ForegroundTimestamp(System.currentTimeMillis())
        screenReceiver = g0_2(1, this)
        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        registerReceiver(screenReceiver, intentFilter)
        // Counts as "screen on" only if the device is interactive and not in power-save mode;
        // otherwise the disconnect happens at once.
        val isScreenOn = powerManager.isInteractive && !powerManager.isPowerSaveMode
        if (isScreenOn) {
            val lastStopTimestamp = lastStopTimestamp
            if (lastStopTimestamp != null) {
                val stoppedAt = lastStopTimestamp.millis
                val job = lifecycleScope.launch {
                    // Waits DISCONNECT_DELAY minus the time since stop: 300000 ms minus about 3 ms
                    // elapsed gives about 299997 ms; a non-positive value makes delay return at
                    // once.
                    delay(DISCONNECT_DELAY.toMillis() - (System.currentTimeMillis() - stoppedAt))
                    navigateToDeviceList()
                    bluetoothController.disconnect()
                }
                reconnectJob = job
                // Clears the field whether the job finishes or is cancelled by onStart.
                job.invokeOnCompletion { reconnectJob = null }
            } else {
                debug("main-activity", "Timestamp isn't set. App is active again.")
            }
        } else {
            debug("main-activity", "We will not delay disconnect since screen is locked. Disconnecting...")
            lifecycleScope.launch {
                navigateToDeviceList()
                bluetoothController.disconnect()
            }
        }
    }

    override fun onDestroy() {
        // Logged through error so the counters still show when debug output is filtered.
        error(
            tag = ("main-activity"),
            msg = """
            >>>> Transmission ServiceValue-RequestCount: ${Counters.request}
            >>>> Transmission ServiceValue-ResponseCount: ${Counters.response}
            >>>> Transmission ServiceValue-ResponseFAILCount: ${Counters.responseFail}
            >>>> Transmission SetServiceValue-RequestCount: ${Counters.setRequest}
            >>>> Transmission SetServiceValue-ResponseCount: ${Counters.setResponse}
            >>>> Transmission SetServiceValue-ResponseFAILCount: ${Counters.setResponseFail}
            >>>> Transmission Action-RequestCount: ${Counters.actionRequest}
            >>>> Transmission Action-ResponseCount: ${Counters.actionResponse}
            >>>> Transmission Action-ResponseFAILCount: ${Counters.actionResponseFail}
        """.trimIndent())
        debug("main-activity", "onDestroy")
        (application as MainApplication).scope.launch {
            bluetoothController.disconnect()
        }
        super.onDestroy()
    }

    private fun showDebugBanner(view: View) {
        Snackbar.make(view, "INTERNAL USE ONLY\nv3.2.2:450533962", Snackbar.LENGTH_INDEFINITE)
            .setAction(android.R.string.ok) { }
            .setActionTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            .show()
    }

    /**
     * The callback is installed first so a later permission change triggers reconnect(false)
     * without discovery.
     */
    suspend fun requestMissingPermissions() {
        permissionViewModel.onPermissionsChanged = { reconnect(false) }
        val viewModel = permissionViewModel
        // API 31 and above check Android12Permissions, older versions LegacyPermissions; only
        // entries not reported as Granted are prompted, and an empty list shows nothing.
        val missingPermissions =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Android12Permissions.required else LegacyPermissions.required)
                .toList()
                .filter { viewModel.getPermissionStatus(it) != PermissionStatus.Granted }
        // ask for one permission after the other
        for (metaData in missingPermissions) {
            val dialog = PermissionDialogFragment.newInstance(metaData, PermissionDialog.NegativeAction.Reject)
            // Storing the open dialog lets onStop close it.
            permissionDialog = dialog
            dialog.showAndAwait(supportFragmentManager)
            permissionDialog = null
        }
    }

    suspend fun showDisconnectReason(reason: DisconnectReason) {
        // If a dialog for the same reason is already open, the call returns without stopping the
        // controller or clearing the state.
        if (disconnectDialog?.reason == reason) return
        bluetoothController.stop()
        // Reasons that do not notify the user are still marked handled below, without resetting or
        // navigating.
        if (reason.notifiesUser) {
            bluetoothController.resetConnection()
            navigateToDeviceList()
            val dialog = DisconnectReasonDialogFragment.newInstance(reason)
            disconnectDialog = dialog
            dialog.showAndAwait(supportFragmentManager)
            disconnectDialog = null
        }
        // the reason has been handled
        bluetoothController.mutableState.update { it.copy(disconnectReason = null) }
    }

    suspend fun handleConnectionState(state: ConnectionState) {
        when (val status = state.status) {
            ConnectionStatus.Connecting -> {
                // Skips re-showing the popup while a connect is already shown, for example when
                // the status repeats.
                if (alertDialog.isShowing) return
                alertDialog.binding.message.text =
                    q_2.k0(bluetoothController.state.value.device?.name ?: "")
                val dialog = alertDialog
                val view = findViewById<ViewGroup>(R.id.nav_host_fragment_activity_main)
                // Posted so the popup is shown on the nav host only after the current UI pass.
                view.post { dialog.showAtLocation(view, Gravity.CENTER, 0, 0) }
            }
            ConnectionStatus.ConnectionFailed -> {
                alertDialog.dismiss()
                // A null result means another reconnect dialog was already open, so nothing
                // happens.
                when (showReconnectDialog(true, false)) {
                    ReconnectOption.Reconnect -> reconnect(true)
                    ReconnectOption.ShowDeviceList -> navigateToDeviceList()
                    else -> Unit
                }
            }
            ConnectionStatus.ConnectionRejected -> {
                alertDialog.dismiss()
                // Any answer from the dialog leads to the device list; null (a dialog already
                // open) leaves the screen as it is.
                if (showReconnectDialog(true, true) != null) {
                    navigateToDeviceList()
                }
            }
            ConnectionStatus.SecurityPairingFailed -> {
                alertDialog.dismiss()
                navigateToDeviceList()
                val dialog = MessageDialogFragment.newInstance()
                dialog.title = resources.getText(R.string.sid_apppairing_security_pairing_failed_alert_title)
                dialog.message = resources.getText(R.string.acu3_0293)
                dialog.buttonText = resources.getText(R.string.sid_generic_buttontitle_ok)
                // Shown without waiting, unlike the reconnect and disconnect dialogs.
                dialog.j0(supportFragmentManager, null)
            }
            is ConnectionError -> {
                alertDialog.dismiss()
                navigateToDeviceList()
                showConnectionError(status)
            }
            ConnectionStatus.Connected -> alertDialog.dismiss()
            ConnectionStatus.Disconnected -> {
                alertDialog.dismiss()
                navigateToDeviceList()
            }
            ConnectionStatus.Idle -> Unit
            // No alert dismiss happens here first, unlike the other failure branches; OpenDevice
            // returns to the dashboard and reopens the lost device.
            ConnectionStatus.ConnectionLost -> {
                when (showReconnectDialog(false, false)) {
                    ReconnectOption.Reconnect -> reconnect(true)
                    ReconnectOption.ShowDeviceList -> navigateToDeviceList()
                    ReconnectOption.OpenDevice -> {
                        alertDialog.dismiss()
                        // Pops to the dashboard without removing it, so the device screen is
                        // pushed on top of it.
                        navController.popBackStack(R.id.dashboardFragment, false)
                        val device = state.device
                        if (device != null) {
                            val macAddress = device.macAddress
                            // Without a MAC address the app stays on the dashboard.
                            if (macAddress != null) {
                                navController.navigate(
                                    MainNavGraphDirections.actionToDevice(
                                        macAddress,
                                        device.name,
                                        AcuVersion.fromName(device.name)
                                    )
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    suspend fun showConnectionError(connectionError: ConnectionError) {
        when (connectionError.type) {
            // After the awaited dialog closes, control falls through to the pairing-failed dialog
            // below, if the controller knows a device name.
            ErrorType.BluetoothPairing -> {
                val dialog = DisconnectReasonDialogFragment.newInstance(DisconnectReason.BluetoothPairingFailed)
                dialog.showAndAwait(supportFragmentManager)
            }
            ErrorType.DataTransmission -> {
                // Only one data-transmission dialog at a time; later errors are dropped while it
                // is open.
                if (internalErrorDialog != null) return
                val title = resources.getText(R.string.sid_apppairing_datatransmission_failed_alert_title)
                val text = resources.getText(R.string.sid_apppairing_datatransmission_failed_alert_text)
                val buttonText = resources.getText(R.string.sid_generic_buttontitle_ok)
                val suffix = if (AppFlags.INTERNAL) " (ui config download error)" else ""
                val dialog = MessageDialogFragment.newInstance()
                dialog.title = title
                dialog.message = "$text$suffix"
                dialog.i0(false)
                dialog.buttonText = buttonText
                internalErrorDialog = dialog
                // The identity check makes sure that destroying an older dialog never clears the
                // field for a newer one.
                dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && internalErrorDialog === dialog) {
                        internalErrorDialog = null
                    }
                })
                // Shown in a coroutine and not awaited, so the method returns straight away and
                // skips the pairing dialog.
                lifecycleScope.launch {
                    dialog.j0(supportFragmentManager, null)
                }
                return
            }
            else -> return
        }
        val deviceName = bluetoothController.state.value.device?.name
        if (deviceName != null) {
            PairingFailedDialogFragment(deviceName).showAndAwait(supportFragmentManager)
        }
    }

    fun navigateToDeviceList() {
        bluetoothController.stop()
        alertDialog.dismiss()
        val currentDestination = navController.currentDestination
        // Already on the device list: only the stop and dismiss above take effect.
        if (currentDestination != null && currentDestination.id == R.id.deviceListFragment) {
            debug("main-activity", "skip display device list since we are already in the device list")
            return
        }
        // If the device list is already on the back stack, pops back to it and keeps it.
        if (navController.popBackStack(R.id.deviceListFragment, false)) {
            debug("main-activity", "popping backstack directly to device list")
            return
        }
        // Otherwise trims the stack down to the dashboard and pushes the device list on top, so
        // back goes to the dashboard.
        navController.popBackStack(R.id.dashboardFragment, false)
        navController.navigate(MainNavGraphDirections.actionToDeviceList())
    }

    suspend fun showConnectionInfo() {
        val dialog = ConnectionInfoDialogFragment()
        dialog.showAndAwait(supportFragmentManager)
        // The connection is dropped only after the user closes the info dialog.
        bluetoothController.stop()
        bluetoothController.disconnect()
    }

    fun reconnect(addDiscovery: Boolean) {
        val currentDestinationId = navController.currentDestination?.id
        // Setup, pairing, settings and file screens handle connection themselves, so reconnect
        // does nothing while one of them is current.
        if (currentDestinationId in listOf(
                R.id.acuVersionsDescriptionFragment,
                R.id.allowConnectionDescriptionFragment,
                R.id.bondingFragment,
                R.id.deviceListFragment,
                R.id.driverDistractionFragment,
                R.id.fileTransferFragment,
                R.id.introductionDescriptionFragment,
                R.id.removePhoneBeforePairFragment,
                R.id.rootDetectionFragment,
                R.id.secPinInputFragment,
                R.id.settingsFragment,
                R.id.userNameInputFragment,
                R.id.fileShareListFragment
            )) {
            debug("main-activity", "We will not perform a reconnect since we are on a fragment to skip reconnection.")
            return
        }
        dialogFragment?.e0()
        dialogFragment = null
        // addDiscovery is passed straight to the controller; the permission callback passes false,
        // reconnect-dialog answers pass true.
        bluetoothController.reconnect(addDiscovery)
    }

    suspend fun switchConnectionMode(enabled: Boolean) {
        // Returns early when the mode is unchanged, so no restart happens.
        if (appViewModel.connectionModeEnabled == enabled) return
        if (enabled) {
            // When enabling, the current connection is dropped before the flag changes; the
            // restart then applies the new mode.
            bluetoothController.disconnect()
        }
        appViewModel.connectionModeEnabled = enabled
        t().a()
        bluetoothController.restart()
        // Only enabling starts a new connection; disabling leaves the controller restarted and
        // idle.
        if (enabled) {
            reconnect(false)
        }
    }

    suspend fun showReconnectDialog(observeConnection: Boolean, autoDismiss: Boolean): ReconnectResult? {
        // only one reconnect dialog at a time
        if (reconnectDialog != null) return null
        val dialog = ReconnectDialogFragment()
        if (autoDismiss) {
            // Both options are set before showing so they apply from the start.
            dialog.enableAutoDismiss()
        }
        if (observeConnection) {
            dialog.observeConnection()
        }
        reconnectDialog = dialog
        val result = dialog.showAndAwait(supportFragmentManager)
        // Cleared after the await so the next failure can show a new dialog.
        reconnectDialog = null
        return result
    }

    companion object {
        /**
         * How long the app may stay in the background with the screen on before the connection is
         * dropped (300000 ms).
         */
        val DISCONNECT_DELAY: Duration = Duration.ofMinutes(5L)
    }
}
