/*
 * Holds a signed 32-bit value as an IntValue; asInt goes through BinaryValueThree's shared helper,
 * the conversion every BinaryValueThree member uses.
 */
package app.binary;

import app.values.Values;

/** Signed Int32 member of BinaryValueThree, created by Int32ReaderThree. */
public final class Int32ValueThree extends Values.TypedValue.IntValue implements BinaryValueThree {
    public Int32ValueThree(int value) {
        super(value);
    }

    @Override
    public int asInt() {
        return BinaryValueThree.ValueHelper.toInt(this);
    }
}
