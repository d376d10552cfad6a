/*
 * Keeps the bits of an unsigned 32-bit value in an int and passes them to UIntValue; the marker
 * parameter is never read and null goes to the superclass. asInt uses BinaryValueTwo's shared
 * helper.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Unsigned UInt32 member of BinaryValueTwo, created by UInt32ReaderTwo. */
public final class UInt32ValueTwo extends Values.TypedValue.UIntValue implements BinaryValueTwo {
    public UInt32ValueTwo(int value, DefaultConstructorMarker marker) {
        super(value, null);
    }

    @Override
    public int asInt() {
        return BinaryValueTwo.ValueHelper.toInt(this);
    }
}
