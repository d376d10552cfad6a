/*
 * An unsigned-short value type whose public marker constructor forwards to the private one.
 */
package app.primitives;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShortValue extends Values.TypedValue.UShortValue {

    // region Constructor
    public ShortValue(short value, DefaultConstructorMarker marker) {
        this(value);
    }

    private ShortValue(short value) {
        super(value, null);
    }
    // endregion Constructor


}
