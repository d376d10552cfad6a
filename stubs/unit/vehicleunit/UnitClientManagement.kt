package vehicleunit

import app.numeric.UnsignedConversionsKt
import app.rawdata.MessageType
import app.rawdata.RawDataBinaryMessage
import app.rawdata.RawDataTuple
import app.rawdata.TupleTypes
import app.rawdata2.RawDataMethods

/**
 * STAND-IN FOR THE VEHICLE UNIT'S BLUETOOTH CLIENT MANAGEMENT, for tests only (used as
 * [VehicleUnitStandIn]'s application). It reads the app's decrypted RawData frames (transport byte
 * 22, STRAP header 0x29 / RawData 50 / ports, BluetoothClientManagement tuples), keeps the client
 * name the app provides and answers with result OK in the same frame format.
 */
class UnitClientManagement {
    /** The name the connected app gave for itself, as it came (UTF-8). */
    var clientName: String? = null
        private set

    fun answer(frame: ByteArray): List<ByteArray> {
        if (frame.size < 5 || frame[0] != TRANSPORT || frame[1] != STRAP || frame[2] != RAW_DATA) return emptyList()
        val tuples: List<RawDataTuple> = RawDataBinaryMessage(frame.copyOfRange(5, frame.size), null)
            .decodeTuples(MessageType.BluetoothClientManagement)?.filterIsInstance<RawDataTuple>() ?: return emptyList()
        val methods = RawDataMethods.INSTANCE
        val method = tuples.firstOrNull { it.type.isMethod && it.type == methods.bluetoothMethod } ?: return emptyList()
        val id = tuples.firstOrNull { it.type == TupleTypes.INSTANCE.transactionIdType } ?: return emptyList()
        clientName = tuples.firstOrNull { it.type == methods.eventOnly }?.payload?.decodeToString() ?: return emptyList()
        val reply = listOf(
            RawDataTuple(TupleTypes.INSTANCE.ackType, UnsignedConversionsKt.toBytes(MessageType.BluetoothClientManagement), null),
            RawDataTuple(method.type, null, 2, null),
            id,
            RawDataTuple(TupleTypes.INSTANCE.resultType, byteArrayOf(0), null),
        )
        return listOf(
            byteArrayOf(TRANSPORT, STRAP, RAW_DATA, UNIT_PORT, APP_PORT) +
                reply.fold(ByteArray(0)) { bytes, tuple -> bytes + tuple.toBytes() } + byteArrayOf(0),
        )
    }

    private companion object {
        const val TRANSPORT: Byte = 22
        const val STRAP: Byte = 0x29
        const val RAW_DATA: Byte = 50
        const val APP_PORT: Byte = 0x01
        const val UNIT_PORT: Byte = 0x02
    }
}
