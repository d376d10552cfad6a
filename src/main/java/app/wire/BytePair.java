/*
 * Models two bytes that travel as a two-byte payload in a RawDataTuple typed by a descriptor from
 * MethodTable.instance. Factory.of takes two ints and truncates each to a byte. toTuple joins
 * first and second into the payload, and fromTuple goes the other way through the byte-array
 * constructor, which splits the payload and requires exactly two bytes. A type mismatch or a
 * missing payload is logged under the caller's tag and returns null, but a payload of the wrong
 * length throws from the constructor. Equality, hashing and the hex string all use both bytes in
 * order.
 */
package app.wire;

import kotlin.text.HexExtensionsKt;
import kotlin.collections.ArraysKt;

import bridge.ProtoLowBridges;
import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;


import app.bytes.UByteConversions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BytePair {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    private final byte first;
    private final byte second;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public BytePair(byte first, byte second, DefaultConstructorMarker defaultConstructorMarker) {
        this(first, second);
    }

    private BytePair(byte first, byte second) {
        this.first = first;
        this.second = second;
    }

    public final byte getFirst() {
        return first;
    }

    public final byte getSecond() {
        return second;
    }

    /**
     * Public route to the array constructor, used by fromTuple; the marker argument is ignored.
     */
    public BytePair(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }

    private BytePair(byte[] binary) {
        // Java requires the delegating call to come first, so both bytes are read before the null
        // and size checks run; an empty array already fails in ArraysKt.first with
        // NoSuchElementException.
        this(ProtoLowBridges.uByte(ArraysKt.first(binary)), ProtoLowBridges.uByteArrayGet(binary, 1), null);
        Intrinsics.checkNotNullParameter(binary, "binary");
        // Reached only after both reads succeed; a three-byte array, for example, gets this far
        // and is rejected here instead of having its third byte dropped.
        if (ProtoLowBridges.uByteArraySize(binary) != 2) {
            throw new IllegalArgumentException("Binary must be in range of UShort <2>");
        }
    }

    public final RawDataTuple encode() {

        return toTuple();

    }


    public final RawDataTuple toTuple() {
        // Each byte becomes its own array and plus joins them, so of(0x12, 0x34) encodes as the
        // payload 12 34, with first leading.
        return new RawDataTuple(descriptor, ProtoLowBridges.uByteArray(ArraysKt.plus(UByteConversions.toUByteArray(this.first), UByteConversions.toUByteArray(this.second))), null);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BytePair)) {
            return false;
        } else {
            BytePair bytePair = (BytePair) other;
            if (this.first != bytePair.first) {
                return false;
            } else if (this.second != bytePair.second) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two byte hashes with a multiplier of 31, so swapping the bytes normally
        // changes the hash, just as it changes equality.
        return ((ProtoLowBridges.uByteHashCode(this.first)) * 31) + ProtoLowBridges.uByteHashCode(this.second);
    }

    @Override
    public String toString() {
        // Joins the two hex forms with no separator, so the pair 0x12, 0x34 prints as 1234.
        return HexExtensionsKt.toHexString(this.first, kotlin.text.HexFormat.Companion.getDefault()) + HexExtensionsKt.toHexString(this.second, kotlin.text.HexFormat.Companion.getDefault());
    }

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BytePair of(int first, int second) {
            // The casts keep only the low 8 bits of each int, so of(256, 1) stores 00 and 01.
            return new BytePair(ProtoLowBridges.uByte((byte) first), ProtoLowBridges.uByte((byte) second), null);
        }

        public final BytePair parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public final BytePair fromTuple(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), getDescriptor())) {
                StringBuilder sb = new StringBuilder();
                sb.append("Expected <");
                sb.append(getDescriptor().getDescription());
                sb.append("> unit, actual <");
                sb.append(tuple.getType().getDescription());
                sb.append(">");
                logging.Logs.info(tag, sb.toString(), null, 4, null);
                return null;
            } else if (tuple.getPayload() == null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Expected payload of <");
                sb2.append(getDescriptor().getDescription());
                sb2.append(">, actual <null>.");
                Logs.info(tag, sb2.toString(), null, 4, null);
                return null;
            } else {
                // A payload that isn't exactly two bytes makes the constructor throw here, instead
                // of returning null as the branches above do.
                return new BytePair(tuple.getPayload(), (DefaultConstructorMarker) null);
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        // Read once at class initialization and used by both toTuple and fromTuple.
        descriptor = methodTable.getBytePairType();
    }
}
