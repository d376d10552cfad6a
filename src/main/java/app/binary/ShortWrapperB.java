/*
 * Keeps a signed short as a ShortValue serving as BinaryValueOne; asInt defers to
 * BinaryValueOne.ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;

public final class ShortWrapperB extends Values.TypedValue.ShortValue implements BinaryValueOne {

    public ShortWrapperB(short shortValue) {
        super(shortValue);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }
}
