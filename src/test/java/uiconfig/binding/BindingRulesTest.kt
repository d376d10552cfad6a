/*
 * Decodes small JSON snippets through the app's ResourceSerializer and
 * ComparisonOperatorSerializer, then checks the decoded objects. It covers a boolean status
 * binding's two outputs and its endpoint, the rejection of unknown or incomplete input, and how
 * each comparison operator tests a float. These are plain JVM tests with no Android runtime.
 */
package uiconfig.binding

import app.device.command.Command
import app.resource.serializers.ResourceSerializer
import app.serializers.ComparisonOperatorSerializer
import app.uiconfig.resource.DataBindingInterface
import app.uiconfig.resource.SimpleBoolean
import app.uiconfig.resource.SimpleImage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The configuration's resources and bindings: how they decode, resolve to an endpoint and compare values. */
class BindingRulesTest {
    // WidgetRegistry decodes the configuration with this setting.
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private fun resource(text: String): DataBindingInterface =
        json.decodeFromString(ResourceSerializer.INSTANCE as KSerializer<DataBindingInterface>, text)

    @Test
    fun aBooleanBindingDecodesWithItsOutputsAndResolvesToItsEndpoint() {
        val binding = resource(
            """{"deviceId":"0001","serviceId":1,"serviceType":1,"bindingType":"booleanStatusBinding",
                "ifTrue":{"boolean":true},"ifFalse":{"imageId":"off"}}"""
        ) as BooleanStatusBinding.IfTrueFalseBinding
        assertTrue((binding.ifTrue as SimpleBoolean).flag)
        assertEquals("off", (binding.ifFalse as SimpleImage).imageId)
        val endpoint = binding.createEndpoint(null, null) as Command.CommandDefinition.SimpleCommand
        // The four-character deviceId gives one byte per character pair: "0001" becomes 0, 1.
        assertArrayEquals(byteArrayOf(0, 1), endpoint.deviceId.bytes)
    }

    @Test
    fun resourcesWithoutAKnownShapeOrBindingTypeAreRejected() {
        // This input has no bindingType and no known resource shape.
        assertThrows(SerializationException::class.java) { resource("""{"colour":"red"}""") }
        assertThrows(SerializationException::class.java) { resource("""{"bindingType":"colourBinding","ifTrue":{"boolean":true}}""") }
        // A boolean binding needs both branches (or conditions with an else output).
        assertThrows(SerializationException::class.java) {
            resource("""{"deviceId":"0001","serviceId":1,"serviceType":1,"bindingType":"booleanStatusBinding","ifTrue":{"boolean":true}}""")
        }
    }

    @Test
    fun comparisonOperatorsTestTheValueAsTheirTypeSays() {
        // The destructuring takes the list's first three operators, in the order written.
        val (greater, bit, inc) = json.decodeFromString(
            ListSerializer(ComparisonOperatorSerializer),
            """[{"type":"GreaterThan","val":{"number":5},"output":{"imageId":"hot"}},
                {"type":"IsBitSet","val":{"number":2},"output":{"imageId":"bit"}},
                {"type":"Inc","val":{"numbers":[1,3]},"output":{"imageId":"one_of"}}]"""
        )
        // GreaterThan is strict: 5.5 passes, while 5 itself does not.
        assertTrue(greater.apply(5.5f)); assertFalse(greater.apply(5f))
        // val 2 is a bit position, not a mask: 5 is 101 in binary with bit 2 set, and 3 is 011
        // with it clear.
        assertTrue(bit.apply(5f)); assertFalse(bit.apply(3f))
        // Inc tests membership in the list, not a range: 2 lies between 1 and 3 yet fails.
        assertTrue(inc.apply(3f)); assertFalse(inc.apply(2f))
        assertEquals("hot", (greater.output as SimpleImage).imageId)
        // An Inc without val is rejected.
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(ComparisonOperatorSerializer, """{"type":"Inc","output":{"imageId":"x"}}""")
        }
    }
}
