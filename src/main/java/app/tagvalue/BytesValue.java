/*
 * Wraps a raw byte payload as a value of the bytes unit and compares instances by their content.
 * The shared codec turns a RawDataTuple into a BytesValue only when the tuple's type equals the
 * unit taken from TupleTypes and its payload is non-null. Otherwise it logs an error under the
 * caller's tag and returns null, so callers must handle a null result.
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

public final class BytesValue {
    public static final Codec codec = new Codec(null);
    private static final TupleType unit = TupleTypes.INSTANCE.bytesUnit();
    private final byte[] binary;

    /**
     * Public entry that forwards to the private constructor; the marker argument is ignored and
     * the codec passes null.
     */
    public BytesValue(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }

    private BytesValue(byte[] binary) {
        Intrinsics.checkNotNullParameter(binary, "binary");
        this.binary = binary;
    }

    public static final TupleType getUnit() {
        return unit;
    }

    public final byte[] getBinary() {
        return this.binary;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BytesValue)) {
            return false;
        }
        // Equality is by array content, so two instances holding distinct arrays with the same
        // bytes are equal; hashCode uses Arrays.hashCode to stay consistent with this.
        if (!java.util.Arrays.equals(this.binary, ((BytesValue) obj).binary)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(this.binary);
    }

    public String toString() {
        // Prints the bytes as one hex string in Kotlin's default format, e.g. bytes 0x0A and 0xFF
        // give "0aff".
        return HexExtensionsKt.toHexString(this.binary, HexFormat.Companion.getDefault());
    }

    public static final class Codec {
        public Codec(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Codec() {
        }

        public final BytesValue decode(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), BytesValue.getUnit())) {
                Logs.error$default(tag, "Expected <" + BytesValue.getUnit().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else if (tuple.getPayload() != null) {
                return new BytesValue(tuple.getPayload(), (DefaultConstructorMarker) null);
            } else {
                Logs.error$default(tag, "Expected payload of <" + BytesValue.getUnit().getDescription() + ">, actual <null>.", (Throwable) null, 4, (Object) null);
                return null;
            }
        }
    }
}
