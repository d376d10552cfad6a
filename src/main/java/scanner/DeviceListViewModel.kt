/*
 * Exposes nearby scanned devices and the Bluetooth enabled status to a UI. The scanner's device
 * list flow is combined with a refresh signal, so the stale filter is re-applied to the same list
 * whenever the signal fires. In the constructor, one timer per listed device fires that signal
 * once the device should have gone stale. Lookup methods read the scanner's latest list and skip
 * stale entries.
 */
package scanner

import app.acu3.ACUDevice
import app.bluetooth.ConsentHolder
import app.bluetooth.ConsentListener
import app.bytes.StringUtilsKt
import app.bytes.toLongValue
import app.device.UiDevice
import app.devicescan.DataSession
import app.devicescan.DataSessionFactory
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import com.rickclephas.kmm.viewmodel.KMMViewModel
import com.rickclephas.kmm.viewmodel.coroutineScope

class DeviceListViewModel(
    private val bluetoothService: ConsentListener,
    private val deviceScanner: DataSession,
) : KMMViewModel(), BluetoothViewModel{

    /**
     * Default wiring takes the listener from ConsentHolder and a new session from
     * DataSessionFactory.
     */
    constructor(): this(ConsentHolder.get(), DataSessionFactory.create())

    /**
     * Nullable so the listener callback can write into it; filterNotNull keeps null out of
     * enabledFlow.
     */
    private val enabledState = MutableStateFlow<Boolean?>(false)
    override val enabledFlow: Flow<Boolean> = enabledState.filterNotNull()

    /**
     * Emissions carry no data; they only force state to recompute staleness for the current list.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(replay = 1)

    private var devices: List<Job> = emptyList()

    /**
     * onStart seeds both sources so combine can emit before the scanner or the refresh signal
     * produces anything.
     */
    override val state = combine(
        deviceScanner.getConfig().onStart {
            emit(emptyList<ACUDevice>())
        },
        refreshFlow.onStart {
            emit(Unit)
        }
    ) { list, _ ->
        val onlineSensors = list.filter { !it.isStale }
        BluetoothViewModel.DeviceState(
            devices = onlineSensors.map { UiDevice(it, null) },
        )
    }
        .flowOn(EmptyCoroutineContext)
        .stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = BluetoothViewModel.DeviceState(),
        )

    init {
        refreshEnabledState()
        bluetoothService.setConfig {
            enabledState.value = it
        }

        // Each new list cancels the previous timers, so only the latest list's devices schedule
        // refreshes.
        deviceScanner.getConfig()
            .onEach { list ->
                devices.forEach { it.cancel() }
                // One timer per device: refresh the state once 10 s since it was last seen have passed
                devices = list.map {
                    viewModelScope.coroutineScope.launch {
                        // If lastSeen converts to 4 s, the delay is 10000 - 4000 = 6000 ms; an age
                        // over 10 s gives a negative delay, which returns at once.
                        val offlineDuration = 10.seconds.inWholeMilliseconds - it.lastSeen.toLongValue().inWholeMilliseconds
                        delay(offlineDuration)
                        refreshFlow.tryEmit(Unit)
                    }
                }
            }
            .launchIn(viewModelScope.coroutineScope)

    }

    private fun refreshEnabledState() {
        // Any exception from isEnabled is reported as disabled.
        enabledState.value = try {
            bluetoothService.isEnabled()
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun findDevice(typed: String): ACUDevice? {
        val normalized = StringUtilsKt.collapseSpacedDigits(StringUtilsKt.stripNonAlphanumeric(typed))
        // A token such as "MBAC12" qualifies; a bare "MBAC" has length 4 and is rejected, so the
        // method returns null.
        val key = normalized.split(" ").firstOrNull { it.contains("MBAC") && it.length > 4 } ?: return null
        // first() suspends until the scanner emits a list.
        val devices = deviceScanner.getConfig().first()?.filter { !it.isStale }
        return devices?.firstOrNull {
            it.name?.let(StringUtilsKt::stripNonAlphanumeric)?.contains(key) ?: false
        }
    }

    override suspend fun findMatchingDevice(uiDevice: UiDevice): ACUDevice? {
        val devices = deviceScanner.getConfig().first()?.filter { !it.isStale }
        return devices?.firstOrNull {
            it.identifier == uiDevice.identifier
        }
    }

    override fun stopScan() {
        deviceScanner.stop()
    }

    override fun startScan() {
        deviceScanner.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Passes null in place of the listener registered in the constructor.
        bluetoothService.setConfig(null)
    }

    override fun close() {
        bluetoothService.reset()
    }
}
