package vehicleunit

import app.bytes.UByteArrayKt
import app.numeric.UnsignedConversionsKt
import scf.tuple.Tuple
import sdl.codes.FieldType
import sdl.codes.MessageType

/**
 * STAND-IN FOR THE VEHICLE UNIT'S COMMAND OUTPUTS (SCF object class CommandOutput), for tests only
 * (used beside [UnitServices] as [VehicleUnitStandIn]'s application). It reads the app's InvokeAction
 * frames on a command output (the Command action 2 with its arguments 1 command event id, 2 command
 * id, 3 target tag, 4 target index, 5 target location) and carries the command out: the output's
 * service value in [services] takes the new command event id and command id (layout as the app reads
 * it: event id, length-prefixed update mask, count, command event id, command id (2 bytes), target
 * tag (2), target index, target location (3)), the services the command drives ([on]) take their new
 * values, and the unit answers the action, then reports each changed value in an event frame.
 */
class UnitCommandOutputs(private val services: UnitServices) {
    /** The command ids the unit carried out, in order (a cyclic command arrives again each period). */
    val received = mutableListOf<Int>()
    private val effects = mutableMapOf<Int, List<Triple<ByteArray, ByteArray, ByteArray>>>()
    private val tupleDecoder = Tuple.Companion(null)

    /** What command [commandId] does on the unit: each (device id, service id, value) it sets. */
    fun on(commandId: Int, vararg changes: Triple<ByteArray, ByteArray, ByteArray>) {
        effects[commandId] = changes.toList()
    }

    fun answer(frame: ByteArray): List<ByteArray> {
        if (frame.size < 5 || frame[0] != TRANSPORT || frame[1] != STRAP || frame[2] != SCF) return emptyList()
        val payload = frame.copyOfRange(5, frame.size)
        val tuples = decode(payload)
        val invokeAction = UnsignedConversionsKt.toUByte(MessageType.InvokeAction)
        if (tuples.size < 4 || tuples[0].unitType != FieldType.MessageControlRequest || tuples[0].payload[0] != invokeAction) return emptyList()
        val (device, service) = tuples[1] to tuples[2]
        val output = services.get(device.payload, service.payload) ?: return emptyList()
        if (tuples[3].unitType != FieldType.ActionContainer) return emptyList()
        val action = decode(tuples[3].payload)
        if (action.firstOrNull()?.payload?.singleOrNull() != COMMAND_ACTION) return emptyList()
        // Each argument container holds its argument id, then its value.
        val arguments = action.drop(1).map { decode(it.payload) }.filter { it.size == 2 }
            .associate { (id, value) -> id.payload[0].toInt() to value.payload }
        val eventId = arguments[1]?.singleOrNull() ?: return emptyList()
        val commandId = arguments[2]?.takeIf { it.size == 2 } ?: return emptyList()

        // The output now holds the command it carries out.
        val at = 2 + (output[1].toInt() and 0xFF) + 1
        val command = output.copyOf().also { it[at] = eventId; commandId.copyInto(it, at + 1) }
        val id = UByteArrayKt.bytesToUShort(commandId).toInt() and 0xFFFF
        received += id
        val header = Tuple(FieldType.MessageControlResponse, byteArrayOf(invokeAction, RESULT_OK), null)
        return listOf(frame(listOf(header, device, service))) +
            services.change(device.payload, service.payload, command) +
            effects[id].orEmpty().map { (changedDevice, changedService, value) -> services.change(changedDevice, changedService, value) }
    }

    private fun decode(bytes: ByteArray): List<Tuple> {
        val tuples = mutableListOf<Tuple>()
        var index = 0
        while (index in 0 until bytes.size && bytes[index] != END_OF_PACKET) {
            val (tuple, next) = tupleDecoder.decode(bytes, index, null)
            tuples += (tuple as? Tuple) ?: break
            index = next as Int
        }
        return tuples
    }

    private fun frame(tuples: List<Tuple>) = byteArrayOf(TRANSPORT, STRAP, SCF, UNIT_PORT, APP_PORT) +
        tuples.fold(ByteArray(0)) { bytes, tuple -> bytes + tuple.encode() } + byteArrayOf(END_OF_PACKET)

    private companion object {
        const val COMMAND_ACTION: Byte = 2
        const val TRANSPORT: Byte = 22
        const val STRAP: Byte = 0x29
        const val SCF: Byte = 54
        const val APP_PORT: Byte = 0x01
        const val UNIT_PORT: Byte = 0x02
        const val RESULT_OK: Byte = 1
        val END_OF_PACKET: Byte = UnsignedConversionsKt.toUByte(FieldType.EndOfPacket)
    }
}
