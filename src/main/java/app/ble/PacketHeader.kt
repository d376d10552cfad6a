package app.ble

import app.bluetooth.session.ByteSource

/**
 * The two bytes that open every packet to and from the unit and tell its kind, e.g. (0x0C, 0x02)
 * for SecureDataTransferRequest.
 */
data class PacketHeader(val value: Pair<UByte, UByte>) : ByteSource {
    val bytes: ByteArray
        get() = byteArrayOf(value.first.toByte(), value.second.toByte())

    override fun toBytes(): ByteArray = bytes
}
