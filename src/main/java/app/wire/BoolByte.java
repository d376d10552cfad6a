/*
 * Wraps one byte, which the factory's of method sets to 1 for true and 0 for false, and converts
 * it to and from a RawDataTuple tagged with a descriptor read from MethodTable.instance when the
 * class loads. Encoding runs encode → toTuple, which pairs that descriptor with the byte. Decoding
 * runs parse → fromTuple, which checks the tuple's type against the same descriptor and requires a
 * one-byte payload. A rejected tuple is logged under the caller's tag and yields null instead of
 * throwing. Instances are immutable and compare by the byte alone.
 */
package app.wire;

import kotlin.text.HexExtensionsKt;

import bridge.ProtoLowBridges;
import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;


import app.bytes.UByteConversions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BoolByte {

    public static final Factory factory = new Factory(null);
    private static final TupleType descriptor;
    private final byte value;

    /**
     * Public route to the private constructor so that Factory can build instances; the marker
     * argument is ignored.
     */
    public BoolByte(byte value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }

    private BoolByte(byte value) {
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
        // The byte goes in unchanged, and the third argument is passed as null.
        return new RawDataTuple(descriptor, this.value, null);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BoolByte)) {
            return false;
        } else {
            // The descriptor is the same for every instance, so equality compares only the stored
            // byte.
            return this.value == ((BoolByte) other).value;
        }
    }

    @Override
    public int hashCode() {
        return ProtoLowBridges.uByteHashCode(this.value);
    }

    @Override
    public String toString() {
        // Prints the default hex form followed by the bridge's string form in parentheses, giving
        // two renderings of the same byte.
        return HexExtensionsKt.toHexString(this.value, kotlin.text.HexFormat.Companion.getDefault()) + "(" + ProtoLowBridges.uByteToString(this.value) + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * true becomes 1 and false becomes 0, but decoding does not limit the byte to these two
         * values.
         */
        public final BoolByte of(boolean enabled) {
            return new BoolByte(ProtoLowBridges.uByte((byte) (enabled ? 1 : 0)), null);
        }

        public final BoolByte parse(java.lang.String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public final BoolByte fromTuple(java.lang.String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            // The type check comes first, so a tuple of another type is logged with both
            // descriptions instead of being read as a boolean.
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
                // A missing payload and one whose length isn't exactly 1 take this same branch;
                // for a missing payload the log shows null where the hex would be.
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
                    // Any single byte is accepted, so a payload of 05 yields a BoolByte whose
                    // getValue is 5, not 1.
                    return new BoolByte(UByteConversions.toUByte(tuple.getPayload()), null);
                }
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        // Set once during class initialization; toTuple and every comparison in fromTuple use this
        // same object.
        descriptor = methodTable.getBoolByteType();
    }
}
