/*
 * Turns a BigInteger into a byte array of the requested length, starting from its big-endian
 * two's-complement bytes: longer results lose leading zero bytes through ByteArrayKt.trimToSize,
 * and shorter ones are right-aligned in a zero-filled array.
 */
package app.bytes;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;

public abstract class BigIntegerKt {
    public static final byte[] toFixedBytes(BigInteger bigInteger, int size) {
        Intrinsics.checkNotNullParameter(bigInteger, "<this>");
        byte[] byteArray = bigInteger.toByteArray();
        // Example: 255 gives [0x00, 0xFF], so size 1 trims it to [0xFF].
        if (byteArray.length > size) {
            Intrinsics.checkNotNull(byteArray);
            return ByteArrayKt.trimToSize(byteArray, size);
        }
        if (byteArray.length < size) {
            Intrinsics.checkNotNull(byteArray);
            int length = byteArray.length;
            // copyInto writes at offset size - length and returns the new array: [0x00, 0xFF] with
            // size 4 becomes [0, 0, 0, 0xFF].
            return ArraysKt.copyInto(byteArray, new byte[size], size - length, 0, length);
        }
        Intrinsics.checkNotNull(byteArray);
        return byteArray;
    }
}
