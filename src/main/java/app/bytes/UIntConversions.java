/*
 * Turns an int into its bytes through the shared ByteCodec instance, with nothing cached.
 */
package app.bytes;

/** The name the wire values call for ByteCodec.intToBytes (4 bytes, big-endian). */
public final class UIntConversions {
    private UIntConversions() {
    }

    public static byte[] toUByteArray(int value) {
        return ByteCodec.INSTANCE.intToBytes(value);
    }
}
