/*
 * Offers Java-callable one-byte conversions that go straight to ByteKt and ByteArrayKt. The class
 * holds no state, and its private constructor blocks instances.
 */
package app.bytes;

/** The names the wire values call for one-byte conversions (ByteKt, ByteArrayKt). */
public final class UByteConversions {
    private UByteConversions() {
    }

    public static byte[] toUByteArray(byte value) {
        return ByteKt.toByteArray(value);
    }

    /** The single byte of a one-byte payload; other sizes throw. */
    public static byte toUByte(byte[] bytes) {
        return ByteArrayKt.toSingleByte(bytes);
    }
}
