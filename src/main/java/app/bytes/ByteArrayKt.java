/*
 * Byte-array helpers that compare arrays in constant time, check exact sizes and decode big-endian
 * byte, short and int values. They also trim leading zero bytes, which BigIntegerKt.toFixedBytes
 * relies on.
 */
package app.bytes;

import kotlin.ranges.IntRange;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ByteArrayKt {
    public static final boolean contentEquals(byte[] bArr, byte[] bArr2) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        Intrinsics.checkNotNullParameter(bArr2, "other");
        // Delegates to ConstantTime, so the time taken does not depend on where the arrays first
        // differ.
        return ConstantTime.INSTANCE.equalsConstantTime(bArr, bArr2);
    }

    public static final void requireSize(byte[] bArr, int size) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        if (bArr.length != size) {
            // toSingleByte and toShort rely on this to reject every other length, including longer
            // arrays.
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static final byte toSingleByte(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        requireSize(bArr, 1);
        return ArraysKt.first(bArr);
    }

    public static final int toInt(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        if (bArr.length != 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Big-endian: [0x12, 0x34, 0x56, 0x78] gives 0x12345678. bArr[0] needs no mask because the
        // 24-bit shift pushes its sign-extension bits out.
        return (bArr[0] << 24) | ((bArr[2] & 255) << 8) | ((bArr[1] & 255) << 16) | (bArr[3] & 255);
    }

    public static final short toShort(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        requireSize(bArr, 2);
        // The exact-size check runs first because ByteCodec.toShort accepts longer arrays and
        // reads only their first two bytes.
        return ByteCodec.INSTANCE.toShort(bArr);
    }

    // drops leading zero bytes until the array has the requested size or a non-zero byte is reached
    public static final byte[] trimToSize(byte[] bArr, int size) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        if (bArr.length < size) {
            throw new IllegalArgumentException(("Byte array is too small to be trimmed to size of " + size).toString());
        }
        if (bArr.length == size) {
            return bArr;
        }
        int lastIndex = ArraysKt.getLastIndex(bArr);
        int start = 0;
        if (lastIndex >= 0) {
            // start counts the leading zeros dropped so far, and the lastIndex break ends the walk
            // once every byte has been examined. Example: [0, 0, 5] with size 1 drops both zeros,
            // while [0, 5, 6] stops after one zero and returns [5, 6].
            for (int index = 0; bArr.length - start != size && !ByteKt.isNonZero(bArr[index]); index++) {
                start++;
                if (index == lastIndex) {
                    break;
                }
            }
        }
        // The range is inclusive, so when every byte was dropped and start passes lastIndex, the
        // result is empty.
        return ArraysKt.sliceArray(bArr, new IntRange(start, ArraysKt.getLastIndex(bArr)));
    }
}
