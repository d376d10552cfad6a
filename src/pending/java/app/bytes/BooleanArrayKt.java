package app.bytes;

import i9.UByte;
import x9.Intrinsics;

public abstract class BooleanArrayKt {
    /**
     * The first flag becomes the highest bit, and only the last eight survive the byte cast. For
     * example, [true, false, true] gives 5.
     */
    public static final byte packBits(boolean[] bArr) {
        Intrinsics.g(bArr, "<this>");
        int i3 = 0;
        for (boolean z2 : bArr) {
            i3 <<= 1;
            if (z2) {
                i3 |= 1;
            }
        }
        return UByte.g((byte) i3);
    }
}
