/*
 * Wraps one unsigned byte and converts it to and from a RawDataTuple typed by a descriptor that
 * MethodTable.instance supplies when the class loads. Factory.of truncates an int to a byte.
 * encode delegates to toTuple, which pairs the descriptor with the byte. parse delegates to
 * fromTuple, which accepts only a matching type with a payload of exactly one byte and otherwise
 * logs under the caller's tag and returns null. A nested Mode enum pairs four named constants with
 * fixed integer codes.
 */
package app.wire;

import kotlin.text.HexExtensionsKt;
import kotlin.enums.EnumEntriesKt;

import bridge.ProtoLowBridges;
import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;


import app.bytes.UByteConversions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ByteValue {

    public static final Factory factory = new Factory(null);
    private static final TupleType descriptor;
    private final byte value;

    /**
     * Public route to the private constructor so that Factory can create instances; the marker
     * argument is ignored.
     */
    public ByteValue(byte value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }

    private ByteValue(byte value) {
        this.value = value;
    }

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte getValue() {
        return this.value;
    }

    /**
     * Returns exactly what toTuple returns.
     */
    public final RawDataTuple encode() {

        return toTuple();

    }


    public final RawDataTuple toTuple() {
        // The stored byte is passed as the payload, and the third argument is null.
        return new RawDataTuple(descriptor, this.value, null);
    }

    /**
     * Each constant carries an explicit code that matches its declaration position, from Unknown
     * at 0 to Absolute at 3; getCode returns that number.
     */
    public enum Mode {
        Unknown(0),
        Free(1),
        Relative(2),
        Absolute(3);

        /**
         * Holds the constants in declaration order, built from values() when the enum initializes.
         */
        private static final kotlin.enums.EnumEntries LOOKUP = EnumEntriesKt.enumEntries(values());
        private final int code;

        Mode(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ByteValue)) {
            return false;
        } else {
            // The descriptor is shared by every instance, so only the byte decides equality.
            return this.value == ((ByteValue) other).value;
        }
    }

    @Override
    public int hashCode() {
        return ProtoLowBridges.uByteHashCode(this.value);
    }

    @Override
    public String toString() {
        // Shows the default hex form of the byte followed by the bridge's string form in
        // parentheses.
        return HexExtensionsKt.toHexString(this.value, kotlin.text.HexFormat.Companion.getDefault()) + "(" + ProtoLowBridges.uByteToString(this.value) + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ByteValue of(int value) {
            // The cast keeps the low 8 bits, so of(300) stores 0x2c (44) and of(-1) stores 0xff.
            return new ByteValue(ProtoLowBridges.uByte((byte) value), null);
        }

        public final ByteValue parse(String tag, RawDataTuple tuple) {

            return fromTuple(tag, tuple);

        }


        public final ByteValue fromTuple(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            // The type is checked before the payload, so a tuple of another type is never read as
            // a byte value.
            if (!Intrinsics.areEqual(tuple.getType(), getDescriptor())) {
                StringBuilder sb = new StringBuilder();
                sb.append("Expected <");
                sb.append(getDescriptor().getDescription());
                sb.append("> unit, actual <");
                sb.append(tuple.getType().getDescription());
                sb.append(">");
                Logs.info(tag, sb.toString(), null, 4, null);
                return null;
            } else {
                byte[] payload = tuple.getPayload();
                // null and wrong-length payloads share this branch; for example, a two-byte
                // payload 01 02 is logged as 0102 and yields null.
                if (payload == null || ProtoLowBridges.uByteArraySize(payload) != 1) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Expected UByte <");
                    sb2.append(getDescriptor().getDescription());
                    sb2.append(">, actual <");
                    byte[] payload2 = tuple.getPayload();
                    sb2.append(payload2 != null ? HexExtensionsKt.toHexString(payload2, kotlin.text.HexFormat.Companion.getDefault()) : null);
                    sb2.append(">");
                    Logs.info(tag, sb2.toString(), null, 4, null);
                    return null;
                } else {
                    // Reached only with a payload of exactly one byte, which becomes the stored
                    // value.
                    return new ByteValue(UByteConversions.toUByte(tuple.getPayload()), null);
                }
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        // Set once during class initialization and shared by toTuple and fromTuple.
        descriptor = methodTable.getByteValueType();
    }
}
