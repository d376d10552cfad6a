/*
 * Represents a six-byte block made of two leading bytes followed by an unsigned int. It travels as
 * one RawDataTuple payload typed by a descriptor from MethodTable.instance. Factory.of builds the
 * block from two bytes and an optional int. getValue reads the int back from bytes 2 through 5.
 * fromTuple decodes the block from a tuple after checking its type and that it has a payload. The
 * private constructor enforces the six-byte length on every path, so a wrong-length payload
 * throws, while a type mismatch or a missing payload is logged under the caller's tag and returns
 * null. The class implements EntryActionParameterData.
 */
package app.wire;

import kotlin.text.HexExtensionsKt;
import kotlin.collections.ArraysKt;

import bridge.ProtoLowBridges;
import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;


import app.bytes.UByteArrayKt;
import app.bytes.UByteConversions;
import app.bytes.UIntConversions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SizedValue implements EntryActionParameterData {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    /**
     * Always six bytes, which getValue relies on when it slices from index 2 to the end.
     */
    private final byte[] data;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte[] getData() {
        return this.data;
    }

    public SizedValue(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }

    private SizedValue(byte[] binary) {
        Intrinsics.checkNotNullParameter(binary, "binary");
        this.data = binary;
        // Checked after the assignment but before any instance is returned, so no SizedValue ever
        // exists with another length.
        if (ProtoLowBridges.uByteArraySize(binary) != 6) {
            throw new IllegalArgumentException("Binary size must be 6");
        }
    }

    // The value is stored after the two leading bytes.
    public final int getValue() {
        byte[] bArr = this.data;
        // copyOfRange takes indices 2 up to the size; since the size is always 6, that is the four
        // bytes 2 through 5 handed to bytesToUInt. A fresh copy is made on every call.
        return UByteArrayKt.bytesToUInt(ProtoLowBridges.uByteArray(ArraysKt.copyOfRange(bArr, 2, ProtoLowBridges.uByteArraySize(bArr))));
    }

    public final RawDataTuple encode() {

        return toTuple();

    }


    public final RawDataTuple toTuple() {
        // The stored six-byte array is the payload as it is, leading bytes included.
        return new RawDataTuple(descriptor, this.data, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizedValue)) {
            return false;
        }
        // All six bytes take part in the comparison, so two blocks with the same value but
        // different leading bytes are not equal.
        return ProtoLowBridges.uByteArrayContentEquals(this.data, ((SizedValue) other).data);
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

        public final SizedValue of(byte first, byte second, Integer value) {
            // The header is the two given bytes in argument order, for example 0a 0b for of(0x0a,
            // 0x0b, v).
            byte[] header = ProtoLowBridges.uByteArray(ArraysKt.plus(UByteConversions.toUByteArray(ProtoLowBridges.uByte(first)), UByteConversions.toUByteArray(ProtoLowBridges.uByte(second))));
            // A missing value is written as the conversion of 0, so of(a, b, null) equals of(a, b,
            // 0).
            if (value == null) {
                return new SizedValue(ProtoLowBridges.uByteArray(ArraysKt.plus(header, UIntConversions.toUByteArray(ProtoLowBridges.uInt(0)))), null);
            }
            // Construction succeeds only if the int conversion yields four bytes, giving 2 + 4 =
            // 6.
            return new SizedValue(ProtoLowBridges.uByteArray(ArraysKt.plus(header, UIntConversions.toUByteArray(ProtoLowBridges.uInt(value.intValue())))), null);
        }

        public final SizedValue parse(String tag, RawDataTuple tuple) {

            return fromTuple(tag, tuple);

        }


        public final SizedValue fromTuple(String tag, RawDataTuple tuple) {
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
                // A payload that isn't six bytes throws from the constructor here instead of
                // producing a logged null.
                return new SizedValue(tuple.getPayload(), (DefaultConstructorMarker) null);
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        // Set once at class load and compared against every incoming tuple's type.
        descriptor = methodTable.getSizedValueType();
    }
}
