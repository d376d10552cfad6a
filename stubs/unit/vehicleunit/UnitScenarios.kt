package vehicleunit

import app.numeric.UnsignedConversionsKt
import app.rawdata.MessageType
import app.rawdata.RawDataBinaryMessage
import app.rawdata.RawDataTuple
import app.rawdata.TupleTypes
import app.rawdata.parser.RawDataEvents

/**
 * STAND-IN FOR THE VEHICLE UNIT'S LIGHT SCENARIOS (DalvoRio), for tests only (used as
 * [VehicleUnitStandIn]'s application). It reads the app's decrypted RawData frames (transport byte
 * 22, STRAP header 0x29 / RawData 50 / ports, DalvoRio tuples) and answers the entry count, the
 * factory reset and the saving of the current lights into a scenario in the same frame format. After
 * a change it also pushes the DalvoRio management event with the new masks. Masks: four bytes,
 * big-endian, bit n = scenario n (the usage mask in the window tuple, the default mask in the roof
 * tuple).
 */
class UnitScenarios(private val count: Int) {
    /** The scenarios that hold saved settings instead of their factory defaults. */
    val customised = sortedSetOf<Int>()

    fun answer(frame: ByteArray): List<ByteArray> {
        if (frame.size < 5 || frame[0] != TRANSPORT || frame[1] != STRAP || frame[2] != RAW_DATA) return emptyList()
        val tuples: List<RawDataTuple> = RawDataBinaryMessage(frame.copyOfRange(5, frame.size), null)
            .decodeTuples(MessageType.DalvoRio)?.filterIsInstance<RawDataTuple>() ?: return emptyList()
        val method = tuples.firstOrNull { it.type.isMethod } ?: return emptyList()
        val id = tuples.firstOrNull { it.type == TupleTypes.INSTANCE.transactionIdType } ?: return emptyList()
        val events = RawDataEvents.INSTANCE
        return when (method.type) {
            events.dalvoRio -> listOf(frame(listOf(RawDataTuple(method.type, null, 2, null), id, result()) + masks()))
            events.lightGroup -> {
                customised.clear()
                listOf(frame(listOf(RawDataTuple(method.type, null, 2, null), id, result())), changed())
            }
            events.lightAll -> {
                val index = tuples.firstOrNull { it.type == events.seat }?.payload?.firstOrNull() ?: return emptyList()
                customised += index.toInt() and 0xFF
                listOf(frame(listOf(RawDataTuple(method.type, null, 2, null), id, result())), changed())
            }
            else -> emptyList()
        }
    }

    private fun changed(): ByteArray =
        frame(listOf(RawDataTuple(RawDataEvents.INSTANCE.lightIntensity, null, 2, null)) + masks())

    private fun masks(): List<RawDataTuple> = listOf(
        RawDataTuple(RawDataEvents.INSTANCE.window, mask((0 until count).toSet()), null),
        RawDataTuple(RawDataEvents.INSTANCE.roof, mask((0 until count).toSet() - customised), null),
    )

    private fun result() = RawDataTuple(TupleTypes.INSTANCE.resultType, byteArrayOf(0), null)

    private fun mask(slots: Set<Int>): ByteArray {
        val bits = slots.fold(0) { value, slot -> value or (1 shl slot) }
        return byteArrayOf((bits shr 24).toByte(), (bits shr 16).toByte(), (bits shr 8).toByte(), bits.toByte())
    }

    private fun frame(body: List<RawDataTuple>): ByteArray {
        val tuples = listOf(RawDataTuple(TupleTypes.INSTANCE.ackType, UnsignedConversionsKt.toBytes(MessageType.DalvoRio), null)) + body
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
