/*
 * Holds a signed byte as a ByteValue; asInt goes through BinaryValueThree's shared helper, the
 * conversion every BinaryValueThree member uses.
 */
package app.binary;

import app.values.Values;

/** Signed Int8 member of BinaryValueThree, created by Int8ReaderThree. */
public final class Int8ValueThree extends Values.TypedValue.ByteValue implements BinaryValueThree {
    public Int8ValueThree(byte value) {
        super(value);
    }

    @Override
    public int asInt() {
        return BinaryValueThree.ValueHelper.toInt(this);
    }
}
