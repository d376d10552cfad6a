package app.bytes;

import bridge.ProtoLowBridges;
import kotlin.UInt;
import kotlin.UShort;
import kotlin.collections.IntIterator;
import logging.Logs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads typed values out of byte arrays treated as unsigned byte sequences, so messages can be
 * parsed field by field. Each parseXAtIndex returns a Pair of the value and the index just past
 * it. If the array is too short, it logs a warning and returns (null, -1). The single-value
 * parsers throw on a negative index. Each mapXAtIndex wraps one parser and passes a non-null value
 * to a creator function, so callers can chain reads by feeding each returned index into the next
 * call. Fixed-width conversions go through ByteCodec and require exact sizes. Padding, trimming
 * and bit-position helpers support numeric text and flag decoding.
 */
public abstract class UByteArrayKt {
    /**
     * Requires exactly 8 bytes, or requireSize throws IllegalArgumentException. It decodes a copy
     * of the array through ByteCodec, then reinterprets the signed long as unsigned.
     */
    public static final long bytesToULong(byte[] bytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$toULong");
        requireSize(bytes, 8);
        ByteCodec byteCodec = ByteCodec.INSTANCE;
        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return ProtoLowBridges.uLong(byteCodec.toLong(copyOf));
    }

    /**
     * Same pattern as bytesToULong, with exactly 2 bytes.
     */
    public static final short bytesToUShort(byte[] bytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$toUShort");
        requireSize(bytes, 2);
        ByteCodec byteCodec = ByteCodec.INSTANCE;
        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return ProtoLowBridges.uShort(byteCodec.toShort(copyOf));
    }

    /**
     * Same pattern as bytesToULong, with exactly 4 bytes.
     */
    public static final int bytesToUInt(byte[] bytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$toUInt");
        requireSize(bytes, 4);
        ByteCodec byteCodec = ByteCodec.INSTANCE;
        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return ProtoLowBridges.uInt(byteCodec.toInt(copyOf));
    }

    /**
     * Only the first byte counts: it is masked to 0..255, and any nonzero value gives true. An
     * empty array makes first() throw NoSuchElementException.
     */
    public static final boolean toBool(byte[] bytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$toBool");
        return ProtoLowBridges.uInt(ProtoLowBridges.uByte(kotlin.collections.ArraysKt.first(bytes)) & 0xff) != 0;
    }

