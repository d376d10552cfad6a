/*
 * Holds a signed 16-bit value as a ShortValue; asInt goes through BinaryValueThree's shared
 * helper, the conversion every BinaryValueThree member uses.
 */
package app.binary;

import app.values.Values;

/** Signed Int16 member of BinaryValueThree, created by Int16ReaderThree. */
public final class Int16ValueThree extends Values.TypedValue.ShortValue implements BinaryValueThree {
    public Int16ValueThree(short value) {
        super(value);
    }

    @Override
    public int asInt() {
        return BinaryValueThree.ValueHelper.toInt(this);
    }
}
