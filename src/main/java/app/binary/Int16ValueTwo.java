/*
 * Holds a signed 16-bit value as a ShortValue; asInt goes through BinaryValueTwo's shared helper,
 * the conversion every BinaryValueTwo member uses.
 */
package app.binary;

import app.values.Values;

/** Signed Int16 member of BinaryValueTwo, created by Int16ReaderTwo. */
public final class Int16ValueTwo extends Values.TypedValue.ShortValue implements BinaryValueTwo {
    public Int16ValueTwo(short value) {
        super(value);
    }

    @Override
    public int asInt() {
        return BinaryValueTwo.ValueHelper.toInt(this);
    }
}
