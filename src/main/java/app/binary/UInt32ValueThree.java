/*
 * Keeps the bits of an unsigned 32-bit value in an int and passes them to UIntValue; the marker
 * parameter is never read and null goes to the superclass. asInt uses BinaryValueThree's shared
 * helper.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Unsigned UInt32 member of BinaryValueThree, created by UInt32ReaderThree. */
public final class UInt32ValueThree extends Values.TypedValue.UIntValue implements BinaryValueThree {
    public UInt32ValueThree(int value, DefaultConstructorMarker marker) {
        super(value, null);
    }

    @Override
    public int asInt() {
        return BinaryValueThree.ValueHelper.toInt(this);
    }
}
