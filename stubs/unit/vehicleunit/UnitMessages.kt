package vehicleunit

import app.numeric.UnsignedConversionsKt
import app.rawdata.MessageType
import app.rawdata.RawDataBinaryMessage
import app.rawdata.RawDataTuple
import app.rawdata.TupleType
import app.rawdata.TupleTypes
import java.nio.ByteBuffer
import rawdata.FrameSpecs

/**
 * STAND-IN FOR THE VEHICLE UNIT'S MESSAGE LIST, for tests only (used as [VehicleUnitStandIn]'s
 * application). It reads the app's decrypted frames (transport byte 22, STRAP header 0x29 / RawData
 * 50 / ports, RawData tuples) and answers message counts, entry reads, acknowledgements and
 * deletes in the same frame format, from the messages it holds. The tuple tables are the shared ones of the RawData protocol.
 */
class UnitMessages {
    class Message(var acknowledged: Boolean, val created: ByteArray, val typeNumber: Int)

    /** The unit's messages by entry number (1..15, primary list). */
    val messages = sortedMapOf<Int, Message>()

    fun add(entry: Int, acknowledged: Boolean, typeNumber: Int) {
        messages[entry] = Message(acknowledged, byteArrayOf(0x26, 0x0C, 0x0E, 0x10, entry.toByte()), typeNumber)
    }

    fun answer(frame: ByteArray): List<ByteArray> {
        if (frame.size < 5 || frame[0] != TRANSPORT || frame[1] != STRAP || frame[2] != RAW_DATA) return emptyList()
        val tuples: List<RawDataTuple> = RawDataBinaryMessage(frame.copyOfRange(5, frame.size), null)
            .getTuples(MessageType.MessageInformation)?.filterIsInstance<RawDataTuple>() ?: return emptyList()
        val method = tuples.firstOrNull { it.type.isMethod } ?: return emptyList()
        val id = tuples.firstOrNull { it.type == TupleTypes.INSTANCE.transactionIdType } ?: return emptyList()
        val specs = FrameSpecs.instance
        val body: List<RawDataTuple> = when (method.type) {
            specs.messageCountsMethod -> listOf(
                RawDataTuple(specs.messagingEntryCountsType, byteArrayOf(messages.size.toByte(), 0), null),
                RawDataTuple(specs.entryUsageMaskType, mask { true }, null),
                RawDataTuple(specs.unacknowledgedMaskType, mask { !it.acknowledged }, null),
            )
            specs.spec21 -> {
                val index = entryTuple(tuples) ?: return emptyList()
                val message = messages[index.payload!![0].toInt()] ?: return emptyList()
                listOf(
                    index,
                    RawDataTuple(specs.spec40, byteArrayOf(if (message.acknowledged) 1 else 0), null),
                    RawDataTuple(specs.spec41, message.created, null),
                    RawDataTuple(specs.spec42, ByteBuffer.allocate(2).putShort(message.typeNumber.toShort()).array(), null),
                )
            }
            specs.spec22 -> {
                // UpdateMessageEntry: the app acknowledges the entry.
                val index = entryTuple(tuples) ?: return emptyList()
                val message = messages[index.payload!![0].toInt()] ?: return emptyList()
                message.acknowledged = true
                emptyList()
            }
            specs.deleteEventEntryMethod -> {
                val index = entryTuple(tuples) ?: return emptyList()
                messages.remove(index.payload!![0].toInt()) ?: return emptyList()
                emptyList()
            }
            else -> return emptyList()
        }
        return listOf(reply(method.type, id, body))
    }

    private fun entryTuple(tuples: List<RawDataTuple>): RawDataTuple? =
        tuples.firstOrNull { it.type == FrameSpecs.instance.spec90 || it.type == FrameSpecs.instance.spec91 }

    /** Four bytes: the secondary list's 16-bit mask, then the primary list's (bit n = entry n). */
    private fun mask(selected: (Message) -> Boolean): ByteArray {
        val primary = messages.filterValues(selected).keys.fold(0) { bits, entry -> bits or (1 shl entry) }
        return byteArrayOf(0, 0, (primary shr 8).toByte(), primary.toByte())
    }

    private fun reply(method: TupleType, id: RawDataTuple, body: List<RawDataTuple>): ByteArray {
        val tuples = listOf(
            RawDataTuple(TupleTypes.INSTANCE.ackType, UnsignedConversionsKt.toBytes(MessageType.MessageInformation), null),
            RawDataTuple(method, null, 2, null),
            id,
            RawDataTuple(TupleTypes.INSTANCE.resultType, byteArrayOf(0), null),
        ) + body
        return byteArrayOf(TRANSPORT, STRAP, RAW_DATA, UNIT_PORT, APP_PORT) +
            tuples.fold(ByteArray(0)) { bytes, tuple -> bytes + tuple.toBytes() } + byteArrayOf(0)
    }

    private companion object {
        const val TRANSPORT: Byte = 22
        const val STRAP: Byte = 0x29
        const val RAW_DATA: Byte = 50
        const val APP_PORT: Byte = 0x01
        const val UNIT_PORT: Byte = 0x02
    }
}
