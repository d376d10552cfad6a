/*
 * Holds a four-byte value of the unsigned-int unit. Decode accepts a tuple only when its type
 * matches the unit and its payload is exactly four bytes, which UByteArrayKt.bytesToUInt then
 * combines. fromTuple only delegates to decode, and failures log under the caller's tag and return
 * null. The codec also offers checkValue, a hash comparison that reads none of the decoded state.
 */
package app.tagvalue;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;


import app.bytes.ByteCodec;
import app.bytes.Murmur3;
import app.bytes.UByteArrayKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import app.units.TupleTypes;

public final class UIntValue {
    public static final Codec codec = new Codec(null);
    private static final TupleType unit = TupleTypes.INSTANCE.uIntUnit();
    private final int value;

    public static final class Codec {
        public Codec(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Codec() {
        }

        public final UIntValue fromTuple(String tag, RawDataTuple tuple) {
            return decode(tag, tuple);
        }

        public final UIntValue decode(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), UIntValue.getUnit())) {
                Logs.error$default(tag, "Expected <" + UIntValue.getUnit().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else if (tuple.getPayload() == null || tuple.getPayload().length != 4) {
                Logs.error$default(tag, "Expected UInt <" + UIntValue.getUnit().getDescription() + ">, actual <" + ((Object) (tuple.getPayload() != null ? HexExtensionsKt.toHexString(tuple.getPayload(), HexFormat.Companion.getDefault()) : null)) + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else {
                return new UIntValue(UByteArrayKt.bytesToUInt(tuple.getPayload()), (DefaultConstructorMarker) null);
            }
        }

        public final boolean checkValue(byte[] data, int i) {
            Intrinsics.checkNotNullParameter(data, "data");
            // True only when the Murmur3 hash of data, computed with the fixed seed 1888, equals
            // i; the int is compared as it is, with no unsigned handling.
            return Murmur3.INSTANCE.hash(data, 1888) == i;
        }
    }

    public UIntValue(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    private UIntValue(int i) {
        this.value = i;
    }

    public static final TupleType getUnit() {
        return unit;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIntValue)) {
            return false;
        }
        // The int is stored as raw bits, so equals and hashCode treat it as a plain signed int.
        if (this.value != ((UIntValue) obj).value) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        // Prints the bytes that ByteCodec produces from the int as one hex string, so the text
        // follows that codec's byte order.
        return HexExtensionsKt.toHexString(ByteCodec.INSTANCE.intToBytes(this.value), HexFormat.Companion.getDefault());
    }
}
