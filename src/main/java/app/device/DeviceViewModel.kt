/*
 * Turns a selected ACUDevice into screen state by mirroring its network state, disconnect events
 * and pairing outcomes. Four mutable flows (device, connection state, pairing result, bond
 * failure) are combined into DeviceScreen.State, then mapped again into UiState; both are shared
 * while subscribed. onDeviceSelected has to run first: it resets the per-device flows and starts
 * the collectors that feed them, and the other handlers do nothing while deviceState is null.
 * Reconnect, PIN pairing and disconnect each run in viewModelScope coroutines, and a successful
 * reconnect or pairing ends in runSessionFlow.
 */
package app.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.acu3.ACUDevice
import app.acu3.BondFailure
import app.acu3.ConnectionState
import app.acu3.ConnectionStatus
import app.acu3.DisconnectReason
import app.acu3.PairingResult
import app.tunnel.messages.DisconnectReason as UnitDisconnectReason
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import app.resources.AnalyticsEvents
import app.resources.AnalyticsFlags
import app.resources.AnalyticsParams
import app.resources.StatusKey
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import logging.CompositeLogger
import logging.Logs

internal class DeviceViewModel : ViewModel(), DeviceScreen {

    /**
     * Job handles let each handler cancel its previous coroutine before starting a new one; each
     * new launch replaces the stored reference.
     */
    private var disconnectJob: Job? = null
    private var communicationJob: Job? = null
    private var bluetoothJob: Job? = null
    private var reconnectJob: Job? = null
    private var timeoutJob: Job? = null
    /**
     * Set by onSendCommand or setListener, and called with the device at the start of
     * runSessionFlow.
     */
    private var lastUsedDeviceCallback: ((ACUDevice) -> Unit)? = null

    private val analytics: AnalyticsBridge = BridgeFactory.getBridge()

    private val communicationState = MutableStateFlow<ConnectionState?>(null)
    private val deviceState = MutableStateFlow<ACUDevice?>(null)
    private val pairingState = MutableStateFlow<PairingResult?>(null)
    private val pairingError = MutableStateFlow<BondFailure?>(null)

