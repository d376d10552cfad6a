/*
 * Decodes lists of transform operations from JSON with TransformOperationSerializer and combines
 * them into TransformOperations. It then checks apply and format on sample values. The Json
 * instance ignores unknown keys, but an unknown operation type, a missing operand or an unknown
 * error code still fails to decode.
 */
package app.transform

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import uiconfig.binding.ErrorKind

/** The value transforms of a configuration (read/write maps of a binding) and their decoding. */
class TransformRulesTest {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Decodes a JSON array of operations and turns the list into one TransformOperations.
     */
    private fun ops(text: String): TransformOperations =
        TransformOperationsKt.toTransformOperations(json.decodeFromString(ListSerializer(TransformOperationSerializer), text))

    @Test
    fun operationsRunInListOrderAndRoundToTheirPosition() {
        val t = ops("""[{"type":"Mul","val":{"number":10}},{"type":"Sub","val":{"number":5}},{"type":"Round","pos":-1}]""")
        // 1.234 × 10 = 12.34; minus 5 gives 7.34; rounding at position -1, which is one decimal,
        // gives 7.3.
        assertEquals(7.3f, t.apply(1.234f), 1e-4f)
        // The last step's negative position sets the decimals shown.
        assertEquals("%.1f".format(7.3f), t.format(1.234f))
        // Position 2 works on hundreds: Ceil takes 1234 up to 1300 and Floor takes it down to
        // 1200.
        assertEquals(1300f, ops("""[{"type":"Ceil","pos":2}]""").apply(1234f), 0f)
        assertEquals(1200f, ops("""[{"type":"Floor","pos":2}]""").apply(1234f), 0f)
    }

    @Test
    fun maxCapsMinFloorsAndUnitStepsPassThrough() {
        // Max 10 caps larger values, Min 0 lifts smaller ones, and the Local step with unit C
        // leaves the number unchanged.
        val t = ops("""[{"type":"Max","val":{"number":10}},{"type":"Min","val":{"number":0}},{"type":"Local","unit":"C"}]""")
        assertEquals(10f, t.apply(12f), 0f)
        assertEquals(0f, t.apply(-3f), 0f)
        assertEquals(7f, t.apply(7f), 0f)
        // Without a positioned last step, whole numbers show no decimals and others one.
        assertEquals("7", t.format(7f))
        assertEquals("%.1f".format(7.5f), t.format(7.5f))
    }

    @Test
    fun decodingRejectsUnknownTypesMissingOperandsAndUnknownCodes() {
        assertThrows(SerializationException::class.java) { ops("""[{"type":"Pow","val":{"number":2}}]""") }
        // An Add with no val fails as a missing field rather than as an unknown type.
        assertThrows(MissingFieldException::class.java) { ops("""[{"type":"Add"}]""") }
        val companion: ErrorKind.Companion = ErrorKind.Companion
        @Suppress("UNCHECKED_CAST")
        val errorKind = companion.serializer() as kotlinx.serialization.KSerializer<ErrorKind>
        // ErrorKind decodes from a bare number: 3 is ErrorCodes, and 9 matches no kind.
        assertEquals(ErrorKind.ErrorCodes, json.decodeFromString(errorKind, "3"))
        assertThrows(SerializationException::class.java) { json.decodeFromString(errorKind, "9") }
    }
}
