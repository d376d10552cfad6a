/*
 * Keeps the bits of an unsigned byte in a byte and passes them to UByteValue; the marker parameter
 * is never read and null goes to the superclass. asInt uses BinaryValueOne's shared helper.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Unsigned UInt8 member of BinaryValueOne, created by UInt8ReaderOne. */
public final class UInt8ValueOne extends Values.TypedValue.UByteValue implements BinaryValueOne {
    public UInt8ValueOne(byte value, DefaultConstructorMarker marker) {
        super(value, null);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }
}
