/*
 * Represents a six-byte parameter block that is stored, encoded and decoded as a single
 * RawDataTuple payload typed by a descriptor from MethodTable.instance. Factory.of assembles it
 * from two leading bytes followed by the bytes UIntConversions produces for an int. The private
 * constructor enforces the six-byte length on every path, fromTuple included. The class implements
 * ExitActionParameterData and shares its payload array with callers through getData. A type
 * mismatch or a missing payload is logged and yields null, while a payload of the wrong length
 * throws.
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
import app.bytes.UIntConversions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PairBytes6 implements ExitActionParameterData {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    /**
     * Always six bytes long, because the constructor throws before any instance with another
     * length can be used.
     */
    private final byte[] data;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte[] getData() {
        return this.data;
    }

    public PairBytes6(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }

    /**
     * Null is checked before the assignment and the length after it, so a wrong-sized array throws
     * IllegalArgumentException and no instance is returned.
     */
    private PairBytes6(byte[] binary) {
        Intrinsics.checkNotNullParameter(binary, "binary");
        this.data = binary;
        if (ProtoLowBridges.uByteArraySize(binary) != 6) {
            throw new IllegalArgumentException("Binary size must be 6");
        }
    }

    public final RawDataTuple encode() {

        return toTuple();

    }


    public final RawDataTuple toTuple() {
        return new RawDataTuple(descriptor, this.data, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairBytes6)) {
            return false;
        }
        // Content comparison, so two blocks with the same six bytes are equal even when they are
        // held in separate arrays.
        return ProtoLowBridges.uByteArrayContentEquals(this.data, ((PairBytes6) other).data);
    }

    @Override
    public int hashCode() {
        return ProtoLowBridges.uByteArrayContentHashCode(this.data);
    }

    @Override
    public String toString() {
        return HexExtensionsKt.toHexString(this.data, kotlin.text.HexFormat.Companion.getDefault());
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PairBytes6 of(byte first, byte second, Integer value) {
            // ArraysKt.plus joins two one-byte arrays, so of(0x01, 0x02, v) starts with 01 02 in
            // that order.
            byte[] header = ProtoLowBridges.uByteArray(ArraysKt.plus(UByteConversions.toUByteArray(ProtoLowBridges.uByte(first)), UByteConversions.toUByteArray(ProtoLowBridges.uByte(second))));
            // A null value is encoded as 0, so of(a, b, null) and of(a, b, 0) produce equal
            // instances.
            if (value == null) {
                return new PairBytes6(ProtoLowBridges.uByteArray(ArraysKt.plus(header, UIntConversions.toUByteArray(ProtoLowBridges.uInt(0)))), null);
            }
            // The result passes the constructor's check only if the int conversion yields four
            // bytes, since 2 + 4 must equal 6.
            return new PairBytes6(ProtoLowBridges.uByteArray(ArraysKt.plus(header, UIntConversions.toUByteArray(ProtoLowBridges.uInt(value.intValue())))), null);
        }

        public final PairBytes6 parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public final PairBytes6 fromTuple(String tag, RawDataTuple tuple) {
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
                // Reaching this branch does not guarantee success: a payload of 5 or 7 bytes makes
                // the constructor throw instead of this method returning null.
                return new PairBytes6(tuple.getPayload(), (DefaultConstructorMarker) null);
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        // Read once during class initialization and shared by toTuple and fromTuple.
        descriptor = methodTable.getPairBytes6Type();
    }
}
