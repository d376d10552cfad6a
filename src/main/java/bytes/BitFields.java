/*
 * Wraps the ByteCodec singleton in a static method, so Java callers need no INSTANCE reference to
 * reach intToBytes.
 */
package bytes;

import app.bytes.ByteCodec;

/** The name the unsigned-value decoders call for ByteCodec.intToBytes (4 bytes, big-endian). */
public final class BitFields {
    private BitFields() {
    }

    public static byte[] fromInt(int value) {
        return ByteCodec.INSTANCE.intToBytes(value);
    }
}
