/*
 * An unsigned-byte value type whose withByte returns a new instance and leaves the original
 * unchanged.
 */
package app.primitives;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteBox extends Values.TypedValue.UByteValue {

    // region Constructor
    public ByteBox(byte value, DefaultConstructorMarker marker) {
        this(value);
    }

    private ByteBox(byte value) {
        super(value, null);
    }
    // endregion Constructor


    // region Instances methods
    public ByteBox withByte(byte newValue) {
        // Goes through the public marker constructor because the single-argument one is private.
        return new ByteBox(newValue, null);
    }
    // endregion Instances methods

}
