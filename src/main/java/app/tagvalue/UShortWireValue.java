/*
 * Holds a 16-bit value of the wire unsigned-short unit. It is decoded only from a tuple of that
 * unit whose payload is exactly two bytes, which UByteArrayKt.bytesToUShort combines. Unlike
 * UShortValue, it rejects a one-byte payload and offers neither of nor toTuple. fromTuple
 * delegates to decode, and failures log under the caller's tag and return null.
 */
package app.tagvalue;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;


import app.bytes.UByteArrayKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import app.units.TupleTypes;

public final class UShortWireValue {
    public static final Codec codec = new Codec(null);
    private static final TupleType unit = TupleTypes.INSTANCE.uShortWireUnit();
    private final short value;

    public static final class Codec {
        public Codec(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Codec() {
        }

        public final UShortWireValue fromTuple(String tag, RawDataTuple tuple) {
            return decode(tag, tuple);
        }

        public final UShortWireValue decode(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), UShortWireValue.getUnit())) {
                Logs.error$default(tag, "Expected <" + UShortWireValue.getUnit().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else if (tuple.getPayload() == null || tuple.getPayload().length != 2) {
                Logs.error$default(tag, "Expected UShort <" + UShortWireValue.getUnit().getDescription() + ">, actual <" + ((Object) (tuple.getPayload() != null ? HexExtensionsKt.toHexString(tuple.getPayload(), HexFormat.Companion.getDefault()) : null)) + '>', (Throwable) null, 4, (Object) null);
                return null;
            } else {
                return new UShortWireValue(UByteArrayKt.bytesToUShort(tuple.getPayload()), (DefaultConstructorMarker) null);
            }
        }
    }

    /**
     * Forwards to the private constructor; the marker is ignored and the codec passes null.
     */
    public UShortWireValue(short s, DefaultConstructorMarker defaultConstructorMarker) {
        this(s);
    }

    private UShortWireValue(short s) {
        this.value = s;
    }

    public static final TupleType getUnit() {
        return unit;
    }

    /**
     * Returns the raw short, which is negative for wire values above 32767; mask it with 65535 to
     * read it as unsigned, as toString does.
     */
    public final short getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UShortWireValue)) {
            return false;
        }
        if (this.value != ((UShortWireValue) obj).value) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Short.hashCode(this.value);
    }

    public String toString() {
        return String.valueOf(this.value & 65535);
    }
}
