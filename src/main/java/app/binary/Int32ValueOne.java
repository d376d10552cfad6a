/*
 * Holds a signed 32-bit value as an IntValue; asInt goes through BinaryValueOne's shared helper,
 * the conversion every BinaryValueOne member uses.
 */
package app.binary;

import app.values.Values;

/** Signed Int32 member of BinaryValueOne, created by Int32ReaderOne. */
public final class Int32ValueOne extends Values.TypedValue.IntValue implements BinaryValueOne {
    public Int32ValueOne(int value) {
        super(value);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }
}
