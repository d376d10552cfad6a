/*
 * Small byte helpers that test for zero and wrap one byte into a one-element array.
 */
package app.bytes;

public abstract class ByteKt {
    public static final boolean isNonZero(byte b) {
        return !isZero(b);
    }

    public static final boolean isZero(byte b) {
        return b == 0;
    }

    public static final byte[] toByteArray(byte b) {
        return new byte[]{b};
    }
}
