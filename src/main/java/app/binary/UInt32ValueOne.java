/*
 * Keeps the bits of an unsigned 32-bit value in an int and passes them to UIntValue; the marker
 * parameter is never read and null goes to the superclass. asInt uses BinaryValueOne's shared
 * helper.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Unsigned UInt32 member of BinaryValueOne, created by UInt32ReaderOne. */
public final class UInt32ValueOne extends Values.TypedValue.UIntValue implements BinaryValueOne {
    public UInt32ValueOne(int value, DefaultConstructorMarker marker) {
        super(value, null);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }
}
