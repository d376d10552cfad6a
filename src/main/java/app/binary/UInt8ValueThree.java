/*
 * Keeps the bits of an unsigned byte in a byte and passes them to UByteValue; the marker parameter
 * is never read and null goes to the superclass. asInt uses BinaryValueThree's shared helper.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Unsigned UInt8 member of BinaryValueThree, created by UInt8ReaderThree. */
public final class UInt8ValueThree extends Values.TypedValue.UByteValue implements BinaryValueThree {
    public UInt8ValueThree(byte value, DefaultConstructorMarker marker) {
        super(value, null);
    }

    @Override
    public int asInt() {
        return BinaryValueThree.ValueHelper.toInt(this);
    }
}
