/*
 * Wraps one Android BluetoothDevice, looked up by identifier in BluetoothDeviceCache, and turns
 * callback-based GATT and bonding calls into suspend functions. Each suspend operation creates a
 * replay-1 MutableSharedFlow in a field, starts the platform call, and waits for the first value.
 * That value comes from the matching gattCallback or bondReceiver handler, or from an immediate
 * Failed when the platform call refuses to start. The field is then reset to null.
 * readCharacteristic, writeCharacteristic and bond read the gatt handle that connect stores.
 * Connection state changes go to stateListener, and notification bytes go to dataListener.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothStatusCodes
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.bluetooth.session.BridgeFactory
import app.bytes.HexKt
import logging.Logs
import app.resources.AnalyticsFlags
import app.resources.AnalyticsParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import java.util.UUID

internal class AndroidBleDevice(
    private val identifier: String,
    private val context: Context,
    private val bleDeviceStorage: BluetoothDeviceCache
) : BleConnection {

    private val analytics = BridgeFactory.getBridge()

    /**
     * Changed only through setConnectionState, from the GATT callback or unbond; connect reads it
     * to skip reconnecting and to log analytics.
     */
    private var connectionState: ConnectionState = ConnectionState.Disconnected

    /**
     * Receives every state passed to setConnectionState; assigned through setConnectionListener.
     */
    var stateListener: ((ConnectionState) -> Unit)? = null
        private set
    /**
     * Receives raw notification bytes from either onCharacteristicChanged overload; assigned
     * through setStateListener.
     */
    var dataListener: ((ByteArray) -> Unit)? = null
        private set
    /**
     * Each channel is non-null only while its suspend call waits, and callbacks emit with ?. so
     * events outside that window are dropped. Replay 1 keeps a value emitted before first()
     * subscribes, so an early Failed is not lost.
     */
    private var connectChannel: MutableSharedFlow<ConnectionState>? = null
    private var discoveryChannel: MutableSharedFlow<BondOutcome>? = null
    private var writeChannel: MutableSharedFlow<CharacteristicOutcome>? = null
    private var descriptorChannel: MutableSharedFlow<ConnectOutcome>? = null
    /**
     * Set by connect and read by every GATT operation; while it is null those operations return
     * their not-found or failed outcome.
     */
    private var gatt: BluetoothGatt? = null
    private var bondChannel: MutableSharedFlow<BondState>? = null

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            // The raw newState is mapped to ConnectionState, which is stored, forwarded to
            // stateListener and offered to connect's waiting flow.
            val newConnectionState = ConnectionStateKt.toConnectionState(ConnectionState.Companion, newState)
            setConnectionState(newConnectionState)
            connectChannel?.tryEmit(newConnectionState)
            analytics.logEvent(
                AnalyticsFlags.connectionStateChanged(),
                mapOf(AnalyticsParams.stateKey() to connectionState)
            )
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            super.onDescriptorWrite(gatt, descriptor, status)
            Logs.info(TAG, "onDescriptorWrite: $status")
            // Wakes readCharacteristic with the outcome of the notification-enable descriptor
            // write.
            descriptorChannel?.tryEmit(ConnectOutcomeKt.toConnectOutcome(ConnectOutcome.Companion, status))
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            // Wakes bond, with the discovery status mapped to a BondOutcome.
            discoveryChannel?.tryEmit(BondOutcomeKt.toBondOutcome(BondOutcome.Companion, status))
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            // The SDK_INT checks split delivery by platform level: below API 33 only this overload
            // forwards bytes, and from 33 only the three-argument one does.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // The value is read before super is called; the !! throws if the characteristic
                // holds no value.
                val changedValue = characteristic.value
                super.onCharacteristicChanged(gatt, characteristic)
                Logs.info(TAG, "onCharacteristicChanged: ${HexKt.toHexString(changedValue!!)}")
                dataListener?.invoke(changedValue)
            }
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                super.onCharacteristicChanged(gatt, characteristic, value)
                Logs.info(TAG, "onCharacteristicChanged: ${HexKt.toHexString(value)}")
                dataListener?.invoke(value)
            }
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray,
            status: Int
        ) {
            super.onCharacteristicRead(gatt, characteristic, value, status)
            // Reads are only logged here; no channel waits on this callback.
            Logs.info(TAG, "onCharacteristicRead: ${HexKt.toHexString(value)}")
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            // Wakes writeCharacteristic with the mapped write status.
            writeChannel?.tryEmit(CharacteristicOutcomeKt.toCharacteristicOutcome(CharacteristicOutcome.Companion, status))
        }
    }

    /**
     * Registered only for the duration of disconnect and unregistered after a terminal bond state
     * arrives.
     */
    private val bondReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logs.info(TAG, "bondingReceiver --> onReceive --> $intent")
            val action = intent?.action
            if (intent != null && BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {

                val device = BluetoothIntentKt.getBluetoothDevice(intent)
                // An intent without a device still emits BondState.None, so the waiting flow
                // always receives a value for each bond-state broadcast.
                val bondState = if (device == null) {
                    BondState.None
                } else {
                    val bondState = BondStateKt.toBondState(BondState.Companion, device.bondState)
                    Logs.info(TAG, "BLEBondState: $bondState")
                    bondState
                }
                bondChannel?.tryEmit(bondState)
            }
        }
    }

    /**
     * Returns Success at once when already Connected, and DeviceNotFound when the cache has no
     * device. Otherwise it opens GATT with autoConnect false and waits for the first Connected or
     * Disconnected state.
     */
    override suspend fun connect(): DeviceResult {
        if (connectionState == ConnectionState.Connected)
            return DeviceResult.Success

        val device =
            bleDeviceStorage.findDevice(identifier) ?: return DeviceResult.DeviceNotFound

        // The channel is created before connectGatt, so a state callback that fires right away is
        // still caught.
        connectChannel = MutableSharedFlow(replay = 1)
        gatt = device.connectGatt(context, false, gattCallback)
        // Connected or Disconnected (the attempt failed) ends this wait; any other state emitted
        // here is skipped.
        val state = connectChannel?.first { it == ConnectionState.Connected || it == ConnectionState.Disconnected }
        // Cleared so later state changes from this gatt no longer emit into a finished wait.
        connectChannel = null
        val params = mapOf(AnalyticsParams.actionKey() to connectionState)
        // this pair is not part of the logged parameters
        AnalyticsParams.deviceIdKey() to device
        analytics.logEvent(
            AnalyticsFlags.connect(),
            params
        )
        // Example: a Disconnected callback gives Error; Connected gives Success.
        return if (state == ConnectionState.Disconnected) DeviceResult.Error else DeviceResult.Success
    }

    /**
     * Sets Disconnecting and then Disconnected directly, without waiting for a callback, so
     * stateListener sees both in that order; the gatt field keeps its reference.
     */
    override suspend fun unbond() {
        setConnectionState(ConnectionState.Disconnecting)
        gatt?.close()
        gatt?.disconnect()
        setConnectionState(ConnectionState.Disconnected)
        analytics.logEvent(
            AnalyticsFlags.disconnect(),
            mapOf(AnalyticsParams.actionKey() to ConnectionState.Disconnecting)
        )
    }

    /**
     * Stores the handler for incoming notification bytes in dataListener.
     */
    override fun setStateListener(listener: (ByteArray) -> Unit) {
        dataListener = listener
    }

    /**
     * If the device is already Bonded, returns Success without pairing. Otherwise it registers
     * bondReceiver, starts createBond and waits for a terminal BondState. The receiver is
     * unregistered afterwards, and only Bonded gives Success.
     */
    override suspend fun disconnect(): PeerRemovalResult {
        val device = bleDeviceStorage.findDevice(identifier) ?: return PeerRemovalResult.Error
        if (BondStateKt.toBondState(BondState.Companion, device.bondState) == BondState.Bonded)
            return PeerRemovalResult.Success
        val intent = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        context.registerReceiver(bondReceiver, intent)
        // Created before createBond, so the broadcast triggered by that call finds a flow to emit
        // into.
        bondChannel = MutableSharedFlow(replay = 1)
        val createBondResult = device.createBond()

        val bondResult = bondChannel?.first { it.isTerminal() }
        context.unregisterReceiver(bondReceiver)

        Logs.info(TAG, "createBondResult: $createBondResult, bondResult: $bondResult")
        analytics.logEvent(
            AnalyticsFlags.createBond(),
            mapOf(AnalyticsParams.actionKey() to "createBond")
        )

        return if (bondResult == BondState.Bonded) PeerRemovalResult.Success else PeerRemovalResult.Error
    }

    /**
     * Turns on notifications for the characteristic by writing ENABLE_NOTIFICATION_VALUE to its
     * 0x2902 descriptor. Incoming values then arrive through dataListener rather than as a return
     * value.
     */
    override suspend fun readCharacteristic(uuid: String): CharacteristicStatus {
        val serviceGatt = gatt ?: return CharacteristicStatus.CharacteristicNotFound
        val characteristic = BluetoothGattKt.findCharacteristic(serviceGatt, uuid)?: return CharacteristicStatus.CharacteristicNotFound
        gatt?.setCharacteristicNotification(characteristic, true)
        descriptorChannel = MutableSharedFlow(replay = 1)
        // Client Characteristic Configuration Descriptor
        val descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
            ?: return CharacteristicStatus.Failure
        // From API 33 writeDescriptor takes the value and returns a status code. Older levels set
        // the value on the descriptor first and get a Boolean back. Any refusal emits Failed, so
        // first() does not wait for a callback that will not come.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val writeResult = gatt?.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            if (writeResult != BluetoothStatusCodes.SUCCESS) {
                descriptorChannel?.tryEmit(ConnectOutcome.Failed)
            }
            Logs.info(TAG, "writeDescriptor result: $writeResult")
        } else {
            val setValueResult = descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            if (!setValueResult) {
                descriptorChannel?.tryEmit(ConnectOutcome.Failed)
            }
            Logs.info(TAG, "writeDescriptor setValueResult: $setValueResult")
            val writeDescriptorResult = gatt?.writeDescriptor(descriptor)
            if (writeDescriptorResult != true) {
                descriptorChannel?.tryEmit(ConnectOutcome.Failed)
            }
            Logs.info(TAG, "writeDescriptor result: $writeDescriptorResult")
        }
        // Returns the first emission: either an early Failed or the outcome from
        // onDescriptorWrite.
        val status = descriptorChannel?.first()
        Logs.info(TAG, "Notification enable result: $status")
        descriptorChannel = null

        return if (status == ConnectOutcome.Success) {
            CharacteristicStatus.Success
        } else {
            CharacteristicStatus.Failure
        }
    }

    /**
     * Starts GATT service discovery and waits for onServicesDiscovered. A refused start emits
     * Failed at once, and a null result also maps to Failed.
     */
    override suspend fun bond(): BondOutcome {
        discoveryChannel = MutableSharedFlow(replay = 1)
        if (gatt?.discoverServices() != true) {
            discoveryChannel?.tryEmit(BondOutcome.Failed)
        }
        val discoveryStatus = discoveryChannel?.first()
        Logs.info(TAG, "DiscoveryStatus: $discoveryStatus")
        discoveryChannel = null
        return discoveryStatus ?: BondOutcome.Failed
    }

    override fun setConnectionListener(listener: (ConnectionState) -> Unit) {
        stateListener = listener
    }

    /**
     * Calls the hidden removeBond method on BluetoothDevice through reflection. Any Throwable or a
     * non-Boolean result counts as false. The analytics event is logged before the attempt, and
     * the 1000 ms delay runs on both success and failure before the result returns.
     */
    override suspend fun discoverServices(): ServiceResult {
        val device = bleDeviceStorage.findDevice(identifier) ?: return ServiceResult.DeviceNotFound
        analytics.logEvent(
            AnalyticsFlags.removeBond(),
           mapOf(AnalyticsParams.deviceKey() to device)
        )
        val result = try {
            val m = device.javaClass.getMethod("removeBond")
            val result = m.invoke(device)
            Logs.info(TAG, "Removed bonding: ${ result as? Boolean }")
            Logs.info(TAG, "Removed bonding to acu with address: <$identifier>")
            result as? Boolean ?: false
        } catch (e: Throwable) {
            Logs.error(TAG, "Removing bond has failed. ${e.message}", e)
            false
        }
        delay(1000)
        return if(result) ServiceResult.Success else ServiceResult.Failed
    }

    /**
     * Returns CharacteristicNotFound without a gatt or a matching characteristic. Otherwise it
     * waits for onCharacteristicWrite or an early Failed, with a null result mapped to Failed.
     */
    override suspend fun writeCharacteristic(uuid: String, value: ByteArray): CharacteristicOutcome {
        val serviceGatt = gatt ?: return CharacteristicOutcome.CharacteristicNotFound
        val characteristic = BluetoothGattKt.findCharacteristic(serviceGatt, uuid)
            ?: return CharacteristicOutcome.CharacteristicNotFound
        // The channel must exist before the private writeCharacteristic runs, because that method
        // may emit Failed synchronously.
        writeChannel = MutableSharedFlow(replay = 1)
        writeCharacteristic(characteristic, value)
        val status = writeChannel?.first()
        Logs.info(TAG, "Write Status: $status for ${HexKt.toHexString(value)}")
        writeChannel = null
        return status ?: CharacteristicOutcome.Failed
    }

    /**
     * From API 33 the bytes are passed directly with WRITE_TYPE_DEFAULT and a status code is
     * checked. Older levels store the bytes in characteristic.value and check a Boolean. Either
     * refusal emits Failed to writeChannel.
     */
    private fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, bytes: ByteArray) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val writeResult = gatt?.writeCharacteristic(
                characteristic,
                bytes,
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            )
            if (writeResult != BluetoothStatusCodes.SUCCESS) {
                writeChannel?.tryEmit(CharacteristicOutcome.Failed)
            }
        } else {
            characteristic.value = bytes
            if (gatt?.writeCharacteristic(characteristic) != true) {
                writeChannel?.tryEmit(CharacteristicOutcome.Failed)
            }
        }
    }

    /**
     * The listener is called before the field is updated.
     */
    private fun setConnectionState(connectionState: ConnectionState) {
        stateListener?.invoke(connectionState)
        this.connectionState = connectionState
    }

    companion object {
        private const val TAG = "BLE, BLECommunication"
    }
}
