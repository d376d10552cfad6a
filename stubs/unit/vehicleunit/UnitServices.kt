package vehicleunit

import app.numeric.UnsignedConversionsKt
import app.service.DeviceId
import app.service.ServiceContainer
import app.service.ServiceId
import app.service.ServiceValue
import scf.tuple.Tuple
import sdl.codes.FieldType
import sdl.codes.MessageType

/**
 * STAND-IN FOR THE VEHICLE UNIT'S SERVICE VALUES, for tests only (used as [VehicleUnitStandIn]'s
 * application). It reads the app's decrypted SCF frames (transport byte 22, STRAP header 0x29 /
 * SCF 54 / ports, SCF tuples) and answers ServiceValue reads from the values it stores (a read
 * without a service id gets every service of the device, as service containers) and
 * SetServiceValue writes by storing the new value, in the same tuple format; [change] gives the
 * event frame of a change on the unit's side.
 */
class UnitServices {
    /** Stored values by device id and service id (hex of their tuple payloads). */
    private val values = mutableMapOf<String, ByteArray>()
    private val serviceIds = mutableMapOf<String, ByteArray>()
    private val tupleDecoder = Tuple.Companion(null)

    fun set(deviceId: ByteArray, serviceId: ByteArray, value: ByteArray) {
        values[key(deviceId, serviceId)] = value
        serviceIds[key(deviceId, serviceId)] = serviceId
    }

    fun get(deviceId: ByteArray, serviceId: ByteArray): ByteArray? = values[key(deviceId, serviceId)]

    /** The unit's own change of a service: stores the value and gives the event frame that reports it. */
    fun change(deviceId: ByteArray, serviceId: ByteArray, value: ByteArray): ByteArray {
        set(deviceId, serviceId, value)
        val header = Tuple(FieldType.MessageEventInformation, byteArrayOf(UnsignedConversionsKt.toUByte(MessageType.ServiceValue)), null)
        return frame(listOf(header, DeviceId(deviceId).toTuple(), ServiceContainer(ServiceId(serviceId), ServiceValue(value)).toTuple()))
    }

    fun answer(frame: ByteArray): List<ByteArray> {
        if (frame.size < 5 || frame[0] != TRANSPORT || frame[1] != STRAP || frame[2] != SCF) return emptyList()
        val payload = frame.copyOfRange(5, frame.size)
        val tuples = mutableListOf<Tuple>()
        var index = 0
        while (index < payload.size && payload[index] != END_OF_PACKET) {
            val (tuple, next) = tupleDecoder.decode(payload, index, null)
            tuples += (tuple as? Tuple) ?: return emptyList()
            index = next as Int
        }
        if (tuples.size < 2 || tuples[0].unitType != FieldType.MessageControlRequest) return emptyList()
        val messageType = tuples[0].payload[0]
        val device = tuples[1]
        val service = tuples.getOrNull(2)
        val serviceValue = UnsignedConversionsKt.toUByte(MessageType.ServiceValue)
        val body: List<Tuple> = when {
            service == null && messageType == serviceValue -> {
                val prefix = key(device.payload, ByteArray(0))
                listOf(device) + values.keys.filter { it.startsWith(prefix) }.map {
                    ServiceContainer(ServiceId(serviceIds.getValue(it)), ServiceValue(values.getValue(it))).toTuple()
                }
            }
            service == null -> return emptyList()
            messageType == serviceValue -> {
                val value = get(device.payload, service.payload) ?: return emptyList()
                listOf(device, service, ServiceValue(value).toTuple())
            }
            messageType == UnsignedConversionsKt.toUByte(MessageType.SetServiceValue) -> {
                val value = tuples.getOrNull(3) ?: return emptyList()
                set(device.payload, service.payload, value.payload)
                listOf(device, service)
            }
            else -> return emptyList()
        }
        val header = Tuple(FieldType.MessageControlResponse, byteArrayOf(messageType, RESULT_OK), null)
        return listOf(frame(listOf(header) + body))
    }

    private fun frame(tuples: List<Tuple>) = byteArrayOf(TRANSPORT, STRAP, SCF, UNIT_PORT, APP_PORT) +
        tuples.fold(ByteArray(0)) { bytes, tuple -> bytes + tuple.encode() } + byteArrayOf(END_OF_PACKET)

    private fun key(deviceId: ByteArray, serviceId: ByteArray) =
        deviceId.joinToString("") { "%02x".format(it) } + "/" + serviceId.joinToString("") { "%02x".format(it) }

    private companion object {
        const val TRANSPORT: Byte = 22
        const val STRAP: Byte = 0x29
        const val SCF: Byte = 54
        const val APP_PORT: Byte = 0x01
        const val UNIT_PORT: Byte = 0x02
        const val RESULT_OK: Byte = 1
        val END_OF_PACKET: Byte = UnsignedConversionsKt.toUByte(FieldType.EndOfPacket)
    }
}
