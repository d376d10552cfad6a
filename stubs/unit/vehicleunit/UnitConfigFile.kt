package vehicleunit

import app.bytes.ByteCodec
import app.bytes.Murmur3
import app.filetransfer.FileTransferTypes
import app.numeric.UnsignedConversionsKt
import app.rawdata.MessageType
import app.rawdata.RawDataBinaryMessage
import app.rawdata.RawDataTuple
import app.rawdata.TupleType
import app.rawdata.TupleTypes
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * STAND-IN FOR THE VEHICLE UNIT'S UI CONFIGURATION FILE, for tests only (used as
 * [VehicleUnitStandIn]'s application). It holds the configuration gzipped, as the unit stores it,
 * and answers the app's file-transfer requests in the RawData frame format: the metadata (size,
 * version, Murmur3 checksum with the protocol's seed, largest block) and each block the app asks
 * for, block i being the bytes from i * size.
 */
class UnitConfigFile(text: String, private val version: ByteArray = byteArrayOf(1, 2, 3)) {
    val file: ByteArray = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()

    /** Every block (index, size) the app asked for, in order. */
    val requestedBlocks = mutableListOf<Pair<Int, Int>>()

    /** How many times the app asked for the metadata. */
    var metadataRequests = 0
        private set

    fun answer(frame: ByteArray): List<ByteArray> {
        if (frame.size < 5 || frame[0] != TRANSPORT || frame[1] != STRAP || frame[2] != RAW_DATA) return emptyList()
        val tuples: List<RawDataTuple> = RawDataBinaryMessage(frame.copyOfRange(5, frame.size), null)
            .getTuples(MessageType.FileTransfer)?.filterIsInstance<RawDataTuple>() ?: return emptyList()
        val method = tuples.firstOrNull { it.type.isMethod } ?: return emptyList()
        val id = tuples.firstOrNull { it.type == TupleTypes.INSTANCE.transactionIdType } ?: return emptyList()
        val types = FileTransferTypes.INSTANCE
        val body: List<RawDataTuple> = when (method.type) {
            types.metaDataMethod -> listOf(
                RawDataTuple(types.maxBlockSizeType, short(128), null),
                RawDataTuple(types.configSizeType, short(file.size), null),
                RawDataTuple(types.configVersionType, version, null),
                RawDataTuple(types.configChecksumType, ByteCodec.INSTANCE.intToBytes(Murmur3.INSTANCE.hash(file, 1888)), null),
            ).also { metadataRequests++ }
            types.blockMethod -> {
                val size = unsigned(tuples.first { it.type == types.maxBlockSizeType }.payload!!)
                val index = unsigned(tuples.first { it.type == types.blockIndexType }.payload!!)
                requestedBlocks += index to size
                val start = index * size
                listOf(
                    RawDataTuple(types.blockIndexType, byteArrayOf(index.toByte()), null),
                    RawDataTuple(types.blockType, file.copyOfRange(start, minOf(start + size, file.size)), null),
                )
            }
            else -> return emptyList()
        }
        val reply = listOf(
            RawDataTuple(TupleTypes.INSTANCE.ackType, UnsignedConversionsKt.toBytes(MessageType.FileTransfer), null),
            RawDataTuple(method.type, null, 2, null),
            id,
            RawDataTuple(TupleTypes.INSTANCE.resultType, byteArrayOf(0), null),
        ) + body
        return listOf(byteArrayOf(TRANSPORT, STRAP, RAW_DATA, UNIT_PORT, APP_PORT) +
            reply.fold(ByteArray(0)) { bytes, tuple -> bytes + tuple.toBytes() } + byteArrayOf(0))
    }

    private fun short(value: Int) = byteArrayOf((value shr 8).toByte(), value.toByte())

    private fun unsigned(bytes: ByteArray) = bytes.fold(0) { value, byte -> (value shl 8) or (byte.toInt() and 0xFF) }

    private companion object {
        const val TRANSPORT: Byte = 22
        const val STRAP: Byte = 0x29
        const val RAW_DATA: Byte = 50
        const val APP_PORT: Byte = 0x01
        const val UNIT_PORT: Byte = 0x02
    }
}
