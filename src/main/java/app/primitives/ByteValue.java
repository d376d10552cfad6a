/*
 * An unsigned-byte value type whose public marker constructor forwards to the private one.
 */
package app.primitives;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteValue extends Values.TypedValue.UByteValue {

    // region Constructor
    public ByteValue(byte value, DefaultConstructorMarker marker) {
        this(value);
    }

    private ByteValue(byte value) {
        super(value, null);
    }
    // endregion Constructor

}
