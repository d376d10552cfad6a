/*
 * Holds a signed 16-bit value as a ShortValue; asInt goes through BinaryValueOne's shared helper,
 * the same conversion every BinaryValueOne member uses.
 */
package app.binary;

import app.values.Values;

/** Signed Int16 member of BinaryValueOne, created by Int16ReaderOne. */
public final class Int16ValueOne extends Values.TypedValue.ShortValue implements BinaryValueOne {
    public Int16ValueOne(short value) {
        super(value);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }
}
