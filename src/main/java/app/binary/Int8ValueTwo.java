/*
 * Holds a signed byte as a ByteValue; asInt goes through BinaryValueTwo's shared helper, the
 * conversion every BinaryValueTwo member uses.
 */
package app.binary;

import app.values.Values;

/** Signed Int8 member of BinaryValueTwo, created by Int8ReaderTwo. */
public final class Int8ValueTwo extends Values.TypedValue.ByteValue implements BinaryValueTwo {
    public Int8ValueTwo(byte value) {
        super(value);
    }

    @Override
    public int asInt() {
        return BinaryValueTwo.ValueHelper.toInt(this);
    }
}
