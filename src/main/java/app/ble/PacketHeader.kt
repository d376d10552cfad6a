package app.ble

/**
 * The first two bytes of a frame. getBytes gives them in order, as they start a request.
 */
data class PacketHeader(val value: Pair<UByte, UByte>) {
    val bytes: ByteArray
        get() = byteArrayOf(value.first.toByte(), value.second.toByte())
}
