/*
 * Holds a signed 32-bit value as an IntValue; asInt goes through BinaryValueTwo's shared helper,
 * the conversion every BinaryValueTwo member uses.
 */
package app.binary;

import app.values.Values;

/** Signed Int32 member of BinaryValueTwo, created by Int32ReaderTwo. */
public final class Int32ValueTwo extends Values.TypedValue.IntValue implements BinaryValueTwo {
    public Int32ValueTwo(int value) {
        super(value);
    }

    @Override
    public int asInt() {
        return BinaryValueTwo.ValueHelper.toInt(this);
    }
}
