/*
 * Packs booleans into one byte with the first element highest, so [true, false, true] gives 0b101;
 * bits past the eighth are lost in the byte cast.
 */
package app.bytes;

import bridge.ProtoLowBridges;
import kotlin.UByte;
import kotlin.jvm.internal.Intrinsics;

public abstract class BooleanArrayKt {
    public static final byte packBits(boolean[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        int i3 = 0;
        for (boolean z2 : bArr) {
            i3 <<= 1;
            if (z2) {
                i3 |= 1;
            }
        }
        return ProtoLowBridges.uByte((byte) i3);
    }
}
