/*
 * An unsigned-byte value type built only through its marker constructor.
 */
package app.primitives;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteTag extends Values.TypedValue.UByteValue {
    public ByteTag(byte value, DefaultConstructorMarker marker) {
        this(value);
    }

    private ByteTag(byte value) {
        super(value, null);
    }
}
