/*
 * Converts hex text to byte arrays and back. Parsing drops everything up to the first 'x' and
 * every space, then ParseHexByte turns each pair of digits into a byte. Formatting joins the
 * per-byte strings from the Format function objects with an optional prefix and separator. The
 * $default methods fill in omitted arguments from a bit mask.
 */
package app.bytes;

import bridge.ProtoLowBridges;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;

public abstract class HexKt {
    private static final String stripX(String str) {
        // Returns the text after the first 'x', or the whole string when it has none, so "0x0a"
        // becomes "0a".
        return StringsKt.substringAfter(str, 'x', str);
    }

    public static final byte[] hexToBytes(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String stripped = stripX(str);
        String hex = StringsKt.replace(stripped, " ", "", false);
        // Example: "0x0a 1b" becomes "0a1b" and parses to [0x0a, 0x1b]. An odd digit count throws
        // before any parsing, and a non-hex digit makes ParseHexByte throw NumberFormatException.
        if (hex.length() % 2 == 0) {
            // parses the string two hex digits at a time
            Iterator it = SequencesKt.map(StringsKt.chunkedSequence(hex, 2), ParseHexByte.INSTANCE).iterator();
            int size = hex.length() / 2;
            byte[] bytes = new byte[size];
            for (int index = 0; index < size; index++) {
                bytes[index] = ((Number) it.next()).byteValue();
            }
            return bytes;
        }
        throw new IllegalArgumentException(("Hexadecimal String must have even length: " + hex).toString());
    }

    public static final byte[] hexToBytesCopy(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = hexToBytes(str);
        return ProtoLowBridges.uByteArray(Arrays.copyOf(bytes, bytes.length));
    }

    public static final String toHexString(byte[] bArr) {
        // A null array prints as "null"; any other array prints its bytes after a "0x" prefix.
        String prefix = bArr != null ? toPrefixedHex(bArr, "0x") : null;
        return prefix == null ? "null" : prefix;
    }

    public static final String toPrefixedHex(byte[] bArr, String str) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        Intrinsics.checkNotNullParameter(str, "prefix");
        // A limit of -1 means no truncation, so "..." is never appended.
        return ArraysKt.joinToString(bArr, "", str, "", -1, "...", FormatByteHex.INSTANCE);
    }

    public static String toPrefixedHex$default(byte[] bArr, String str, int i3, Object marker) {
        // Bit 0 of the mask marks an omitted prefix, which becomes an empty string.
        if ((i3 & 1) != 0) {
            str = "";
        }
        return toPrefixedHex(bArr, str);
    }

    public static final String toSeparatedHex(byte[] bArr, String str, boolean z) {
        Intrinsics.checkNotNullParameter(bArr, "$this$toHexString");
        if (str == null) str = "";
        // With spacing on, the prefix gains a trailing space and the bytes are separated by
        // spaces: prefix "0x" and [0x0a, 0x1b] give "0x 0a 1b", and with spacing off the same call
        // gives "0x0a1b".
        if (z) {
            str = str + " ";
        }
        String str2 = "";
        if (z) {
            str2 = " ";
        }
        return CollectionsKt.joinToString(ProtoLowBridges.uByteArrayBox(bArr), str2, str, "", -1, "...", FormatCodeMatcherHex.INSTANCE);
    }

    public static String toSeparatedHex$default(byte[] bArr, String str, boolean z, int i3, Object marker) {
        // Bit 0 marks an omitted prefix and bit 1 an omitted spacing flag; mask 3 therefore gives
        // plain unspaced hex.
        if ((i3 & 1) != 0) {
            str = "";
        }
        if ((i3 & 2) != 0) {
            z = false;
        }
        return toSeparatedHex(bArr, str, z);
    }
}
