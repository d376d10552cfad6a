/*
 * Static pass-through to ShortBytesKt.shortToBytes; the class holds no state and cannot be
 * instantiated.
 */
package bytes;

import app.bytes.ShortBytesKt;

/** The name the unsigned-value decoders call for ShortBytesKt.shortToBytes. */
public final class ShortBytes {
    private ShortBytes() {
    }

    public static byte[] toByteArray(short value) {
        return ShortBytesKt.shortToBytes(value);
    }
}
