/*
 * Keeps a signed byte as a ByteValue serving as BinaryValueTwo; asInt defers to
 * BinaryValueTwo.ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;

public final class ByteWrapperC extends Values.TypedValue.ByteValue implements BinaryValueTwo {

    public ByteWrapperC(byte byteValue) {
        super(byteValue);
    }

    @Override
    public int asInt() {
        return BinaryValueTwo.ValueHelper.toInt(this);
    }
}
