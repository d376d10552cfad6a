/*
 * An unsigned-byte value type built only through its marker constructor.
 */
package app.primitives;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteKey extends Values.TypedValue.UByteValue {
    public ByteKey(byte value, DefaultConstructorMarker marker) {
        this(value);
    }

    private ByteKey(byte value) {
        super(value, null);
    }
}
