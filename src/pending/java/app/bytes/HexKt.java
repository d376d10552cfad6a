package app.bytes;

import F9.SequencesKt;
import G9.p_2;
import app.bytes.UByteArray;
import j9.ArraysKt;
import j9.CollectionsKt;
import x9.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;

public abstract class HexKt {
    private static final String stripX(String str) {
        return p_2.v0(str, 'x', null, 2, null);
    }

    public static final byte[] hexToBytes(String str) {
        Intrinsics.g(str, "<this>");
        String stripped = stripX(str);
        String hex = p_2.y(stripped, " ", "", false, 4, null);
        // Spaces are stripped before this check. An odd digit count left afterwards throws
        // IllegalArgumentException.
        if (hex.length() % 2 == 0) {
            // parses the string two hex digits at a time
            Iterator it = SequencesKt.l(p_2.D0(hex, 2), ParseHexByte.INSTANCE).iterator();
            // Each pair of digits yields exactly one byte, so the iterator is read exactly size
            // times.
            int size = hex.length() / 2;
            byte[] bytes = new byte[size];
            for (int index = 0; index < size; index++) {
                bytes[index] = ((Number) it.next()).byteValue();
            }
            return bytes;
        }
        throw new IllegalArgumentException(("Hexadecimal String must have even length: " + hex).toString());
    }

    /**
     * copyOf returns a separate array, so changes to the result do not reach the one hexToBytes
     * produced.
     */
    public static final byte[] hexToBytesCopy(String str) {
        Intrinsics.g(str, "<this>");
        byte[] bytes = hexToBytes(str);
        return UByteArray.g(Arrays.copyOf(bytes, bytes.length));
    }

    /**
     * A null array gives the text "null" instead of throwing.
     */
    public static final String toHexString(byte[] bArr) {
        String prefix = bArr != null ? toPrefixedHex(bArr, "0x") : null;
        return prefix == null ? "null" : prefix;
    }

    /**
     * Each byte goes through FormatByteHex. The prefix is written once, and there is no separator
     * between bytes.
     */
    public static final String toPrefixedHex(byte[] bArr, String str) {
        Intrinsics.g(bArr, "<this>");
        Intrinsics.g(str, "prefix");
        return ArraysKt.c0(bArr, "", str, null, 0, null, FormatByteHex.INSTANCE, 28, null);
    }

    public static String toPrefixedHex$default(byte[] bArr, String str, int i3, Object marker) {
        if ((i3 & 1) != 0) {
            str = "";
        }
        return toPrefixedHex(bArr, str);
    }

    /**
     * When spaced is true, a space follows the prefix and also separates the bytes.
     */
    public static final String toSeparatedHex(byte[] bArr, String str, boolean z) {
        Intrinsics.g(bArr, "$this$toHexString");
        Intrinsics.g(str, "prefix");
        if (z) {
            str = str + " ";
        }
        String str2 = "";
        if (z) {
            str2 = " ";
        }
        return CollectionsKt.l0(UByteArray.b(bArr), str2, str, null, 0, null, FormatCodeMatcherHex.INSTANCE, 28, null);
    }

    /**
     * Mask bit 1 selects the empty prefix, and bit 2 turns spacing off.
     */
    public static String toSeparatedHex$default(byte[] bArr, String str, boolean z, int i3, Object marker) {
        if ((i3 & 1) != 0) {
            str = "";
        }
        if ((i3 & 2) != 0) {
            z = false;
        }
        return toSeparatedHex(bArr, str, z);
    }
}
