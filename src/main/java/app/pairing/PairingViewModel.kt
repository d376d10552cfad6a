/*
 * Keeps the state of a PIN-entry screen for pairing with a device, folding several private state
 * flows into one UiState that the screen reads through getState. Recognized text is narrowed to an
 * 8-digit code, and scanned or typed input goes into inputText. A reported attempt count switches
 * the status to the wrong-PIN text and starts a timed clear of the input. onDeviceSelected must be
 * called to feed in the device count and the selected device.
 */
package app.pairing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bytes.StringUtilsKt
import app.device.DeviceScreen
import app.device.UiDevice
import app.resources.ResourceKeys
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import scanner.BluetoothViewModel

class PairingViewModel: ViewModel(), PairingScreen {

    companion object

    private val hasMultipleDevices = MutableStateFlow(false)
    private val selectedDevice = MutableStateFlow<UiDevice?>(null)
    private val scanRequested = MutableStateFlow(false)

    private val selectedIndex = MutableStateFlow<Int?>(null)
    private val isWaiting = MutableStateFlow<Boolean>(false)
    private var clearInputJob: Job? = null

    /**
     * A non-null attempt count takes priority over scanRequested, so after a wrong PIN the error
     * text shows even if the code was scanned.
     */
    private val statusFlow =
        combine(selectedIndex, scanRequested) { index, scanned ->
            when {
                index != null -> ResourceKeys.instance.pinEnterWrongDesc
                scanned -> ResourceKeys.instance.pinScannedDesc
                else -> ResourceKeys.instance.pinEnterDesc
            }
        }
    /**
     * Bundles the attempt count and the waiting flag into one value for uiState, which unpacks
     * them as first and second.
     */
    private val progressFlow = combine(selectedIndex, isWaiting) { a, b -> Pair(a, b) }

    val inputText = MutableStateFlow("")

    /**
     * With WhileSubscribed, upstream collection runs only while the screen collects. Until then,
     * the initial value shows the enter-PIN text with no device and no error.
     */
    private val uiState = combine(
        hasMultipleDevices, selectedDevice,
        statusFlow, inputText, progressFlow
    ) { multi, device, status, input, progress ->
        PairingScreen.UiState(
            device?.name,
            status,
            input,
            progress.second,
            multi,
            progress.first
        )
    }.flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PairingScreen.UiState(null, ResourceKeys.instance.pinEnterDesc, null, false, false, null))

    override fun getState() = uiState
    private val inputTextFlow = inputText

    override fun showMessage(recognizedText: String, previousMessage: String?): String? {
        val text = StringUtilsKt.collapseSpacedDigits(StringUtilsKt.stripNonAlphanumeric(recognizedText))
        val regex = Regex("[0-9]{8}")
        // The regex is unanchored, so a 9-digit run "123456789" still matches "12345678". If
        // previousMessage holds 11111111 and the text yields 11111111 then 22222222, the result is
        // "22222222". If the text yields only 11111111, the result is null.
        val first = if (previousMessage == null) null else regex.find(previousMessage)
        val unsorted = regex.findAll(text)
        // First 8-digit number that differs from the one found in the previous message
        return unsorted.firstOrNull { it.value != first?.value }?.value
    }

    override fun showDeviceName(name: String?) {
        // Reset any error being displayed
        selectedIndex.value = null
        isWaiting.value = false

        inputText.value = name ?: ""
        scanRequested.value = true
    }

    override fun clearPin() {
        inputText.value = ""
    }

    override fun onRetry() {
        isWaiting.value = false
        selectedIndex.value = null
    }

    override fun onDeviceSelected(
        bluetoothUiStateFlow: Flow<BluetoothViewModel.DeviceState>,
        deviceUiStateFlow: Flow<DeviceScreen.UiState>
    ) {
        // Both collectors run in viewModelScope until the view model is cleared.
        bluetoothUiStateFlow.onEach {
            hasMultipleDevices.emit(it.devices.size > 1)
        }.launchIn(viewModelScope)

        deviceUiStateFlow.onEach {
            selectedDevice.emit(it.device)
        }.launchIn(viewModelScope)
    }

    /**
     * The attempt count stays set until showDeviceName or onRetry resets it. Any earlier timer is
     * cancelled, and compareAndSet clears the input only if it still equals the snapshot taken
     * here.
     */
    override fun showRemainingAttempts(attempts: Int) {
        isWaiting.value = true
        selectedIndex.value = attempts

        clearInputJob?.cancel()
        val shownText = inputText.value
        clearInputJob = viewModelScope.launch {
            // Clear the input after some time, unless a new one has been typed meanwhile
            delay(2000)
            inputText.compareAndSet(shownText, "")
            isWaiting.value = false
        }
    }

    /**
     * Clearing the input in showRemainingAttempts also passes through this collector.
     */
    init {
        // Clear the waiting state whenever the input text changes
        inputText.onEach { isWaiting.value = false }.launchIn(viewModelScope)
    }
}
