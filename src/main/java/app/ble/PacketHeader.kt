/*
 * Keeps a two-byte header as a pair of unsigned bytes and serialises it as first then second, so
 * (0x01u, 0xA0u) gives the bytes 0x01, 0xA0.
 */
package app.ble

import app.bluetooth.session.ByteSource

/**
 * The first two bytes of a frame. getBytes gives them in order, as they start a request.
 */
data class PacketHeader(val value: Pair<UByte, UByte>) : ByteSource {
    val bytes: ByteArray
        get() = byteArrayOf(value.first.toByte(), value.second.toByte())

    override fun toBytes(): ByteArray = bytes
}
