/*
 * Keeps a signed byte as a ByteValue serving as BinaryValueOne; asInt defers to
 * BinaryValueOne.ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;

public final class ByteWrapperB extends Values.TypedValue.ByteValue implements BinaryValueOne {

    public ByteWrapperB(byte byteValue) {
        super(byteValue);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }
}
