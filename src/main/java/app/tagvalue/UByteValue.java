/*
 * Holds one byte of the unsigned-byte unit and can turn it back into a tuple. Values come either
 * from the codec's of, which truncates an int, or from decode. Decode requires the matching tuple
 * type and a payload of exactly one byte, and otherwise logs under the caller's tag and returns
 * null. toTuple builds a tuple of the same unit from the stored byte.
 */
package app.tagvalue;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;


import app.bytes.ByteArrayKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import app.units.TupleTypes;

public final class UByteValue {
    public static final Codec codec = new Codec(null);
    private static final TupleType unit = TupleTypes.INSTANCE.uByteUnit();
    private final byte value;

    public static final class Codec {
        public Codec(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Codec() {
        }

        public final UByteValue of(int i) {
            // The cast keeps only the low 8 bits, so of(300) stores 44 and of(-1) stores the byte
            // that prints as 255.
            return new UByteValue((byte) i, (DefaultConstructorMarker) null);
        }

        public final UByteValue decode(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), UByteValue.getUnit())) {
                Logs.error$default(tag, "Expected <" + UByteValue.getUnit().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else if (tuple.getPayload() == null || tuple.getPayload().length != 1) {
                Logs.error$default(tag, "Expected UByte <" + UByteValue.getUnit().getDescription() + ">, actual <" + ((Object) (tuple.getPayload() != null ? HexExtensionsKt.toHexString(tuple.getPayload(), HexFormat.Companion.getDefault()) : null)) + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else {
                return new UByteValue(ByteArrayKt.toSingleByte(tuple.getPayload()), (DefaultConstructorMarker) null);
            }
        }
    }

    public UByteValue(byte b, DefaultConstructorMarker defaultConstructorMarker) {
        this(b);
    }

    private UByteValue(byte b) {
        this.value = b;
    }

    public static final TupleType getUnit() {
        return unit;
    }

    public final byte getValue() {
        return this.value;
    }

    public final RawDataTuple toTuple() {
        // The tuple carries this class's unit and the raw byte; the third argument is passed as
        // null.
        return new RawDataTuple(unit, this.value, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UByteValue)) {
            return false;
        }
        if (this.value != ((UByteValue) obj).value) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Byte.hashCode(this.value);
    }

    public String toString() {
        // Prints the hex of the byte followed by its unsigned value in parentheses, e.g. byte -1
        // gives "ff(255)".
        return HexExtensionsKt.toHexString(this.value, HexFormat.Companion.getDefault()) + '(' + (this.value & 255) + ')';
    }
}
