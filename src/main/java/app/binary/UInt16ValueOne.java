/*
 * Keeps the bits of an unsigned 16-bit value in a short and passes them to UShortValue; the marker
 * parameter is never read and null goes to the superclass. asInt uses BinaryValueOne's shared
 * helper.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Unsigned UInt16 member of BinaryValueOne, created by UInt16ReaderOne. */
public final class UInt16ValueOne extends Values.TypedValue.UShortValue implements BinaryValueOne {
    public UInt16ValueOne(short value, DefaultConstructorMarker marker) {
        super(value, null);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }
}
