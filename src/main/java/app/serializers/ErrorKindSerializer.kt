/*
 * Writes an ErrorKind as a bare JSON integer, its code, and reads it back by searching the entries
 * for that code.
 */
package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import uiconfig.binding.ErrorKind

/**
 * An external device's value type is written as its numeric code (ErrorKind.code).
 */
object ErrorKindSerializer : KSerializer<ErrorKind> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ErrorKind", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ErrorKind {
        val code = decoder.decodeInt()
        // This is a linear search over all entries in declaration order, so if two entries share a
        // code the first one wins. A code that no entry has fails the decode with a
        // SerializationException rather than yielding null.
        return ErrorKind.entries.firstOrNull { it.code == code }
            ?: throw SerializationException("Unknown external device value type $code")
    }

    override fun serialize(encoder: Encoder, value: ErrorKind) = encoder.encodeInt(value.code)
}
