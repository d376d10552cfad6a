/*
 * Holds exactly three bytes read from a tuple of the triple-byte unit and prints them as dotted
 * unsigned decimals. The codec's decode, and fromTuple, which only delegates to it, first checks
 * the tuple type, then checks that the payload is present and exactly three bytes long. It maps
 * payload indexes 0, 1 and 2 to first, second and third. Each failed check logs under the caller's
 * tag and returns null.
 */
package app.tagvalue;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import app.units.TupleTypes;

public final class TripleByteValue {
    public static final Codec codec = new Codec(null);
    private static final TupleType unit = TupleTypes.INSTANCE.tripleByteUnit();
    private final byte first;
    private final byte second;
    private final byte third;

    public static final class Codec {
        public Codec(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Codec() {
        }

        public final TripleByteValue fromTuple(String tag, RawDataTuple tuple) {
            return decode(tag, tuple);
        }

        public final TripleByteValue decode(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), TripleByteValue.getUnit())) {
                Logs.error$default(tag, "Expected <" + TripleByteValue.getUnit().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else if (tuple.getPayload() == null || tuple.getPayload().length != 3) {
                Logs.error$default(tag, "Expected 3 bytes <" + TripleByteValue.getUnit().getDescription() + ">, actual <" + ((Object) (tuple.getPayload() != null ? HexExtensionsKt.toHexString(tuple.getPayload(), HexFormat.Companion.getDefault()) : null)) + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else {
                return new TripleByteValue(tuple.getPayload()[0], tuple.getPayload()[1], tuple.getPayload()[2], (DefaultConstructorMarker) null);
            }
        }
    }

    /**
     * Forwards to the private constructor; the marker is ignored and the codec passes null.
     */
    public TripleByteValue(byte b, byte b2, byte b3, DefaultConstructorMarker defaultConstructorMarker) {
        this(b, b2, b3);
    }

    private TripleByteValue(byte b, byte b2, byte b3) {
        this.first = b;
        this.second = b2;
        this.third = b3;
    }

    public static final TupleType getUnit() {
        return unit;
    }

    public final byte getFirst() {
        return this.first;
    }

    public final byte getSecond() {
        return this.second;
    }

    public final byte getThird() {
        return this.third;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleByteValue)) {
            return false;
        }
        if (this.first != ((TripleByteValue) obj).first) {
            return false;
        }
        if (this.second != ((TripleByteValue) obj).second) {
            return false;
        }
        if (this.third != ((TripleByteValue) obj).third) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the three bytes in order with a multiplier of 31, matching equals, which
        // compares all three fields.
        return (((Byte.hashCode(this.first) * 31) + Byte.hashCode(this.second)) * 31) + Byte.hashCode(this.third);
    }

    public String toString() {
        // Each byte is masked with 255 so it reads as unsigned, so bytes 1, -1 and 10 give
        // "1.255.10".
        return String.valueOf(this.first & 255) + '.' + (this.second & 255) + '.' + (this.third & 255);
    }
}
