/*
 * Wraps a byte array as a Values.LocationValue and keeps a second array, data, converted through
 * the unsigned-byte helpers. Equality and hashing use the content of getValue(), so two instances
 * with the same bytes are interchangeable in sets and maps. toString prints the three superclass
 * components as unsigned numbers.
 */
package app.primitives;

import bridge.ProtoLowBridges;
import app.values.Values;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.collections.UCollectionsKt;
import kotlin.collections.unsigned.UArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayValue extends Values.LocationValue {
    // region Constructor
    public ByteArrayValue(byte[] value, DefaultConstructorMarker marker) {
        this(value);
    }

    private ByteArrayValue(byte[] value) {
        super(value, null);
        Intrinsics.checkNotNullParameter(value, "value");
        // data is built from the constructor's array through the unsigned box and toUByteArray,
        // and getData returns it directly.
        this.data = UCollectionsKt.toUByteArray(ProtoLowBridges.uByteArrayBox(value));

    }
    // endregion Constructor


    // region Properties
    private final byte[] data;

    public byte[] getData() {
        return this.data;
    }
    // endregion Properties


    // region Compare, Hash, Print

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ByteArrayValue))
            return false;

        // Compares contents rather than array references, so separately built instances with
        // identical bytes are equal.
        if (!ProtoLowBridges.uByteArrayContentEquals(this.getValue(), ((ByteArrayValue) other).getValue()))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Content-based to stay consistent with equals.
        return ProtoLowBridges.uByteArrayContentHashCode(this.getValue());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The three components are joined with ", " as unsigned values, so a byte 0xFF prints as
        // 255 rather than -1.
        sb.append(ProtoLowBridges.uByteToString(getFirst()));
        sb.append(", ");
        sb.append(ProtoLowBridges.uByteToString(getSecond()));
        sb.append(", ");
        sb.append(ProtoLowBridges.uByteToString(getThird()));

        return sb.toString();
    }
    // endregion Compare, Hash, Print

}
