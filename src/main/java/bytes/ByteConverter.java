/*
 * Static pass-through to UByteArrayKt.bytesToUShort; the result is a Java short, so unsigned
 * values above 32767 read as negative.
 */
package bytes;

import app.bytes.UByteArrayKt;

/** The name app.canbus.DeviceError calls for UByteArrayKt.bytesToUShort. */
public final class ByteConverter {
    private ByteConverter() {
    }

    /** Two big-endian bytes as an unsigned short. */
    public static short bytesToUShort(byte[] bytes) {
        return UByteArrayKt.bytesToUShort(bytes);
    }
}
