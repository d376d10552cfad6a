/*
 * Keeps the bits of an unsigned byte in a byte and passes them to UByteValue; the marker parameter
 * is never read and null goes to the superclass. asInt uses BinaryValueTwo's shared helper.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Unsigned UInt8 member of BinaryValueTwo, created by UInt8ReaderTwo. */
public final class UInt8ValueTwo extends Values.TypedValue.UByteValue implements BinaryValueTwo {
    public UInt8ValueTwo(byte value, DefaultConstructorMarker marker) {
        super(value, null);
    }

    @Override
    public int asInt() {
        return BinaryValueTwo.ValueHelper.toInt(this);
    }
}
