/*
 * Forwards a zero test and a single-byte extraction to ByteKt and ByteArrayKt. The private
 * constructor keeps the class a static holder.
 */
package app.bytes;

/** The names the SCF decoders call for two one-byte helpers of ByteKt and ByteArrayKt. */
public final class UByteKt {
    private UByteKt() {
    }

    public static boolean isZero(byte value) {
        return ByteKt.isZero(value);
    }

    /** The single byte of a one-byte payload; other sizes throw. */
    public static byte singleByte(byte[] bytes) {
        return ByteArrayKt.toSingleByte(bytes);
    }
}
