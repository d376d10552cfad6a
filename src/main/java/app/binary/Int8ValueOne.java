/*
 * Holds a signed byte as a ByteValue; asInt goes through BinaryValueOne's shared helper, the
 * conversion every BinaryValueOne member uses.
 */
package app.binary;

import app.values.Values;

/** Signed Int8 member of BinaryValueOne, created by Int8ReaderOne. */
public final class Int8ValueOne extends Values.TypedValue.ByteValue implements BinaryValueOne {
    public Int8ValueOne(byte value) {
        super(value);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }
}
