/*
 * Encodes a boolean as a single byte, 1 for true and 0 for false.
 */
package app.bytes;

public abstract class BooleanKt {
    public static final byte[] toByteArray(boolean z) {
        if (z) {
            return new byte[]{1};
        }
        return new byte[]{0};
    }
}
