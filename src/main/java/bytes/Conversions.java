/*
 * Static pass-throughs to two UByteArrayKt functions; the private constructor leaves the static
 * calls as the only way in.
 */
package bytes;

import app.bytes.UByteArrayKt;

/** The names the unsigned-value decoders call for two app.bytes conversions. */
public final class Conversions {
    private Conversions() {
    }

    /** Positions of the set bits of a 4-byte unsigned value (default-argument form). */
    public static int[] toIntArray(byte[] bytes, int lastBit, int mask, Object marker) {
        // Kotlin's default-argument entry point: each set bit of mask makes the matching parameter
        // take its default value instead of the one passed.
        return UByteArrayKt.positiveBitPositions$default(bytes, lastBit, mask, marker);
    }

    /** Two big-endian bytes as an unsigned short. */
    public static short toShort(byte[] bytes) {
        return UByteArrayKt.bytesToUShort(bytes);
    }
}
