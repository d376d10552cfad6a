/*
 * Keeps a signed byte as a ByteValue serving as BinaryValueThree; asInt defers to
 * BinaryValueThree.ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;

public final class ByteWrapperD extends Values.TypedValue.ByteValue implements BinaryValueThree {

    public ByteWrapperD(byte byteValue) {
        super(byteValue);
    }

    @Override
    public int asInt() {
        return BinaryValueThree.ValueHelper.toInt(this);
    }
}
