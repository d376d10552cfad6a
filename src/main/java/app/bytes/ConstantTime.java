/*
 * Compares byte arrays in a time set by the first array's length, not by where the arrays first
 * differ.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantTime {
    public static final ConstantTime INSTANCE = new ConstantTime();

    private ConstantTime() {
    }

    // compares every byte regardless of where the first difference is
    public final boolean equalsConstantTime(byte[] bArr, byte[] bArr2) {
        if (Intrinsics.areEqual(bArr, bArr2)) {
            return true;
        }
        if (bArr == null || bArr2 == null) {
            return false;
        }
        int length = bArr.length;
        int length2 = bArr2.length;
        if (length2 == 0) {
            return length == 0;
        }
        int diff = length - length2;
        for (int index = 0; index < length; index++) {
            // diff is non-zero from the start when the lengths differ, and OR never clears bits.
            // (index - length2) >>> 31 is 1 only while index < length2, so later indices read
            // bArr2[0] instead of running past the end.
            diff |= bArr[index] ^ bArr2[((index - length2) >>> 31) * index];
        }
        return diff == 0;
    }
}
