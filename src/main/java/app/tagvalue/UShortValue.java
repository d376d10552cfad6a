/*
 * Holds a 16-bit value of the unsigned-short unit, built from an int by the codec's of or from a
 * tuple by decode. Decode first checks the unit and that the payload is non-null. It then accepts
 * a one-byte payload, widened without sign, or a two-byte payload read through
 * UByteArrayKt.bytesToUShort, and rejects every other length. Each rejection logs under the
 * caller's tag and returns null. toTuple turns the value back into a tuple of the same unit.
 */
package app.tagvalue;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;


import app.bytes.ByteArrayKt;
import app.bytes.UByteArrayKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import app.units.TupleTypes;

public final class UShortValue {
    public static final Codec codec = new Codec(null);
    private static final TupleType unit = TupleTypes.INSTANCE.uShortUnit();
    private final short value;

    public static final class Codec {
        public Codec(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Codec() {
        }

        public final UShortValue of(int i) {
            // The cast keeps the low 16 bits, so of(70000) stores 4464 and of(65535) stores the
            // short -1, which prints as 65535.
            return new UShortValue((short) i, (DefaultConstructorMarker) null);
        }

        public final UShortValue fromTuple(String tag, RawDataTuple tuple) {
            return decode(tag, tuple);
        }

        public final UShortValue decode(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), UShortValue.getUnit())) {
                Logs.error$default(tag, "Expected <" + UShortValue.getUnit().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else if (tuple.getPayload() == null) {
                Logs.error$default(tag, "Expected payload for <" + UShortValue.getUnit().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else {
                // A single byte is widened without sign, two bytes are read as a UShort
                switch (tuple.getPayload().length) {
                    case 1:
                        // Masking with 255 undoes sign extension: payload 0xFF becomes the short
                        // -1 and then 255, not 65535.
                        return new UShortValue((short) (((short) ByteArrayKt.toSingleByte(tuple.getPayload())) & 255), (DefaultConstructorMarker) null);
                    case 2:
                        return new UShortValue(UByteArrayKt.bytesToUShort(tuple.getPayload()), (DefaultConstructorMarker) null);
                    // Empty payloads and payloads of three or more bytes end here.
                    default:
                        Logs.error$default(tag, "Expected UByte or UShort <" + UShortValue.getUnit().getDescription() + ">, actual <" + HexExtensionsKt.toHexString(tuple.getPayload(), HexFormat.Companion.getDefault()) + ">", (Throwable) null, 4, (Object) null);
                        return null;
                }
            }
        }
    }

    public UShortValue(short s, DefaultConstructorMarker defaultConstructorMarker) {
        this(s);
    }

    private UShortValue(short s) {
        this.value = s;
    }

    public static final TupleType getUnit() {
        return unit;
    }

    public final RawDataTuple toTuple() {
        // The tuple carries the unit and the raw short; the third argument is passed as null.
        return new RawDataTuple(unit, this.value, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UShortValue)) {
            return false;
        }
        if (this.value != ((UShortValue) obj).value) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Short.hashCode(this.value);
    }

    public String toString() {
        // Masking with 65535 prints the value as unsigned, e.g. the short -1 shows as "65535".
        return String.valueOf(this.value & 65535);
    }
}
