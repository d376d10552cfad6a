/*
 * Covers how CommandDefinition factories turn binding parameters into definitions and how
 * endpoints then use them. A simple command's value passes the read transform into its command
 * flow, and unsupported service types give null. A cyclic targeted command must send at once,
 * whichever thread starts it.
 */
package app.device.command

import app.objects.ObjectClass
import app.transform.TransformOperationSerializer
import app.transform.TransformOperationsKt
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a configuration binding (device id, service id and type, read transform) becomes an endpoint. */
class BindingEndpointTest {
    /**
     * Every case uses service id 7, and the factory's result is nullable, which the second test
     * relies on.
     */
    private fun create(deviceId: String, serviceType: Int, read: FloatTransform? = null) =
        Command.CommandDefinition.SimpleCommand.FACTORY.create(deviceId, 7, serviceType, null, null, read, null)

    @Test
    fun aBindingBecomesAnEndpointWhoseValuesPassTheReadTransform() = runBlocking {
        // One Mul operation by 0.1; ignoreUnknownKeys skips any fields the serializer does not
        // know.
        val ops = Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(TransformOperationSerializer), """[{"type":"Mul","val":{"number":0.1}}]""")
        val definition = create("0001", 1, TransformOperationsKt.toTransformOperations(ops)) as Command.CommandDefinition.SimpleCommand
        // The configuration's device id is hex; the service id goes out as four bytes.
        assertArrayEquals(byteArrayOf(0, 1), definition.deviceId.bytes)
        assertArrayEquals(byteArrayOf(0, 0, 0, 7), definition.serviceId.bytes)
        // Service type 1 maps to the Identification class.
        assertEquals(ObjectClass.Identification, definition.serviceType)
        val endpoint = FlowCommandEndpoint(definition)
        endpoint.send(215)
        // 215 × 0.1 = 21.5, and the float tolerance absorbs the rounding of 0.1.
        assertEquals(21.5f, endpoint.commandFlow.first()!!, 1e-4f)
    }

    @Test
    fun unknownServiceTypesGiveNoEndpointAndDeviceIdsMustBeHex() {
        // Type 0x05 yields null, while the non-hex id "acu1" throws instead.
        assertNull(create("0001", 0x05))
        assertThrows(IllegalArgumentException::class.java) { create("acu1", 1) }
    }

    @Test
    fun aCyclicCommandIsSentEveryTimeItStartsOnTheUnitsThreads() {
        // The targeted factory also returns a nullable base type, hence the cast.
        val definition = Command.CommandDefinition.TargetedCommand.FACTORY.create("0001", 7, 0x2A, null, null, 0, 0, IntArray(0))
            as Command.CommandDefinition.TargetedCommand
        // Started on many threads, the periodic job must not look at itself before it is stored.
        repeat(300) {
            // Each round gets a fresh latch and endpoint, and the send callback opens the latch.
            val sent = CountDownLatch(1)
            // Dispatchers.IO spreads the starts over several threads, which the repetition needs.
            val endpoint = CommandEndpoint(definition, { sent.countDown() }, { }, Dispatchers.IO)
            endpoint.startCyclicCommand(1, 300)
            // In every one of the 300 rounds, the first send must arrive within 2 s of starting.
            assertTrue(sent.await(2, TimeUnit.SECONDS))
            // Stopping each endpoint keeps its job from running on into later rounds.
            endpoint.stopCyclicCommand(3)
        }
    }
}
