/*
 * Starts a low-latency Bluetooth LE scan filtered to one service UUID and turns each result into a
 * BleDevice for a single stored listener. subscribe saves the listener, logs a start event and, if
 * the adapter is enabled, starts the scan with the shared scanCallback. Each result's device is
 * then cached by address, logged and handed to the listener. close clears the listener, logs a
 * stop event and stops the scan with that same callback. Only one listener is held, so a second
 * subscribe replaces the first.
 */
package app.ble

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import app.bluetooth.session.AnalyticsBridge
import app.resources.AnalyticsFlags
import app.resources.StatusKey

class BleScanner constructor(
    private val bluetoothManager: BluetoothManager,
    private val bleDeviceStorage: BluetoothDeviceCache,
    private val analyticManager: AnalyticsBridge,
) : BleEventSource {

    /**
     * Looks the BluetoothManager up from the Context; if the service is missing, the cast throws
     * instead of producing a null manager.
     */
    constructor(
        context: Context,
        bleDeviceStorage: BluetoothDeviceCache,
        analyticManager: AnalyticsBridge,
    ) : this(
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager,
        bleDeviceStorage = bleDeviceStorage,
        analyticManager = analyticManager
    )

    private fun trackEvent(eventName: String, value: String) {
        // Each event carries a single map entry, keyed by StatusKey.INSTANCE.status, holding the
        // given value.
        analyticManager.logEvent(eventName, mapOf(StatusKey.INSTANCE.status to value))
    }

    private var deviceFoundListener: ((BleDevice) -> Unit)? = null

    override fun subscribe(
        serviceId: String,
        deviceFound: (BleDevice) -> Unit
    ) {
        // Stored before the enabled check, so the listener is kept even when no scan starts.
        deviceFoundListener = deviceFound

        val scanFilter: ScanFilter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid.fromString(serviceId))
            .build()

        trackEvent(AnalyticsFlags.startScanEvent(), serviceId)
        // With Bluetooth off, the method returns silently and no results ever arrive.
        if (!bluetoothManager.adapter.isEnabled) {
            // We need Bluetooth
            return
        }
        bluetoothManager.adapter.bluetoothLeScanner.startScan(
            listOf(scanFilter),
            scanSettings,
            scanCallback
        )
    }

    private val scanCallback = object : ScanCallback() {

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
        }

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            // Results with no device are dropped.
            result ?: return
            result.device?.let { device ->
                bleDeviceStorage.cacheDevice(device.address, device)
                // The whole ScanResult string is logged as the event value.
                trackEvent(AnalyticsFlags.scanResultEvent(), result.toString())
                // Bonded is true only when the bond state maps to BondState.Bonded; after close
                // the listener is null and nothing is delivered.
                deviceFoundListener?.invoke(
                    BleDevice(
                        device.address,
                        device.name,
                        result.isConnectable,
                        BondStateKt.toBondState(BondState.Companion, device.bondState) == BondState.Bonded
                    )
                )
            }
        }
    }

    override fun close() {
        deviceFoundListener = null
        trackEvent(AnalyticsFlags.stopScanEvent(), "StopScan")
        if (!bluetoothManager.adapter.isEnabled) {
            // We need Bluetooth
            return
        }
        // The scan is stopped by matching the callback instance, which is why start and stop share
        // the same scanCallback object.
        bluetoothManager.adapter.bluetoothLeScanner.stopScan(scanCallback)
    }

    /**
     * Use setScanMode to set the scan mode according to your use case (SCAN_MODE_LOW_POWER,
     * SCAN_MODE_BALANCED, or SCAN_MODE_LOW_LATENCY).
     */
    private val scanSettings: ScanSettings =
        ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
}
