package app.primitives;

import app.values.Values;
import i9.UByte;
import app.bytes.UByteArray;
import j9.UCollectionsKt;
import l9.UArraysKt;
import x9.DefaultConstructorMarker;
import x9.Intrinsics;

public final class ByteArrayValue extends Values.LocationValue {
    // region Constructor
    public ByteArrayValue(byte[] value, DefaultConstructorMarker marker) {
        this(value);
    }

    private ByteArrayValue(byte[] value) {
        super(value, null);
        Intrinsics.g(value, "value");
        // data is computed once here, and getData returns this same array on every call.
        this.data = UCollectionsKt.a(UByteArray.b(value));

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

        // Equality and hashCode both work on getBytes, so they agree with each other; the data
        // field takes no part in either.
        if (!UArraysKt.a(this.getBytes(), ((ByteArrayValue) other).getBytes()))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return UArraysKt.b(this.getBytes());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Only the first, second and third values are printed, separated by ", ".
        sb.append(UByte.k(getFirst()));
        sb.append(", ");
        sb.append(UByte.k(getSecond()));
        sb.append(", ");
        sb.append(UByte.k(getThird()));

        return sb.toString();
    }
    // endregion Compare, Hash, Print

}
