package vehicleunit

import app.numeric.UnsignedConversionsKt
import app.protocol3.MethodTable
import app.rawdata.MessageType
import app.rawdata.RawDataBinaryMessage
import app.rawdata.RawDataTuple
import app.rawdata.TupleType
import app.rawdata.TupleTypes

/**
 * STAND-IN FOR THE VEHICLE UNIT'S SCHEDULING TABLE, for tests only (used as [VehicleUnitStandIn]'s
 * application). It reads the app's decrypted RawData frames (transport byte 22, STRAP header 0x29 /
 * RawData 50 / ports, ScheduleInformation tuples) and answers entry counts, entry creates and updates
 * (method 20 / 22), reads and deletes in the same frame format. An entry is kept, at the slot the app names, as the tuples the
 * app sent for it.
 */
class UnitSchedule {
    /** The entries by slot (0..31): their configuration tuples, starting with the scheduling index. */
    val entries = sortedMapOf<Int, List<RawDataTuple>>()

    fun answer(frame: ByteArray): List<ByteArray> {
        if (frame.size < 5 || frame[0] != TRANSPORT || frame[1] != STRAP || frame[2] != RAW_DATA) return emptyList()
        val tuples: List<RawDataTuple> = RawDataBinaryMessage(frame.copyOfRange(5, frame.size), null)
            .decodeTuples(MessageType.ScheduleInformation)?.filterIsInstance<RawDataTuple>() ?: return emptyList()
        val method = tuples.firstOrNull { it.type.isMethod } ?: return emptyList()
        val id = tuples.firstOrNull { it.type == TupleTypes.INSTANCE.transactionIdType } ?: return emptyList()
        val table = MethodTable.instance
        val index = tuples.firstOrNull { it.type == table.schedulingIndexType }
        val body: List<RawDataTuple> = when (method.type) {
            table.entryCountMethod -> listOf(
                RawDataTuple(table.entryCountsType, byteArrayOf(entries.size.toByte(), 32), null),
                RawDataTuple(table.absoluteEntryUsageMaskType, mask(entries.keys), null),
                RawDataTuple(table.absoluteEntryActiveMaskType, mask(entries.filterValues { active(it) }.keys), null),
            )
            table.method20, table.method22 -> {
                val slot = slot(index ?: return emptyList())
                entries[slot] = tuples.filter { it != method && it != id && !it.type.isResult && it.type != TupleTypes.INSTANCE.ackType && it.type != TupleTypes.INSTANCE.emptyType }
                listOf(index)
            }
            table.readEntryConfigMethod -> entries[slot(index ?: return emptyList())] ?: return emptyList()
            table.deleteEntryConfigMethod -> {
                entries.remove(slot(index ?: return emptyList())) ?: return emptyList()
                listOf(index)
            }
            else -> return emptyList()
        }
        return listOf(reply(method.type, id, body))
    }

    private fun slot(index: RawDataTuple) = index.payload!![0].toInt() and 0xFF

    private fun active(entry: List<RawDataTuple>) =
        entry.firstOrNull { it.type == MethodTable.instance.boolByteType }?.payload?.firstOrNull()?.toInt() != 0

    /** Four bytes, big-endian: bit n = slot n. */
    private fun mask(slots: Set<Int>): ByteArray {
        val bits = slots.fold(0) { value, slot -> value or (1 shl slot) }
        return byteArrayOf((bits shr 24).toByte(), (bits shr 16).toByte(), (bits shr 8).toByte(), bits.toByte())
    }

    private fun reply(method: TupleType, id: RawDataTuple, body: List<RawDataTuple>): ByteArray {
        val tuples = listOf(
            RawDataTuple(TupleTypes.INSTANCE.ackType, UnsignedConversionsKt.toBytes(MessageType.ScheduleInformation), null),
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
