/*
 * Unsigned 8-bit NumberValue whose toInt masks the stored byte, so a pattern of 0xFF reads as 255.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Associates containing type with value of {@link DataType#UInt8}
 */
public final class UInt8Value extends Values.TypedValue.UByteValue implements NumberValue {

    /**
     * The marker argument is ignored and only separates this public constructor from the private
     * one.
     */
    public UInt8Value(byte unsignedValue, DefaultConstructorMarker marker) {
        this(unsignedValue);
    }

    private UInt8Value(byte unsignedValue) {
        super(unsignedValue, null);
    }

    @Override
    public int toInt() {
        return NumberValue.ValueUtil.toInt(this);
    }
}
