package vehicleunit

import app.numeric.UnsignedConversionsKt
import app.rawdata.MessageType
import app.rawdata.RawDataBinaryMessage
import app.rawdata.RawDataTuple
import app.rawdata.TupleType
import app.rawdata.TupleTypes
import externaldevice.ExternalDeviceMethods

/**
 * STAND-IN FOR THE VEHICLE UNIT'S EXTERNAL DEVICE MANAGEMENT, for tests only (used as
 * [VehicleUnitStandIn]'s application). It keeps the fault state of the bus devices it knows (by
 * component address: the CAN or CI bus device tuple), answers the app's get-entry-runtime requests
 * from it in the RawData frame format, and builds the entry-runtime event it sends when a fault
 * changes. The tuple table is the shared one of the ExternalDeviceManagement message type.
 */
class UnitExternalDevices {
    /** A device's fault: communication error, 16-bit error code, error table (version, entries). */
    class Fault(val communicationError: Int, val errorCode: Int, val errorTable: ByteArray? = null)

    private val types = ExternalDeviceMethods.INSTANCE
    private val faults = mutableMapOf<String, Fault>()

    /** Sets the fault of the CAN bus device at bus list index, device list index and device id. */
    fun setCanFault(address: ByteArray, fault: Fault) {
        faults[key(types.canBusDeviceType, address)] = fault
    }

    fun answer(frame: ByteArray): List<ByteArray> {
        if (frame.size < 5 || frame[0] != TRANSPORT || frame[1] != STRAP || frame[2] != RAW_DATA) return emptyList()
        val tuples: List<RawDataTuple> = RawDataBinaryMessage(frame.copyOfRange(5, frame.size), null)
            .getTuples(MessageType.ExternalDeviceManagement)?.filterIsInstance<RawDataTuple>() ?: return emptyList()
        val method = tuples.firstOrNull { it.type.isMethod } ?: return emptyList()
        if (method.type != types.getEntryRuntimeMethodType) return emptyList()
        val id = tuples.firstOrNull { it.type == TupleTypes.INSTANCE.transactionIdType } ?: return emptyList()
        val address = tuples.firstOrNull { it.type == types.canBusDeviceType || it.type == types.ciBusDeviceType }
            ?: return emptyList()
        val fault = faults[key(address.type, address.payload!!)]
        val result = RawDataTuple(TupleTypes.INSTANCE.resultType, byteArrayOf(if (fault == null) NOT_FOUND else 0), null)
        return listOf(frameOf(listOf(RawDataTuple(method.type, null, 2, null), id, result) + faultTuples(fault)))
    }

    /** The entry-runtime event the unit sends when the fault of a CAN bus device changes. */
    fun canFaultEvent(address: ByteArray): ByteArray {
        val device = RawDataTuple(types.canBusDeviceType, address, null)
        return frameOf(listOf(RawDataTuple(types.entryRuntimeEventType, null, 2, null), device) + faultTuples(faults[key(device.type, address)]))
    }

    private fun faultTuples(fault: Fault?): List<RawDataTuple> {
        if (fault == null) return emptyList()
        val errors = byteArrayOf(fault.communicationError.toByte(), (fault.errorCode shr 8).toByte(), fault.errorCode.toByte())
        return listOf(RawDataTuple(types.deviceErrorsType, errors, null)) +
            listOfNotNull(fault.errorTable?.let { RawDataTuple(types.errorTableEntriesType, it, null) })
    }

    private fun frameOf(tuples: List<RawDataTuple>): ByteArray {
        val ack = RawDataTuple(TupleTypes.INSTANCE.ackType, UnsignedConversionsKt.toBytes(MessageType.ExternalDeviceManagement), null)
        return byteArrayOf(TRANSPORT, STRAP, RAW_DATA, UNIT_PORT, APP_PORT) +
            (listOf(ack) + tuples).fold(ByteArray(0)) { bytes, tuple -> bytes + tuple.toBytes() } + byteArrayOf(0)
    }

    private fun key(type: TupleType, address: ByteArray) =
        type.description + address.joinToString("") { "%02x".format(it) }

    private companion object {
        const val TRANSPORT: Byte = 22
        const val STRAP: Byte = 0x29
        const val RAW_DATA: Byte = 50
        const val APP_PORT: Byte = 0x01
        const val UNIT_PORT: Byte = 0x02
        /** StatusCode.IndexOutOfBounds: no device at that address. */
        const val NOT_FOUND: Byte = 1
    }
}
