/*
 * Unsigned 32-bit NumberValue built for DataType UInt32; its public constructor ignores the Kotlin
 * DefaultConstructorMarker and delegates to the private one.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UInt32Value extends Values.TypedValue.UIntValue implements NumberValue {

    public UInt32Value(int unsignedValue, DefaultConstructorMarker marker) {
        this(unsignedValue);
    }

    private UInt32Value(int unsignedValue) {
        super(unsignedValue, null);
    }

    @Override
    public int toInt() {
        return NumberValue.ValueUtil.toInt(this);
    }
}
