/*
 * An unsigned-short value type built only through its marker constructor.
 */
package app.primitives;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShortTag extends Values.TypedValue.UShortValue {
    public ShortTag(short value, DefaultConstructorMarker marker) {
        this(value);
    }

    private ShortTag(short value) {
        super(value, null);
    }
}
