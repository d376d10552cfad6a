package app.primitives;

import app.bytes.HexKt;
import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayTag extends Values.BytesValue {
    public ByteArrayTag(byte[] value, DefaultConstructorMarker marker) {
        this(value);
    }

    /**
     * Creates a [ByteArrayTag] that wraps the given byte array [value].
     *
     * @param value The byte array to be wrapped.
     */
    private ByteArrayTag(byte[] value) {
        super(value, null);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    /**
     * Returns a hexadecimal string representation of this byte array tag.
     *
     * @return A string representation of the underlying byte array.
     */
    @Override
    public String toString() {
        // Mask 3 makes the two arguments after the bytes take their declared defaults, so the null
        // and false passed here are placeholders.
        return HexKt.toSeparatedHex$default(this.getValue(), null, false, 3, null);
    }
}
