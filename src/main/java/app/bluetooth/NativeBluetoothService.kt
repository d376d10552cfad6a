/*
 * Reports whether the device's Bluetooth adapter is on and passes state changes to one stored
 * callback. The class delegates registration, unregistration and the enable request to functions
 * passed in. The companion factory supplies functions that register a BluetoothStateReceiver for
 * adapter state broadcasts and remove it again. setConfig with a callback starts updates, and
 * setConfig with null stops them.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import app.ble.BluetoothStateReceiver
import logging.Logs

public class NativeBluetoothService(
    private val context: Context,
    private val bluetoothManager: BluetoothManager,
    private val registerForBluetoothStateUpdates: (stateCallback: (Boolean) -> Unit) -> Unit,
    private val unregisterForBluetoothStateUpdates: () -> Unit,
    private val sendEnableBluetoothIntent: () -> Unit,
) : ConsentListener {

    private var stateCallback: ((Boolean) -> Unit)? = null
    private val bluetoothAdapter: BluetoothAdapter?
        get() = bluetoothManager.adapter

    /**
     * The callback is stored first, and passing null is the signal to unregister.
     */
    override fun setConfig(stateCallback: ((Boolean) -> Unit)?) {
        this.stateCallback = stateCallback

        when {
            stateCallback != null -> {
                registerForBluetoothStateUpdates(stateCallback)
            }

            else -> {
                unregisterForBluetoothStateUpdates()
            }
        }
    }

    override fun reset() {
        sendEnableBluetoothIntent()
    }

    /**
     * Reading the adapter state can throw SecurityException when Bluetooth permission is missing,
     * and that case counts as disabled, as does a device without an adapter.
     */
    override fun isEnabled(): Boolean = try {
        bluetoothAdapter?.isEnabled ?: false
    } catch (e: SecurityException) {
        Logs.error("NativeBluetoothService", "Failed to check bluetooth enabled state", e)
        false
    }

    public companion object {
        public fun createNativeBluetoothService(
            context: Context,
            sendEnableBluetoothIntent: () -> Unit,
        ): NativeBluetoothService {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

            // Shared by the register and unregister callbacks below
            var receiver: BluetoothStateReceiver? = null

            val registerStateReceiver: (stateCallback: (Boolean) -> Unit) -> Unit = { stateCallback: (Boolean) -> Unit ->
                when (val adapter = bluetoothManager.adapter) {
                    // With no adapter, the callback is told once that Bluetooth is off and no
                    // receiver is registered, so a later unregister has nothing to remove.
                    null -> {
                        stateCallback.invoke(false)
                    }

                    else -> {
                        // Kept in the shared variable so the unregister function removes this same
                        // instance.
                        receiver = BluetoothStateReceiver(stateCallback, adapter)
                        context.registerReceiver(
                            receiver,
                            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                        )
                    }
                }
            }

            val unregisterStateReceiver: () -> Unit = {
                try {
                    // receiver is not cleared afterwards, and Android throws
                    // IllegalArgumentException when asked to remove a receiver that is no longer
                    // registered; that exception is logged and ignored.
                    receiver?.let(context::unregisterReceiver)
                } catch (e: IllegalArgumentException) {
                    Logs.error("NativeBluetoothService", "Failed to unregister bluetooth state receiver", e)
                }
            }

            return NativeBluetoothService(
                context = context,
                bluetoothManager = bluetoothManager,
                registerForBluetoothStateUpdates = registerStateReceiver,
                unregisterForBluetoothStateUpdates = unregisterStateReceiver,
                sendEnableBluetoothIntent = sendEnableBluetoothIntent,
            )
        }
    }
}