    /**
     * All four sources are StateFlows that start at null, so combine emits at once. In the third
     * field a pairing result wins over a bond failure: with result PairingTimeout and any error
     * set, State carries PairingTimeout.
     */
    private val uiState = combine(deviceState, communicationState, pairingState, pairingError) { device, state, result, error ->
        DeviceScreen.State(device, state, result ?: error)
    }.flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), DeviceScreen.State(null, null, null))

    /**
     * The initial value is built from uiState.value, so the first UiState matches the combined
     * state at construction.
     */
    private val uiStateFlow = uiState.map { state ->
        buildUiState(state)
    }.flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), buildUiState(uiState.value))

    init {
        // This collector logs every combined state and also keeps uiState subscribed under
        // WhileSubscribed for as long as viewModelScope lives.
        uiState.onEach {
            CompositeLogger.instance.info(TAG, it.toString())
        }.launchIn(viewModelScope)
    }

    override fun getDevicesFlow(): StateFlow<DeviceScreen.UiState> =
        uiStateFlow

    override fun getStateFlow(): StateFlow<DeviceScreen.State> =
        uiState

    override fun onDisconnect() {
        // Acts only when the device is Disconnected; otherwise it just logs and reports
        // connectSkipped. It starts two coroutines: a 10-second watchdog and the reconnect
        // attempt.
        deviceState.value?.let { device ->
            if (device.network.stateFlow.value is ConnectionState.Disconnected) {
                reconnectJob?.cancel()
                timeoutJob?.cancel()
                // After 10 s, a state that is neither Disconnected nor Authenticated.INSTANCE
                // counts as stuck. The watchdog then cancels the reconnect and calls connect in
                // its own coroutine, so the analytics below log both the stuck state and the
                // current one without waiting for connect.
                timeoutJob = viewModelScope.launch {
                    delay(10_000)
                    val value = device.network.stateFlow.value
                    if (value !is ConnectionState.Disconnected && value != ConnectionState.Authenticated.INSTANCE) {
                        CompositeLogger.instance.info(TAG, "Connection timeout")
                        reconnectJob?.cancel()
                        viewModelScope.launch {
                            device.network.connect()
                        }
                        analytics.logEvent(AnalyticsEvents.connectionTimeout)
                        analytics.logEvent(
                            AnalyticsFlags.connectionTimeoutFlag, mapOf(
                                AnalyticsParams.currentStateParam to device.network.stateFlow.value,
                                AnalyticsParams.previousStateParam to value
                            )
                        )
                    }
                }
                reconnectJob = viewModelScope.launch {
                    // Checks again because the state can change between the check in onDisconnect
                    // and this coroutine starting.
                    if (device.network.stateFlow.value !is ConnectionState.Disconnected) {
                        Logs.warning(TAG, "Skip reconnecting since are not disconnected")
                        logEvent(AnalyticsEvents.reconnectResult, "Reconnection Skipped")
                        return@launch
                    }
                    val connected = device.network.discover()
                    CompositeLogger.instance.info(TAG, "ReconnectResult $connected when connecting.")
                    logEvent(AnalyticsEvents.reconnectResult, connected.toString())
                    // Any discover result other than Connected goes through
                    // disconnectWithReason(AuthenticationFailed), which also clears the device's
                    // stores.
                    if (connected != ConnectionStatus.Connected) {
                        disconnectWithReason(DisconnectReason.AuthenticationFailed)
                        return@launch
                    }
                    runSessionFlow(device)
                }
            } else {
                CompositeLogger.instance.info(TAG, "Skip connect since already connected or connecting: ${device.network.stateFlow.value}")
                logEvent(AnalyticsEvents.connectSkipped, device.network.stateFlow.value.toString())
            }
        }
    }

    /**
     * Only the latest Bluetooth collector is kept. Only false values pass the filter, and each one
     * sends BluetoothDisabled to whatever device deviceState holds at that moment.
     */
    override fun onSendCommand(isBluetoothEnabled: Flow<Boolean>, onLastUsedDeviceChanged: (ACUDevice) -> Unit) {
        this.lastUsedDeviceCallback = onLastUsedDeviceChanged
        bluetoothJob?.cancel()
        bluetoothJob = isBluetoothEnabled.filter { !it }.onEach {
            CompositeLogger.instance.info(TAG, "Received isBluetoothEnabled: $it")
            logEvent(AnalyticsEvents.stateReceived, it.toString())
            deviceState.value?.network?.send(DisconnectReason.BluetoothDisabled)
        }.launchIn(viewModelScope)
    }

    /** Replaces the last-used-device listener that onSendCommand set; null drops it. */
    fun setListener(listener: ((ACUDevice) -> Unit)?) {
        lastUsedDeviceCallback = listener
    }

    /**
     * The per-device flows are cleared and the old collectors cancelled before the new device is
     * wired up, so no state from the previous device reaches the UI. A null device only clears.
     */
    override fun onDeviceSelected(device: ACUDevice?) {
        communicationState.value = null
        pairingState.value = null
        pairingError.value = null
        deviceState.value = device
        communicationJob?.cancel()
        disconnectJob?.cancel()
        if (device != null) {
            device.network.reset()
            // Every network state is logged and copied into communicationState.
            communicationJob = device.network.stateFlow.onEach {

                logEvent(AnalyticsEvents.stateReceived, it.toString())
                CompositeLogger.instance.info(TAG, "Received communicationState: $it")

                logEvent(AnalyticsEvents.communicationStateChanged, it.toString())
                communicationState.emit(it)
            }.launchIn(viewModelScope)
            // Only UnitDisconnectReason events pass. Recoverable reasons become pairing results:
            // three are mapped directly and any other becomes PairingDefaultResult. A
            // non-recoverable reason publishes Disconnected(ConnectionInterrupted), which the next
            // network state emission overwrites.
            disconnectJob = device.network.events.filterIsInstance<UnitDisconnectReason>().onEach {
                CompositeLogger.instance.info(TAG, "Received disconnect reason: $it")
                logEvent(AnalyticsEvents.disconnectReceived, it.toString())
                if (it.isRecoverable()) {
                    when (it) {
                        UnitDisconnectReason.ApplicationPairingTimeout -> {
                            pairingState.emit(PairingResult.PairingTimeout)
                        }

                        UnitDisconnectReason.ClientDeletedByUser -> {
                            pairingState.emit(PairingResult.ClientDeletedResult)
                        }

                        UnitDisconnectReason.PairingCanceledByUser -> {
                            pairingState.emit(PairingResult.PairingCanceledResult)
                        }

                        else -> {
                            pairingState.emit(PairingResult.PairingDefaultResult)
                        }
                    }
                } else {
                    communicationState.emit(ConnectionState.Disconnected(DisconnectReason.ConnectionInterrupted))
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Submits a PIN. A previous bond failure is cleared first. If the device is Disconnected,
     * disconnect is called, and a BondFailure result is stored and stops the attempt.
     */
    override fun showMessage(pin: String) {
        deviceState.value?.let { device ->
            viewModelScope.launch {
                pairingError.value = null
                if (device.network.stateFlow.value is ConnectionState.Disconnected) {
                    val error = device.network.disconnect()
                    if (error is BondFailure) {
                        pairingError.value = error
                        return@launch
                    }
                }
                // The old pairing result is cleared so the UI does not show it while
                // readCharacteristic runs.
                pairingState.value = null
                val result = device.network.readCharacteristic(pin)
                // PairingDefaultResult is shown, then AuthenticationFailed is sent.
                // PairingAttemptsLeft is shown: with remainingAttempts 2 the coroutine returns and
                // keeps the link, with 0 it sends AuthenticationFailed. PairingSucceeded starts
                // the session. Other results are not stored.
                when (result) {
                    is PairingResult.PairingDefaultResult -> {
                        pairingState.value = result
                        device.network.send(DisconnectReason.AuthenticationFailed)
                    }

                    is PairingResult.PairingAttemptsLeft -> {
                        pairingState.value = result
                        if (result.remainingAttempts > 0) return@launch
                        device.network.send(DisconnectReason.AuthenticationFailed)
                    }

                    is PairingResult.PairingSucceeded -> {
                        runSessionFlow(device)
                    }

                    else -> {}
                }
                // Reached only when the when block falls through; the attempts-left return and the
                // bond-failure return skip this log.
                logEvent(AnalyticsEvents.pairingResultReceived, result.toString())
            }
        }
    }

    override fun onResume() {
        // Requests a ClosedByUser disconnect through disconnectWithReason.
        disconnectWithReason(DisconnectReason.ClosedByUser)
    }

    override fun onPause() {
        // Runs only for an Authenticated state of any subtype, because of the is-check; messaging
        // is flushed before location is closed.
        deviceState.value?.let { device ->
            if (device.network.stateFlow.value !is ConnectionState.Authenticated) return
            viewModelScope.launch {
                device.messaging.flush()
                device.location.close()
            }
        }
    }

    /**
     * The request is logged at once. The coroutine then skips only an exact repeat:
     * Disconnected(ClosedByUser) plus ClosedByUser is skipped, while
     * Disconnected(AuthenticationFailed) plus ClosedByUser sends the reason and clears the device
     * stores.
     */
    private fun disconnectWithReason(reason: DisconnectReason) {
        val device = deviceState.value ?: return
        logEvent(AnalyticsEvents.disconnectRequested, reason.toString())
        viewModelScope.launch {
            val value = device.network.stateFlow.value
            if (value is ConnectionState.Disconnected && value.reason == reason) {
                Logs.warning(TAG, "Skip disconnect since we are already disconnected")
                logEvent(AnalyticsEvents.disconnectReceived, "Skip disconnect since we are already disconnected")
                return@launch
            }
            CompositeLogger.instance.info(TAG, "Disconnect: $reason")
            logEvent(AnalyticsEvents.disconnectReceived, reason.toString())
            // The reason is sent before the messaging, location, vehicle status, tracker and
            // preference stores are cleared.
            device.network.send(reason)
            device.messaging.clear()
            device.location.clear()
            device.vehicleStatus.clear()
            device.tracker.clear()
            device.preferences.clear()
        }
    }


    /**
     * Shared by a successful reconnect and a successful pairing. Because it suspends, its steps
     * run one after another in the caller's coroutine: notify the listener, send client
     * properties, flush messaging, close location, stop vehicle status, fetch scheduling indexes,
     * refresh messages.
     */
    private suspend fun runSessionFlow(device: ACUDevice) {
        lastUsedDeviceCallback?.invoke(device)
        device.commandQueue.sendClientProperties()
        device.messaging.flush()
        device.location.close()
        device.vehicleStatus.stop()
        device.tracker.getSchedulingIndexes()
        device.preferences.refreshMessages()
    }

    /**
     * Wraps the status in a single-entry map keyed by StatusKey.INSTANCE.status.
     */
    private fun logEvent(screen: String, status: String) {
        analytics.logEvent(
            screen,
            mapOf(
                StatusKey.INSTANCE.status to status
            )
        )
    }

    /**
     * Null fields stay null. The device is wrapped in UiDevice with a null second argument, and
     * the connection state goes through CommunicationStateMapper.
     */
    private fun buildUiState(state: DeviceScreen.State): DeviceScreen.UiState {
        return DeviceScreen.UiState(
            state.acuDevice?.let { UiDevice(it, null) },
            state.communicationState?.let(CommunicationStateMapper::toUiState),
            state.communicationError
        )
    }

    companion object {
        private const val TAG = "DeviceViewModel"
    }

}
