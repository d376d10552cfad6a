package vehicleunit

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.cipher.AeadCiphers
import app.cipher.AesKey
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.UUID
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * STAND-IN FOR THE VEHICLE UNIT ("ACU"), for tests only. It is not the real device and is not
 * rebuilt from it: it plays the unit at Robolectric's Bluetooth boundary (shadows of the adapter,
 * the LE scanner, the GATT client and the remote device). It advertises the unit's service UUID,
 * accepts the GATT connection, and answers what the app writes on the data characteristic with
 * notifications it computes with the same protocol: its own P-256 key for the ECDH exchange, the
 * PIN check through the HMACs (a wrong PIN costs an attempt), and the AES-CCM secure session.
 * Decrypted application messages go to [application], which answers with application messages.
 */
class VehicleUnitStandIn(
    val address: String,
    val name: String,
    private val pin: String,
    private val application: (ByteArray) -> List<ByteArray> = { emptyList() },
) {
    /** How many wrong PINs the unit still accepts. */
    var remainingAttempts: Int = 3
        private set

    /** Key-exchange counter of the last completed exchange, as reported by GetStatus. */
    var kexCounter: Int = 0
        private set

    /**
     * When true the unit's notifications reach the app later, posted to the main looper (as a real
     * unit's answers come from the binder thread), not from within the app's write.
     */
    var answerLater: Boolean = false

    /** When false the unit takes writes but sends no answer (a unit that does not respond). */
    var answering: Boolean = true

    /** Every packet the app wrote, in order. */
    val written = mutableListOf<ByteArray>()

    lateinit var device: BluetoothDevice
        private set
    private var gatt: BluetoothGatt? = null
    private var appCallback: BluetoothGattCallback? = null
    private val random = SecureRandom()
    private val dataCharacteristic = BluetoothGattCharacteristic(
        DATA_CHARACTERISTIC,
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_WRITE,
    ).apply {
        addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    private var unitKeys: java.security.KeyPair? = null
    private var pendingSecret: ByteArray? = null
    private var pendingCounter = 0
    private var sessionKey: ByteArray? = null
    private var sendCounter = 0
    private val sendNonce = ByteArray(9).also { random.nextBytes(it) }

    /** Makes the unit known to the adapter (already bonded) and lets the scanner see it. */
    fun install(context: Context) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        device = adapter.getRemoteDevice(address)
        val shadowDevice: ShadowBluetoothDevice = shadowOf(device)
        shadowDevice.setName(name)
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(adapter.bondedDevices + device)
        shadowDevice.setGattConnectionInterceptor { newGatt -> accept(newGatt) }
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, advertisement()) as ScanRecord
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -50, 0L))
    }

    /** Ends the connection from the unit's side with the given reason code. */
    fun disconnectWithReason(reason: Int) {
        notifyApp(header(0x02, 0x00) + byteArrayOf(reason.toByte()))
    }

    /** Sends an application message to the app inside the secure session. */
    fun sendToApp(plaintext: ByteArray) {
        val key = sessionKey ?: return
        val aad = ByteBuffer.allocate(4).putInt(++sendCounter).array() + sendNonce
        val (ciphertext, tag) = AeadCiphers.create(AesKey(key), 16, 13).sealDetached(aad, plaintext, aad)
        notifyApp(header(0x0E, 0x02) + aad + ciphertext + tag)
    }

    private fun accept(newGatt: BluetoothGatt) {
        gatt = newGatt
        val shadowGatt: ShadowBluetoothGatt = Shadow.extract(newGatt)
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(dataCharacteristic)
        shadowGatt.addDiscoverableService(service)
        shadowGatt.allowCharacteristicNotification(dataCharacteristic)
        val callback = shadowGatt.gattCallback
        appCallback = callback
        shadowGatt.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt?, status: Int, newState: Int) =
                callback.onConnectionStateChange(g, status, newState)

            override fun onServicesDiscovered(g: BluetoothGatt?, status: Int) = callback.onServicesDiscovered(g, status)

            override fun onDescriptorWrite(g: BluetoothGatt?, d: BluetoothGattDescriptor?, status: Int) =
                callback.onDescriptorWrite(g, d, status)

            override fun onCharacteristicWrite(g: BluetoothGatt?, c: BluetoothGattCharacteristic?, status: Int) {
                callback.onCharacteristicWrite(g, c, status)
                val bytes = shadowGatt.latestWrittenBytes ?: return
                written += bytes
                if (answering) receive(bytes)
            }
        })
        shadowGatt.notifyConnection(address)
        val connected = { callback.onConnectionStateChange(newGatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED) }
        if (answerLater) Handler(Looper.getMainLooper()).post(connected) else connected()
    }

    private fun receive(packet: ByteArray) {
        if (packet.size < 2) return
        val payload = packet.copyOfRange(2, packet.size)
        when (packet[0].toInt() to packet[1].toInt()) {
            0x00 to 0x00 -> notifyApp(header(0x01, 0x00) + byteArrayOf(PROTOCOL_MAJOR, PROTOCOL_MINOR, kexCounter.toByte()))
            0x04 to 0x06 -> exchangePublicKey(payload)
            0x04 to 0x07 -> confirmKeyExchange(payload)
            0x0C to 0x02 -> secureData(payload)
        }
    }

    private fun exchangePublicKey(payload: ByteArray) {
        if (payload.size != 97) return
        val appKey = payload.copyOfRange(0, 64)
        val counter = payload[64]
        if (!hmac(payload.copyOfRange(0, 65)).contentEquals(payload.copyOfRange(65, 97))) {
            wrongPin()
            return
        }
        val generator = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }
        val keys = generator.generateKeyPair()
        unitKeys = keys
        val params = (keys.public as ECPublicKey).params
        val appPublic = KeyFactory.getInstance("EC").generatePublic(
            ECPublicKeySpec(ECPoint(BigInteger(1, appKey.copyOfRange(0, 32)), BigInteger(1, appKey.copyOfRange(32, 64))), params),
        )
        pendingSecret = KeyAgreement.getInstance("ECDH").run {
            init(keys.private)
            doPhase(appPublic, true)
            generateSecret()
        }
        pendingCounter = counter.toInt() and 0xFF
        val w = (keys.public as ECPublicKey).w
        val unitKey = fixed(w.affineX) + fixed(w.affineY) + byteArrayOf(counter)
        notifyApp(header(0x05, 0x06) + unitKey + hmac(unitKey))
    }

    private fun confirmKeyExchange(payload: ByteArray) {
        val secret = pendingSecret ?: return
        if (payload.size != 37) return
        if (!hmac(payload.copyOfRange(0, 5)).contentEquals(payload.copyOfRange(5, 37))) {
            wrongPin()
            return
        }
        val answer = ByteArray(4).also { random.nextBytes(it) } + byteArrayOf(pendingCounter.toByte())
        kexCounter = pendingCounter
        sessionKey = MessageDigest.getInstance("SHA-256").digest(secret).copyOfRange(0, 16)
        remainingAttempts = 3
        pendingSecret = null
        notifyApp(header(0x05, 0x07) + answer + hmac(answer))
    }

    private fun secureData(payload: ByteArray) {
        val key = sessionKey ?: return
        if (payload.size < 13 + 16) return
        val aad = payload.copyOfRange(0, 13)
        val plaintext = runCatching {
            AeadCiphers.create(AesKey(key), 16, 13).open(aad, payload.copyOfRange(13, payload.size), aad)
        }.getOrNull() ?: return
        application(plaintext).forEach { sendToApp(it) }
    }

    private fun wrongPin() {
        if (remainingAttempts > 0) remainingAttempts--
        notifyApp(header(0x06, 0x00) + byteArrayOf(remainingAttempts.toByte()))
    }

    private fun hmac(data: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(pin.encodeToByteArray(), "HmacSHA256"))
            doFinal(data)
        }

    private fun notifyApp(packet: ByteArray) {
        if (answerLater) {
            Handler(Looper.getMainLooper()).post { deliver(packet) }
        } else {
            deliver(packet)
        }
    }

    private fun deliver(packet: ByteArray) {
        val g = gatt ?: return
        dataCharacteristic.value = packet
        appCallback?.onCharacteristicChanged(g, dataCharacteristic, packet)
        appCallback?.onCharacteristicChanged(g, dataCharacteristic)
    }

    private fun header(first: Int, second: Int) = byteArrayOf(first.toByte(), second.toByte())

    private fun fixed(value: BigInteger): ByteArray {
        val raw = value.toByteArray()
        return when {
            raw.size == 32 -> raw
            raw.size > 32 -> raw.copyOfRange(raw.size - 32, raw.size)
            else -> ByteArray(32 - raw.size) + raw
        }
    }

    private fun advertisement(): ByteArray {
        val nameBytes = name.encodeToByteArray()
        return byteArrayOf(2, 0x01, 0x06) +
            byteArrayOf(3, 0x03, 0xE0.toByte(), 0xC0.toByte()) +
            byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("0000C0E0-0000-1000-8000-00805F9B34FB")
        val DATA_CHARACTERISTIC: UUID = UUID.fromString("0000C0E1-0000-1000-8000-00805F9B34FB")
        private val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val PROTOCOL_MAJOR: Byte = 1
        private const val PROTOCOL_MINOR: Byte = 0
    }
}
