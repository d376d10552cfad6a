/*
 * Returns element zero through Kotlin's first, which throws NoSuchElementException when the array
 * is empty.
 */
package bytes;

import kotlin.collections.ArraysKt;

/** The name Acknowledgement calls for the first byte of a payload. */
public final class ByteArrayAccess {
    private ByteArrayAccess() {
    }

    public static byte first(byte[] bytes) {
        return ArraysKt.first(bytes);
    }
}
