/*
 * Simulates a device scan over a fixed list built from each MbacVehicleModel entry: start clears
 * every lastSeen and launches a loop that stamps one more device every 500 ms and emits the whole
 * list through the replay-1 flow returned by getConfig, while stop cancels that loop.
 */
package app.devicescan

import app.acu3.ACUDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import logging.CompositeLogger

class DeviceScanner @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) : DataSession  {
    private val devices = MbacVehicleModel.entries.map { it.toDevice() }
    private val mutableEvents = MutableSharedFlow<List<ACUDevice>>(1)
    private val events: Flow<List<ACUDevice>> = mutableEvents
    private var job: Job? = null

    override fun getConfig(): Flow<List<ACUDevice>> = events

    override fun stop(){
        job?.cancel()
    }

    override fun start() {
        // Epoch zero keeps devices from an earlier run from looking recently seen.
        devices.forEach { it.lastSeen = Instant.fromEpochMilliseconds(0L) }
        job?.cancel()
        job = scope.launch {
            CompositeLogger.instance.run {
                info("DemoDeviceScanner", "startScan triggered")
                var counter = 0
                delay(500L)
                // The loop runs until stop or a later start cancels it; the third tick (counter 2)
                // stamps indices 0 to 2, and once counter passes the last index every device is
                // refreshed on each tick.
                while (true) {
                    // Each tick one more device becomes visible
                    devices
                        .mapIndexedNotNull { i, e -> if (i <= counter) e else null }
                        .forEach { it.lastSeen = Clock.System.now() }
                    mutableEvents.tryEmit(devices)
                    counter++
                    delay(500L)
                }
            }
        }

    }

    companion object
}
