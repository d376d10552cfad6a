package app.bytes;

import i9.A_2;
import i9.C_2;
import i9.F_2;
import j9.K_2;
import logging.Logs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class UByteArrayKt {
    public static final long bytesToULong(byte[] bytes) {
        x9.t_2.g(bytes, "$this$toULong");
        // Throws IllegalArgumentException unless the array is exactly 8 bytes; it never pads or
        // truncates.
        requireSize(bytes, 8);
        ByteCodec byteCodec = ByteCodec.INSTANCE;
        // The codec receives a copy, so the caller's array cannot be changed through it.
        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
        x9.t_2.f(copyOf, "copyOf(...)");
        return C_2.g(byteCodec.toLong(copyOf));
    }

    public static final short bytesToUShort(byte[] bytes) {
        x9.t_2.g(bytes, "$this$toUShort");
        // Exactly 2 bytes are required.
        requireSize(bytes, 2);
        ByteCodec byteCodec = ByteCodec.INSTANCE;
        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
        x9.t_2.f(copyOf, "copyOf(...)");
        return F_2.g(byteCodec.toShort(copyOf));
    }

    public static final int bytesToUInt(byte[] bytes) {
        x9.t_2.g(bytes, "$this$toUInt");
        // Exactly 4 bytes are required.
        requireSize(bytes, 4);
        ByteCodec byteCodec = ByteCodec.INSTANCE;
        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
        x9.t_2.f(copyOf, "copyOf(...)");
        return A_2.g(byteCodec.toInt(copyOf));
    }

    public static final boolean toBool(byte[] bytes) {
        x9.t_2.g(bytes, "$this$toBool");
        // Any nonzero value in the selected byte counts as true, not only 1.
        return A_2.g(i9.y_2.g(j9.l_2.N(bytes)) & 0xff) != 0;
    }

    public static final byte[] copyRange(byte[] bytes, D9.i_2 range) {
        x9.t_2.g(bytes, "$this$copyOfRange");
        x9.t_2.g(range, "range");
        // The range end is inclusive, so 1 is added to get the exclusive end; range 2..4 copies 3
        // bytes.
        return i9.z_2.g(j9.l_2.o(bytes, range.p(), range.u() + 1));
    }

    public static final String getNumericRepresentation(byte[] bytes) {
        x9.t_2.g(bytes, "$this$getNumericRepresentation");
        // Padding to at least one byte makes an empty array print "0", and trimming keeps at least
        // one byte; {0,0,0,5} is trimmed to {5} and prints "5".
        byte[] trimmed = trimLeadingZeroes(padStart$default(bytes, 1, (byte) 0, 2, null), 1);
        if (i9.z_2.H(trimmed) == 1) {
            return i9.y_2.k(ScenarioMapper.single(trimmed));
        }
        if (i9.z_2.H(trimmed) == 2) {
            return F_2.k(bytesToUShort(trimmed));
        }
        if (2 < i9.z_2.H(trimmed) && i9.z_2.H(trimmed) <= 4) {
            // Lengths 3 and 4 are padded to 4 bytes so they are read as an unsigned int.
            return Integer.toUnsignedString(bytesToUInt(padStart$default(trimmed, 4, (byte) 0, 2, null)));
        }
        if (4 < i9.z_2.H(trimmed) && i9.z_2.H(trimmed) <= 8) {
            // Lengths 5 to 8 are padded to 8 bytes and printed unsigned, so the top bit never
            // gives a minus sign.
            return Long.toUnsignedString(bytesToULong(padStart$default(trimmed, 8, (byte) 0, 2, null)));
        }
        // Only arrays that are still longer than 8 bytes after trimming reach this point.
        throw new IllegalStateException(("Array is larger than 8 bytes (Long) <" + i9.z_2.M(bytes) + ">.").toString());
    }

    public static final String joinBytesToString(byte[] bytes, String prefix, String separator) {
        x9.t_2.g(prefix, "prefix");
        x9.t_2.g(separator, "separator");
        ArrayList list;
        // A null array passes a null list on to joinHex instead of failing here.
        if (bytes != null) {
            list = new ArrayList<>(i9.z_2.H(bytes));
            int size = i9.z_2.H(bytes);
            for (int position = 0; position < size; position++) {
                list.add(i9.y_2.c(i9.z_2.E(bytes, position)));
            }
        } else {
            list = null;
        }
        return ListKt.joinHex(list, prefix, separator);
    }

    public static final i9.r_2 mapBoolAtIndex(byte[] bytes, int index, w9.l_2 creator) {
        x9.t_2.g(bytes, "$this$boolFromIndex");
        x9.t_2.g(creator, "creator");
        i9.r_2 parsed = parseBoolAtIndex(bytes, index);
        Boolean value = (Boolean) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        // Every map*AtIndex method calls creator only on success and otherwise returns (null, -1).
        // The second value is the index just past the bytes read, so reads can be chained.
        return value != null ? i9.x_2.a(creator.i(value), Integer.valueOf(nextIndex)) : i9.x_2.a(null, -1);
    }

    public static i9.r_2 mapBoolAtIndex$default(byte[] bytes, int index, w9.l_2 creator, int mask, Object marker) {
        // Bit 1 of mask means index was omitted, so reading starts at 0.
        if ((mask & 1) != 0) {
            index = 0;
        }
        return mapBoolAtIndex(bytes, index, creator);
    }

    public static final i9.r_2 mapByteAtIndex(byte[] bytes, int index, w9.l_2 creator) {
        x9.t_2.g(bytes, "$this$byteFromIndex");
        x9.t_2.g(creator, "creator");
        i9.r_2 parsed = parseByteAtIndex(bytes, index);
        Byte value = (Byte) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        return value != null ? i9.x_2.a(creator.i(value), Integer.valueOf(nextIndex)) : i9.x_2.a(null, -1);
    }

    public static final i9.r_2 mapIntAtIndex(byte[] bytes, int index, w9.l_2 creator) {
        x9.t_2.g(bytes, "$this$intFromIndex");
        x9.t_2.g(creator, "creator");
        i9.r_2 parsed = parseIntAtIndex(bytes, index);
        Integer value = (Integer) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        return value != null ? i9.x_2.a(creator.i(value), Integer.valueOf(nextIndex)) : i9.x_2.a(null, -1);
    }

    public static final i9.r_2 mapShortAtIndex(byte[] bytes, int index, w9.l_2 creator) {
        x9.t_2.g(bytes, "$this$shortFromIndex");
        x9.t_2.g(creator, "creator");
        i9.r_2 parsed = parseShortAtIndex(bytes, index);
        Short value = (Short) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        return value != null ? i9.x_2.a(creator.i(value), Integer.valueOf(nextIndex)) : i9.x_2.a(null, -1);
    }

    public static final i9.r_2 mapStringAtIndex(byte[] bytes, int index, w9.l_2 creator) {
        x9.t_2.g(bytes, "$this$stringAtIndex");
        x9.t_2.g(creator, "creator");
        i9.r_2 parsed = parseStringAtIndex(bytes, index);
        String value = (String) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        return value != null ? i9.x_2.a(creator.i(value), Integer.valueOf(nextIndex)) : i9.x_2.a(null, -1);
    }

    public static final i9.r_2 parseUByteArrayAtIndex(byte[] bytes, int index, int length) {
        x9.t_2.g(bytes, "$this$parseUByteArrayAtIndex");
        // The caller must pass a non-negative index and length; only the upper bound is checked
        // here.
        int end = length + index;
        // When too few bytes remain, this logs a warning and returns (null, -1) instead of
        // throwing.
        if (i9.z_2.H(bytes) < end) {
            Logs.warning$default("UByteArray", "Parsing UByteArray at index " + index + " failed <" + HexKt.toSeparatedHex(bytes, null, false, 3, null) + ">.", null, 4, null);
            return i9.x_2.a(null, -1);
        }
        return i9.x_2.a(i9.z_2.b(i9.z_2.g(j9.l_2.o(bytes, index, end))), Integer.valueOf(end));
    }

    // The first byte at the index holds the length of the array that follows it.
    public static final i9.r_2 parseUByteArrayWhenFirstIsLengthAtIndex(byte[] bytes, int index) {
        x9.t_2.g(bytes, "$this$parseUByteArrayWhenFirstIsLengthAtIndex");
        i9.r_2 parsed = parseUByteAtIndex(bytes, index);
        i9.y_2 length = (i9.y_2) parsed.a();
        int start = ((Number) parsed.b()).intValue();
        if (length == null) {
            return i9.x_2.a(null, -1);
        }
        // The length byte is unsigned, so 0 to 255 bytes may follow. For {2,a,b,c} at index 0 the
        // result is {a,b} and the next index is 3.
        int end = length.l() + start;
        if (i9.z_2.H(bytes) < end) {
            Logs.warning$default("UByteArray", "Parsing UByteArray of size " + length + " at index " + index + " failed <" + HexKt.toSeparatedHex(bytes, null, false, 3, null) + ">.", null, 4, null);
            return i9.x_2.a(null, -1);
        }
        return i9.x_2.a(i9.z_2.b(i9.z_2.g(j9.l_2.o(bytes, start, end))), Integer.valueOf(end));
    }

    public static final i9.r_2 mapUByteArrayAtIndex(byte[] bytes, int index, int length, w9.l_2 creator) {
        x9.t_2.g(bytes, "$this$ubyteArrayFromIndex");
        x9.t_2.g(creator, "creator");
        i9.r_2 parsed = parseUByteArrayAtIndex(bytes, index, length);
        i9.z_2 value = (i9.z_2) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        return value != null ? i9.x_2.a(creator.i(value), Integer.valueOf(nextIndex)) : i9.x_2.a(null, -1);
    }

    public static final i9.r_2 mapUByteArrayWithLengthAtIndex(byte[] bytes, int index, w9.l_2 creator) {
        x9.t_2.g(bytes, "$this$ubyteArrayWhenFirstIsLengthAtIndex");
        x9.t_2.g(creator, "creator");
        i9.r_2 parsed = parseUByteArrayWhenFirstIsLengthAtIndex(bytes, index);
        i9.z_2 value = (i9.z_2) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        return value != null ? i9.x_2.a(creator.i(value), Integer.valueOf(nextIndex)) : i9.x_2.a(null, -1);
    }

    public static final i9.r_2 mapUByteAtIndex(byte[] bytes, int index, w9.l_2 creator) {
        x9.t_2.g(bytes, "$this$ubyteFromIndex");
        x9.t_2.g(creator, "creator");
        i9.r_2 parsed = parseUByteAtIndex(bytes, index);
        i9.y_2 value = (i9.y_2) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        return value != null ? i9.x_2.a(creator.i(value), Integer.valueOf(nextIndex)) : i9.x_2.a(null, -1);
    }

    public static i9.r_2 mapUByteAtIndex$default(byte[] bytes, int index, w9.l_2 creator, int mask, Object marker) {
        if ((mask & 1) != 0) {
            index = 0;
        }
        return mapUByteAtIndex(bytes, index, creator);
    }

    public static final i9.r_2 mapUIntAtIndex(byte[] bytes, int index, w9.l_2 creator) {
        x9.t_2.g(bytes, "$this$uintFromIndex");
        x9.t_2.g(creator, "creator");
        i9.r_2 parsed = parseUIntAtIndex(bytes, index);
        A_2 value = (A_2) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        return value != null ? i9.x_2.a(creator.i(value), Integer.valueOf(nextIndex)) : i9.x_2.a(null, -1);
    }

    public static final i9.r_2 mapUShortAtIndex(byte[] bytes, int index, w9.l_2 creator) {
        x9.t_2.g(bytes, "$this$ushortFromIndex");
        x9.t_2.g(creator, "creator");
        i9.r_2 parsed = parseUShortAtIndex(bytes, index);
        F_2 value = (F_2) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        return value != null ? i9.x_2.a(creator.i(value), Integer.valueOf(nextIndex)) : i9.x_2.a(null, -1);
    }

    public static i9.r_2 mapUShortAtIndex$default(byte[] bytes, int index, w9.l_2 creator, int mask, Object marker) {
        if ((mask & 1) != 0) {
            index = 0;
        }
        return mapUShortAtIndex(bytes, index, creator);
    }

    public static final byte[] padStart(byte[] bytes, int size, byte fill) {
        x9.t_2.g(bytes, "$this$padStart");
        // An array that is already long enough is returned as the same object and never truncated.
        if (i9.z_2.H(bytes) >= size) {
            return bytes;
        }
        byte[] filled = new byte[size];
        for (int position = 0; position < size; position++) {
            filled[position] = fill;
        }
        byte[] padded = i9.z_2.g(filled);
        // The original bytes go at the end, so {1,2} padded to 4 becomes {0,0,1,2}.
        j9.l_2.e(bytes, padded, size - i9.z_2.H(bytes), 0, i9.z_2.H(bytes));
        return padded;
    }

    public static byte[] padStart$default(byte[] bytes, int size, byte fill, int mask, Object marker) {
        // Bit 2 of mask means fill was omitted, so zero bytes are used.
        if ((mask & 2) != 0) {
            fill = 0;
        }
        return padStart(bytes, size, fill);
    }

    public static final i9.r_2 parseBoolAtIndex(byte[] bytes, int index) {
        x9.t_2.g(bytes, "$this$parseBoolAtIndex");
        boolean z = true;
        // Every parse*AtIndex method throws IllegalArgumentException for a negative index. A short
        // array gives (null, -1) and a warning instead.
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A Boolean takes one byte.
        int nextIndex = index + 1;
        if (i9.z_2.H(bytes) >= nextIndex) {
            return i9.x_2.a(Boolean.valueOf(toBool(ScenarioMapper.toByteArray(i9.z_2.E(bytes, index)))), Integer.valueOf(nextIndex));
        }
        Logs.warning$default("UByteArray", "Parsing Boolean at index " + index + " failed <" + HexKt.toSeparatedHex(bytes, null, false, 3, null) + ">.", null, 4, null);
        return i9.x_2.a(null, -1);
    }

    public static final i9.r_2 parseByteAtIndex(byte[] bytes, int index) {
        x9.t_2.g(bytes, "$this$parseByteAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int nextIndex = index + 1;
        if (i9.z_2.H(bytes) >= nextIndex) {
            return i9.x_2.a(ByteArrayKt.toSingleByte(j9.l_2.o(Arrays.copyOf(bytes, bytes.length), index, nextIndex)), Integer.valueOf(nextIndex));
        }
        Logs.warning$default("UByteArray", "Parsing Byte at index " + index + " failed <" + HexKt.toSeparatedHex(bytes, null, false, 3, null) + ">.", null, 4, null);
        return i9.x_2.a(null, -1);
    }

    public static final i9.r_2 parseIntAtIndex(byte[] bytes, int index) {
        x9.t_2.g(bytes, "$this$parseIntAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // An Int takes 4 bytes. A Short takes 2 and a Byte takes 1, and nextIndex advances by that
        // width.
        int nextIndex = index + 4;
        if (i9.z_2.H(bytes) >= nextIndex) {
            return i9.x_2.a(ByteArrayKt.toInt(j9.l_2.o(Arrays.copyOf(bytes, bytes.length), index, nextIndex)), Integer.valueOf(nextIndex));
        }
        Logs.warning$default("UByteArray", "Parsing Int at index " + index + " failed <" + HexKt.toSeparatedHex(bytes, null, false, 3, null) + ">.", null, 4, null);
        return i9.x_2.a(null, -1);
    }

    public static final i9.r_2 parseShortAtIndex(byte[] bytes, int index) {
        x9.t_2.g(bytes, "$this$parseShortAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int nextIndex = index + 2;
        if (i9.z_2.H(bytes) >= nextIndex) {
            return i9.x_2.a(ByteArrayKt.toShort(j9.l_2.o(Arrays.copyOf(bytes, bytes.length), index, nextIndex)), Integer.valueOf(nextIndex));
        }
        Logs.warning$default("UByteArray", "Parsing Short at index " + index + " failed <" + HexKt.toSeparatedHex(bytes, null, false, 3, null) + ">.", null, 4, null);
        return i9.x_2.a(null, -1);
    }

    public static final i9.r_2 parseStringAtIndex(byte[] bytes, int index) {
        x9.t_2.g(bytes, "$this$parseStringAtIndex");
        // The string is length-prefixed like parseUByteArrayWhenFirstIsLengthAtIndex, so its
        // failures pass through here as (null, -1).
        i9.r_2 parsed = parseUByteArrayWhenFirstIsLengthAtIndex(bytes, index);
        i9.z_2 value = (i9.z_2) parsed.a();
        int nextIndex = ((Number) parsed.b()).intValue();
        if (value == null) {
            return i9.x_2.a(null, -1);
        }
        byte[] copyOf = Arrays.copyOf(value.N(), value.N().length);
        x9.t_2.f(copyOf, "copyOf(...)");
        return i9.x_2.a(G9.p_2.r(copyOf), Integer.valueOf(nextIndex));
    }

    public static final i9.r_2 parseUByteAtIndex(byte[] bytes, int index) {
        x9.t_2.g(bytes, "$this$parseUByteAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int nextIndex = index + 1;
        if (i9.z_2.H(bytes) >= nextIndex) {
            return i9.x_2.a(i9.y_2.c(i9.z_2.E(bytes, index)), Integer.valueOf(nextIndex));
        }
        Logs.warning$default("UByteArray", "Parsing UByte at index " + index + " failed <" + HexKt.toSeparatedHex(bytes, null, false, 3, null) + ">.", null, 4, null);
        return i9.x_2.a(null, -1);
    }

    public static final i9.r_2 parseUIntAtIndex(byte[] bytes, int index) {
        x9.t_2.g(bytes, "$this$parseUIntAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int nextIndex = index + 4;
        // The 4-byte slice meets requireSize in bytesToUInt.
        if (i9.z_2.H(bytes) >= nextIndex) {
            return i9.x_2.a(A_2.c(bytesToUInt(i9.z_2.g(j9.l_2.o(bytes, index, nextIndex)))), Integer.valueOf(nextIndex));
        }
        Logs.warning$default("UByteArray", "Parsing UInt at index " + index + " failed <" + HexKt.toSeparatedHex(bytes, null, false, 3, null) + ">.", null, 4, null);
        return i9.x_2.a(null, -1);
    }

    public static final i9.r_2 parseUShortAtIndex(byte[] bytes, int index) {
        x9.t_2.g(bytes, "$this$parseUShortAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int nextIndex = index + 2;
        if (i9.z_2.H(bytes) >= nextIndex) {
            return i9.x_2.a(F_2.c(bytesToUShort(i9.z_2.g(j9.l_2.o(bytes, index, nextIndex)))), Integer.valueOf(nextIndex));
        }
        Logs.warning$default("UByteArray", "Parsing UShort at index " + index + " failed <" + HexKt.toSeparatedHex(bytes, null, false, 3, null) + ">.", null, 4, null);
        return i9.x_2.a(null, -1);
    }

    // Reads the four bytes as an unsigned int and returns the positions of the set bits up to the given one.
    public static final int[] positiveBitPositions(byte[] bytes, int lastBit) {
        x9.t_2.g(bytes, "$this$positiveBitPositions");
        // The range is inclusive of lastBit, and bytes must be exactly 4 long because bytesToUInt
        // requires it. Keep lastBit at most 31: Java masks an int shift distance to 5 bits, so bit
        // 32 would read bit 0 again.
        Iterable intRange = new D9.i_2(0, lastBit);
        Collection bits = new ArrayList<>(j9.s_2.u(intRange, 10));
        Iterator iterator = intRange.iterator();
        while (iterator.hasNext()) {
            int shift = ((K_2) iterator).b();
            // Bit 0 is the lowest bit of the unsigned value, so a value of 5 gives positions {0,
            // 2}.
            bits.add(ScenarioMapper.toInt(i9.y_2.g((byte) A_2.g(A_2.g(bytesToUInt(bytes) >>> shift) & 1))));
        }
        boolean[] flags = j9.s_2.F0(bits);
        Collection positions = new ArrayList<>(flags.length);
        int position = 0;
        for (boolean flag : flags) {
            int nextPosition = position + 1;
            // A clear bit adds null so that position stays in step with the index. Only set
            // positions reach the result.
            positions.add(flag ? Integer.valueOf(position) : null);
            position = nextPosition;
        }
        return j9.s_2.K0((Collection) j9.s_2.Z(positions));
    }

    public static int[] positiveBitPositions$default(byte[] bytes, int lastBit, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // 31 covers every bit of a 4-byte value.
            lastBit = 31;
        }
        return positiveBitPositions(bytes, lastBit);
    }

    public static final void requireSize(byte[] bytes, int size) {
        x9.t_2.g(bytes, "$this$requireSize");
        // Any length other than the exact size is rejected, whether longer or shorter.
        if (i9.z_2.H(bytes) != size) {
            throw new IllegalArgumentException(("Expected size <" + size + ">, actual <" + i9.z_2.H(bytes) + ">").toString());
        }
    }

    public static final byte[] trimLeadingZeroes(byte[] bytes, int size) {
        x9.t_2.g(bytes, "$this$trimLeadingZeroes");
        // size is the minimum length to keep, and an array shorter than it is rejected.
        if (i9.z_2.H(bytes) < size) {
            throw new IllegalArgumentException(("Byte array is too small to be trimmed to size of " + size).toString());
        }
        if (i9.z_2.H(bytes) == size) {
            return bytes;
        }
        int limit = j9.l_2.Q(bytes) + 1;
        int position = 0;
        int trimmed = 0;
        while (true) {
            if (position >= limit) {
                break;
            }
            // Stops at the first nonzero byte or once only size bytes remain. {0,0,0,7} with size
            // 1 gives {7}, and {0,0,0,0} with size 2 gives {0,0}.
            if (i9.z_2.H(bytes) - trimmed != size && !ScenarioMapper.isNonZero(i9.z_2.E(bytes, position))) {
                trimmed++;
                position++;
            } else {
                break;
            }
        }
        return l9.a_2.g(bytes, new D9.i_2(trimmed, j9.l_2.Q(bytes)));
    }

    public static byte[] trimLeadingZeroes$default(byte[] bytes, int size, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // The default size 0 lets an all-zero array trim to an empty one.
            size = 0;
        }
        return trimLeadingZeroes(bytes, size);
    }
}