    /**
     * The range is inclusive at both ends, so last + 1 is passed as the exclusive end. For
     * example, 0..2 copies three bytes.
     */
    public static final byte[] copyRange(byte[] bytes, kotlin.ranges.IntRange range) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$copyOfRange");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(range, "range");
        return ProtoLowBridges.uByteArray(kotlin.collections.ArraysKt.copyOfRange(bytes, range.getFirst(), range.getLast() + 1));
    }

    /**
     * Renders the bytes as an unsigned decimal using the smallest width that holds them. The input
     * is padded to at least one byte, then leading zero bytes are trimmed down to no fewer than
     * one. That makes an empty array read as "0". Example: {0x00, 0x01, 0x02} trims to two bytes
     * and is read as an unsigned short.
     */
    public static final String getNumericRepresentation(byte[] bytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$getNumericRepresentation");
        byte[] trimmed = trimLeadingZeroes(padStart$default(bytes, 1, (byte) 0, 2, null), 1);
        if (ProtoLowBridges.uByteArraySize(trimmed) == 1) {
            return ProtoLowBridges.uByteToString(ProtoLowBridges.uByteArraySingle(trimmed));
        }
        if (ProtoLowBridges.uByteArraySize(trimmed) == 2) {
            return ProtoLowBridges.uShortToString(bytesToUShort(trimmed));
        }
        // Three remaining bytes are zero-padded at the front to four, so the exact-size check in
        // bytesToUInt passes. Five to seven bytes are padded to eight the same way below.
        if (2 < ProtoLowBridges.uByteArraySize(trimmed) && ProtoLowBridges.uByteArraySize(trimmed) <= 4) {
            return Integer.toUnsignedString(bytesToUInt(padStart$default(trimmed, 4, (byte) 0, 2, null)));
        }
        if (4 < ProtoLowBridges.uByteArraySize(trimmed) && ProtoLowBridges.uByteArraySize(trimmed) <= 8) {
            return Long.toUnsignedString(bytesToULong(padStart$default(trimmed, 8, (byte) 0, 2, null)));
        }
        // Reached only when more than eight bytes remain after trimming, because every size from 1
        // to 8 is handled above.
        throw new IllegalStateException(("Array is larger than 8 bytes (Long) <" + ProtoLowBridges.uByteArrayToString(bytes) + ">.").toString());
    }

    /**
     * A null array passes a null list on to joinHex instead of failing here. Otherwise each byte
     * is boxed as an unsigned value, in order.
     */
    public static final String joinBytesToString(byte[] bytes, String prefix, String separator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefix, "prefix");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(separator, "separator");
        ArrayList list;
        if (bytes != null) {
            list = new ArrayList<>(ProtoLowBridges.uByteArraySize(bytes));
            int size = ProtoLowBridges.uByteArraySize(bytes);
            for (int position = 0; position < size; position++) {
                list.add(ProtoLowBridges.uByteBox(ProtoLowBridges.uByteArrayGet(bytes, position)));
            }
        } else {
            list = null;
        }
        return ListKt.joinHex(list, prefix, separator);
    }

    /**
     * Returns (creator(value), next index) when the parse succeeded, and (null, -1) otherwise. The
     * creator is never called after a failed parse, so callers detect failure by the -1 index.
     */
    public static final kotlin.Pair mapBoolAtIndex(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$boolFromIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        kotlin.Pair parsed = parseBoolAtIndex(bytes, index);
        Boolean value = (Boolean) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        return value != null ? kotlin.TuplesKt.to(creator.invoke(value), Integer.valueOf(nextIndex)) : kotlin.TuplesKt.to(null, -1);
    }

    /**
     * Bit 0 of the mask marks index as omitted, so reading starts at 0.
     */
    public static kotlin.Pair mapBoolAtIndex$default(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator, int mask, Object marker) {
        if ((mask & 1) != 0) {
            index = 0;
        }
        return mapBoolAtIndex(bytes, index, creator);
    }

    /**
     * Same contract as mapBoolAtIndex, for a signed byte.
     */
    public static final kotlin.Pair mapByteAtIndex(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$byteFromIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        kotlin.Pair parsed = parseByteAtIndex(bytes, index);
        Byte value = (Byte) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        return value != null ? kotlin.TuplesKt.to(creator.invoke(value), Integer.valueOf(nextIndex)) : kotlin.TuplesKt.to(null, -1);
    }

    /**
     * Same contract as mapBoolAtIndex, for a four-byte signed int.
     */
    public static final kotlin.Pair mapIntAtIndex(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$intFromIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        kotlin.Pair parsed = parseIntAtIndex(bytes, index);
        Integer value = (Integer) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        return value != null ? kotlin.TuplesKt.to(creator.invoke(value), Integer.valueOf(nextIndex)) : kotlin.TuplesKt.to(null, -1);
    }

    /**
     * Same contract as mapBoolAtIndex, for a two-byte signed short.
     */
    public static final kotlin.Pair mapShortAtIndex(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$shortFromIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        kotlin.Pair parsed = parseShortAtIndex(bytes, index);
        Short value = (Short) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        return value != null ? kotlin.TuplesKt.to(creator.invoke(value), Integer.valueOf(nextIndex)) : kotlin.TuplesKt.to(null, -1);
    }

    /**
     * Same contract as mapBoolAtIndex, for a length-prefixed string.
     */
    public static final kotlin.Pair mapStringAtIndex(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$stringAtIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        kotlin.Pair parsed = parseStringAtIndex(bytes, index);
        String value = (String) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        return value != null ? kotlin.TuplesKt.to(creator.invoke(value), Integer.valueOf(nextIndex)) : kotlin.TuplesKt.to(null, -1);
    }

    /**
     * Copies length bytes starting at index and returns index + length as the next index. Only the
     * end is checked against the size. Example: index 2 and length 3 on a 6-byte array give bytes
     * 2..4 and next index 5.
     */
    public static final kotlin.Pair parseUByteArrayAtIndex(byte[] bytes, int index, int length) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$parseUByteArrayAtIndex");
        int end = length + index;
        if (ProtoLowBridges.uByteArraySize(bytes) < end) {
            Logs.warning("UByteArray", "Parsing UByteArray at index " + index + " failed <" + HexKt.toSeparatedHex$default(bytes, null, false, 3, null) + ">.");
            return kotlin.TuplesKt.to(null, -1);
        }
        return kotlin.TuplesKt.to(ProtoLowBridges.uByteArrayBox(ProtoLowBridges.uByteArray(kotlin.collections.ArraysKt.copyOfRange(bytes, index, end))), Integer.valueOf(end));
    }

    // The first byte at the index holds the length of the array that follows it.
    public static final kotlin.Pair parseUByteArrayWhenFirstIsLengthAtIndex(byte[] bytes, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$parseUByteArrayWhenFirstIsLengthAtIndex");
        kotlin.Pair parsed = parseUByteAtIndex(bytes, index);
        kotlin.UByte length = (kotlin.UByte) parsed.getFirst();
        int start = ((Number) parsed.getSecond()).intValue();
        if (length == null) {
            return kotlin.TuplesKt.to(null, -1);
        }
        // The length byte is read unsigned, so 0xFF means 255 bytes, and the data starts right
        // after it. Example: at index 0 with a first byte of 3, start is 1, bytes 1..3 are copied
        // and the next index is 4.
        int end = (ProtoLowBridges.uByteUnbox(length) & 255) + start;
        if (ProtoLowBridges.uByteArraySize(bytes) < end) {
            Logs.warning("UByteArray", "Parsing UByteArray of size " + length + " at index " + index + " failed <" + HexKt.toSeparatedHex$default(bytes, null, false, 3, null) + ">.");
            return kotlin.TuplesKt.to(null, -1);
        }
        return kotlin.TuplesKt.to(ProtoLowBridges.uByteArrayBox(ProtoLowBridges.uByteArray(kotlin.collections.ArraysKt.copyOfRange(bytes, start, end))), Integer.valueOf(end));
    }

    /**
     * Same contract as mapBoolAtIndex, with a fixed caller-given length.
     */
    public static final kotlin.Pair mapUByteArrayAtIndex(byte[] bytes, int index, int length, kotlin.jvm.functions.Function1 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$ubyteArrayFromIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        kotlin.Pair parsed = parseUByteArrayAtIndex(bytes, index, length);
        kotlin.UByteArray value = (kotlin.UByteArray) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        return value != null ? kotlin.TuplesKt.to(creator.invoke(value), Integer.valueOf(nextIndex)) : kotlin.TuplesKt.to(null, -1);
    }

    /**
     * Same contract as mapBoolAtIndex, with the length taken from the first byte.
     */
    public static final kotlin.Pair mapUByteArrayWithLengthAtIndex(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$ubyteArrayWhenFirstIsLengthAtIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        kotlin.Pair parsed = parseUByteArrayWhenFirstIsLengthAtIndex(bytes, index);
        kotlin.UByteArray value = (kotlin.UByteArray) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        return value != null ? kotlin.TuplesKt.to(creator.invoke(value), Integer.valueOf(nextIndex)) : kotlin.TuplesKt.to(null, -1);
    }

    public static final kotlin.Pair mapUByteAtIndex(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$ubyteFromIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        kotlin.Pair parsed = parseUByteAtIndex(bytes, index);
        kotlin.UByte value = (kotlin.UByte) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        return value != null ? kotlin.TuplesKt.to(creator.invoke(value), Integer.valueOf(nextIndex)) : kotlin.TuplesKt.to(null, -1);
    }

    /**
     * Bit 0 of the mask marks index as omitted, so reading starts at 0.
     */
    public static kotlin.Pair mapUByteAtIndex$default(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator, int mask, Object marker) {
        if ((mask & 1) != 0) {
            index = 0;
        }
        return mapUByteAtIndex(bytes, index, creator);
    }

    public static final kotlin.Pair mapUIntAtIndex(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$uintFromIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        kotlin.Pair parsed = parseUIntAtIndex(bytes, index);
        UInt value = (UInt) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        return value != null ? kotlin.TuplesKt.to(creator.invoke(value), Integer.valueOf(nextIndex)) : kotlin.TuplesKt.to(null, -1);
    }

    public static final kotlin.Pair mapUShortAtIndex(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$ushortFromIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        kotlin.Pair parsed = parseUShortAtIndex(bytes, index);
        UShort value = (UShort) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        return value != null ? kotlin.TuplesKt.to(creator.invoke(value), Integer.valueOf(nextIndex)) : kotlin.TuplesKt.to(null, -1);
    }

    /**
     * Bit 0 of the mask marks index as omitted, so reading starts at 0.
     */
    public static kotlin.Pair mapUShortAtIndex$default(byte[] bytes, int index, kotlin.jvm.functions.Function1 creator, int mask, Object marker) {
        if ((mask & 1) != 0) {
            index = 0;
        }
        return mapUShortAtIndex(bytes, index, creator);
    }

    /**
     * Returns the input itself when it is already size or longer, so nothing is ever truncated.
     * Otherwise it builds an array filled with fill and copies the input into its tail. Example:
     * {0xAB} padded to 4 gives {0, 0, 0, 0xAB}.
     */
    public static final byte[] padStart(byte[] bytes, int size, byte fill) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$padStart");
        if (ProtoLowBridges.uByteArraySize(bytes) >= size) {
            return bytes;
        }
        byte[] filled = new byte[size];
        for (int position = 0; position < size; position++) {
            filled[position] = fill;
        }
        byte[] padded = ProtoLowBridges.uByteArray(filled);
        kotlin.collections.ArraysKt.copyInto(bytes, padded, size - ProtoLowBridges.uByteArraySize(bytes), 0, ProtoLowBridges.uByteArraySize(bytes));
        return padded;
    }

    /**
     * Mask bit value 2 marks fill as omitted, so zero is used.
     */
    public static byte[] padStart$default(byte[] bytes, int size, byte fill, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fill = 0;
        }
        return padStart(bytes, size, fill);
    }

    public static final kotlin.Pair parseBoolAtIndex(byte[] bytes, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$parseBoolAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int nextIndex = index + 1;
        // The check compares index + 1 with the size, so an index equal to the size returns (null,
        // -1) instead of throwing.
        if (ProtoLowBridges.uByteArraySize(bytes) >= nextIndex) {
            // The byte is wrapped as a one-byte array so that toBool reads it as its first byte.
            return kotlin.TuplesKt.to(Boolean.valueOf(toBool(ByteKt.toByteArray(ProtoLowBridges.uByteArrayGet(bytes, index)))), Integer.valueOf(nextIndex));
        }
        Logs.warning("UByteArray", "Parsing Boolean at index " + index + " failed <" + HexKt.toSeparatedHex$default(bytes, null, false, 3, null) + ">.");
        return kotlin.TuplesKt.to(null, -1);
    }

    public static final kotlin.Pair parseByteAtIndex(byte[] bytes, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$parseByteAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int nextIndex = index + 1;
        if (ProtoLowBridges.uByteArraySize(bytes) >= nextIndex) {
            return kotlin.TuplesKt.to(ByteArrayKt.toSingleByte(kotlin.collections.ArraysKt.copyOfRange(Arrays.copyOf(bytes, bytes.length), index, nextIndex)), Integer.valueOf(nextIndex));
        }
        Logs.warning("UByteArray", "Parsing Byte at index " + index + " failed <" + HexKt.toSeparatedHex$default(bytes, null, false, 3, null) + ">.");
        return kotlin.TuplesKt.to(null, -1);
    }

    public static final kotlin.Pair parseIntAtIndex(byte[] bytes, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$parseIntAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Four bytes are consumed, and the signed int comes from ByteArrayKt.toInt on that slice.
        int nextIndex = index + 4;
        if (ProtoLowBridges.uByteArraySize(bytes) >= nextIndex) {
            return kotlin.TuplesKt.to(ByteArrayKt.toInt(kotlin.collections.ArraysKt.copyOfRange(Arrays.copyOf(bytes, bytes.length), index, nextIndex)), Integer.valueOf(nextIndex));
        }
        Logs.warning("UByteArray", "Parsing Int at index " + index + " failed <" + HexKt.toSeparatedHex$default(bytes, null, false, 3, null) + ">.");
        return kotlin.TuplesKt.to(null, -1);
    }

    public static final kotlin.Pair parseShortAtIndex(byte[] bytes, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$parseShortAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Two bytes are consumed, and the signed short comes from ByteArrayKt.toShort on that
        // slice.
        int nextIndex = index + 2;
        if (ProtoLowBridges.uByteArraySize(bytes) >= nextIndex) {
            return kotlin.TuplesKt.to(ByteArrayKt.toShort(kotlin.collections.ArraysKt.copyOfRange(Arrays.copyOf(bytes, bytes.length), index, nextIndex)), Integer.valueOf(nextIndex));
        }
        Logs.warning("UByteArray", "Parsing Short at index " + index + " failed <" + HexKt.toSeparatedHex$default(bytes, null, false, 3, null) + ">.");
        return kotlin.TuplesKt.to(null, -1);
    }

    /**
     * Strings are length-prefixed: one unsigned length byte, then that many bytes decoded by
     * decodeToString as UTF-8. Malformed sequences become replacement characters rather than
     * errors. The returned index points past the string data.
     */
    public static final kotlin.Pair parseStringAtIndex(byte[] bytes, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$parseStringAtIndex");
        kotlin.Pair parsed = parseUByteArrayWhenFirstIsLengthAtIndex(bytes, index);
        kotlin.UByteArray value = (kotlin.UByteArray) parsed.getFirst();
        int nextIndex = ((Number) parsed.getSecond()).intValue();
        if (value == null) {
            return kotlin.TuplesKt.to(null, -1);
        }
        byte[] copyOf = Arrays.copyOf(ProtoLowBridges.uByteArrayUnbox(value), ProtoLowBridges.uByteArrayUnbox(value).length);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return kotlin.TuplesKt.to(kotlin.text.StringsKt.decodeToString(copyOf), Integer.valueOf(nextIndex));
    }

    public static final kotlin.Pair parseUByteAtIndex(byte[] bytes, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$parseUByteAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int nextIndex = index + 1;
        if (ProtoLowBridges.uByteArraySize(bytes) >= nextIndex) {
            // Unlike parseByteAtIndex, nothing is copied; the byte is boxed directly as an
            // unsigned value.
            return kotlin.TuplesKt.to(ProtoLowBridges.uByteBox(ProtoLowBridges.uByteArrayGet(bytes, index)), Integer.valueOf(nextIndex));
        }
        Logs.warning("UByteArray", "Parsing UByte at index " + index + " failed <" + HexKt.toSeparatedHex$default(bytes, null, false, 3, null) + ">.");
        return kotlin.TuplesKt.to(null, -1);
    }

    public static final kotlin.Pair parseUIntAtIndex(byte[] bytes, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$parseUIntAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int nextIndex = index + 4;
        if (ProtoLowBridges.uByteArraySize(bytes) >= nextIndex) {
            // The slice is exactly four bytes long, so the size check in bytesToUInt cannot fail
            // here.
            return kotlin.TuplesKt.to(ProtoLowBridges.uIntBox(bytesToUInt(ProtoLowBridges.uByteArray(kotlin.collections.ArraysKt.copyOfRange(bytes, index, nextIndex)))), Integer.valueOf(nextIndex));
        }
        Logs.warning("UByteArray", "Parsing UInt at index " + index + " failed <" + HexKt.toSeparatedHex$default(bytes, null, false, 3, null) + ">.");
        return kotlin.TuplesKt.to(null, -1);
    }

    public static final kotlin.Pair parseUShortAtIndex(byte[] bytes, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$parseUShortAtIndex");
        boolean z = true;
        if (index < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int nextIndex = index + 2;
        if (ProtoLowBridges.uByteArraySize(bytes) >= nextIndex) {
            // The slice is exactly two bytes long, so the size check in bytesToUShort cannot fail
            // here.
            return kotlin.TuplesKt.to(ProtoLowBridges.uShortBox(bytesToUShort(ProtoLowBridges.uByteArray(kotlin.collections.ArraysKt.copyOfRange(bytes, index, nextIndex)))), Integer.valueOf(nextIndex));
        }
        Logs.warning("UByteArray", "Parsing UShort at index " + index + " failed <" + HexKt.toSeparatedHex$default(bytes, null, false, 3, null) + ">.");
        return kotlin.TuplesKt.to(null, -1);
    }

    // Reads the four bytes as an unsigned int and returns the positions of the set bits up to the given one.
    public static final int[] positiveBitPositions(byte[] bytes, int lastBit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$positiveBitPositions");
        // Positions count from the least significant bit of the decoded unsigned int, and
        // 0..lastBit is inclusive. Example: a decoded value of 10 (binary 1010) gives [1, 3]. The
        // bytes must be exactly four long or bytesToUInt throws. Because Java masks shift
        // distances to five bits, a lastBit above 31 repeats from bit 0.
        Iterable intRange = new kotlin.ranges.IntRange(0, lastBit);
        Collection bits = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator iterator = intRange.iterator();
        while (iterator.hasNext()) {
            int shift = ((IntIterator) iterator).nextInt();
            bits.add(ByteKt.isNonZero(ProtoLowBridges.uByte((byte) ProtoLowBridges.uInt(ProtoLowBridges.uInt(bytesToUInt(bytes) >>> shift) & 1))));
        }
        boolean[] flags = kotlin.collections.CollectionsKt.toBooleanArray(bits);
        Collection positions = new ArrayList<>(flags.length);
        int position = 0;
        for (boolean flag : flags) {
            int nextPosition = position + 1;
            // Unset bits are recorded as null and removed by filterNotNull, which leaves the set
            // positions in ascending order.
            positions.add(flag ? Integer.valueOf(position) : null);
            position = nextPosition;
        }
        return kotlin.collections.CollectionsKt.toIntArray((Collection) kotlin.collections.CollectionsKt.filterNotNull(positions));
    }

    // The default-argument form under the plain name some callers use.
    public static int[] positiveBitPositions(byte[] bytes, int lastBit, int mask, Object marker) {
        return positiveBitPositions$default(bytes, lastBit, mask, marker);
    }

    public static int[] positiveBitPositions$default(byte[] bytes, int lastBit, int mask, Object marker) {
        // Mask bit 0 marks lastBit as omitted; 31 covers all 32 bits.
        if ((mask & 1) != 0) {
            lastBit = 31;
        }
        return positiveBitPositions(bytes, lastBit);
    }

    /**
     * The size must match exactly, so longer arrays are rejected just like shorter ones.
     */
    public static final void requireSize(byte[] bytes, int size) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$requireSize");
        if (ProtoLowBridges.uByteArraySize(bytes) != size) {
            throw new IllegalArgumentException(("Expected size <" + size + ">, actual <" + ProtoLowBridges.uByteArraySize(bytes) + ">").toString());
        }
    }

    /**
     * Drops zero bytes from the front but never leaves fewer than size bytes, and the first
     * nonzero byte stops trimming. Example: {0, 0, 5} with size 1 gives {5}, while {0, 0, 0} with
     * size 1 gives {0}.
     */
    public static final byte[] trimLeadingZeroes(byte[] bytes, int size) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "$this$trimLeadingZeroes");
        if (ProtoLowBridges.uByteArraySize(bytes) < size) {
            throw new IllegalArgumentException(("Byte array is too small to be trimmed to size of " + size).toString());
        }
        if (ProtoLowBridges.uByteArraySize(bytes) == size) {
            return bytes;
        }
        int limit = kotlin.collections.ArraysKt.getLastIndex(bytes) + 1;
        int position = 0;
        int trimmed = 0;
        while (true) {
            if (position >= limit) {
                break;
            }
            // The remaining-length test comes first, so trimming stops exactly when size bytes are
            // left, even if those bytes are zero.
            if (ProtoLowBridges.uByteArraySize(bytes) - trimmed != size && !ByteKt.isNonZero(ProtoLowBridges.uByteArrayGet(bytes, position))) {
                trimmed++;
                position++;
            } else {
                break;
            }
        }
        // The slice runs from the first kept byte to the last index inclusive. With size 0, an
        // all-zero input gives the empty range and therefore an empty array.
        return ProtoLowBridges.uByteArraySliceArray(bytes, new kotlin.ranges.IntRange(trimmed, kotlin.collections.ArraysKt.getLastIndex(bytes)));
    }

    public static byte[] trimLeadingZeroes$default(byte[] bytes, int size, int mask, Object marker) {
        // Mask bit 0 marks size as omitted; 0 allows every leading zero to be trimmed.
        if ((mask & 1) != 0) {
            size = 0;
        }
        return trimLeadingZeroes(bytes, size);
    }
}
