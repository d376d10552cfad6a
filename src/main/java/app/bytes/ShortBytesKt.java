/*
 * Converts a short to a byte array by delegating to ByteCodec, under two equivalent names.
 */
package app.bytes;

public abstract class ShortBytesKt {
    public static final byte[] shortToBytes(short s) {
        return ByteCodec.INSTANCE.shortToBytes(s);
    }

    // The name ShortValue calls.
    public static final byte[] toBytes(short s) {
        return shortToBytes(s);
    }
}
