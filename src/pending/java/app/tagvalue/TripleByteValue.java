package app.tagvalue;

import G9.f_2;
import G9.g_2;

import i9.y_2;
import i9.z_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import app.units.TupleTypes;

/**
 * Three bytes kept in payload order. Positions 0, 1 and 2 map to first, second and third.
 */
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

        public final TripleByteValue decode(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), TripleByteValue.getUnit())) {
                Logs.error$default(tag, "Expected <" + TripleByteValue.getUnit().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else if (tuple.getPayload() == null || z_2.H(tuple.getPayload()) != 3) {
                Logs.error$default(tag, "Expected 3 bytes <" + TripleByteValue.getUnit().getDescription() + ">, actual <" + ((Object) (tuple.getPayload() != null ? f_2.E(tuple.getPayload(), g_2.d.a()) : null)) + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else {
                // Elements are read by index in order. Swapping these arguments would silently
                // reorder the fields.
                return new TripleByteValue(z_2.E(tuple.getPayload(), 0), z_2.E(tuple.getPayload(), 1), z_2.E(tuple.getPayload(), 2), (DefaultConstructorMarker) null);
            }
        }
    }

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

    /**
     * Compares all three bytes. Adding a field means updating this, hashCode and toString
     * together.
     */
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
        // Combines the fields in order with multiplier 31, so values with the same bytes in a
        // different order usually hash apart.
        return (((y_2.j(this.first) * 31) + y_2.j(this.second)) * 31) + y_2.j(this.third);
    }

    public String toString() {
        // Joins the three bytes with '.' in field order, for example first.second.third.
        return y_2.k(this.first) + '.' + y_2.k(this.second) + '.' + y_2.k(this.third);
    }
}
