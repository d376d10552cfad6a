/*
 * Holds one process-wide set of Bluetooth collaborators built from an Android context. A device
 * cache wraps the system BluetoothManager and is shared by the scanner and the device factory.
 * Settings storage, a native command service and config storage sit alongside them. The
 * companion's init must run before instance is read, because instance stays null until then.
 */
package app.bluetooth.session

import android.bluetooth.BluetoothManager
import android.content.Context
import app.ble.BleDeviceFactory
import app.ble.BleScanner
import app.ble.BluetoothDeviceCache
import app.bluetooth.NativeBluetoothService
import storage.AndroidConfigStorage
import app.resources.FileResource

class BluetoothSession private constructor(
    context: android.content.Context,
    sendEnableBluetoothIntent: () -> Unit,
    val bluetoothClientName: () -> String?,
    val resourceContent: (FileResource) -> String,
    val analyticManager: AnalyticsBridge
) {

    companion object {
        var instance: BluetoothSession? = null

        fun init(
            context: android.content.Context,
            sendEnableBluetoothIntent: () -> Unit,
            getBluetoothClientName: () -> String?,
            getResourceContent: (FileResource) -> String,
            analyticManager: AnalyticsBridge
        ) {
            // Each call builds a fresh session and replaces any earlier one, while callers that
            // already hold the old instance keep using it.
            instance = BluetoothSession(
                context,
                sendEnableBluetoothIntent,
                getBluetoothClientName,
                getResourceContent,
                analyticManager
            )
        }
    }

    /**
     * Field initialisers run in declaration order, so this cache exists before the scanner and
     * factory that receive it are built.
     */
    private val bluetoothManagerWrapper =
        BluetoothDeviceCache(context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
    val settingsStore = EncryptedPrefsProvider.INSTANCE.createPreferences(context)
    val connectionManager =
        BleScanner(context, bluetoothManagerWrapper, analyticManager)
    val bluetoothScanner = BleDeviceFactory(context, bluetoothManagerWrapper)
    val vehicleCommandService =
        NativeBluetoothService.createNativeBluetoothService(context, sendEnableBluetoothIntent)
    val permissionHelper = AndroidConfigStorage(context)

}
