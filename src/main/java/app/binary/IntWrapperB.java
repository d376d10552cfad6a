/*
 * Keeps a signed int as an IntValue serving as BinaryValueOne; asInt defers to
 * BinaryValueOne.ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;

public final class IntWrapperB extends Values.TypedValue.IntValue implements BinaryValueOne {

    public IntWrapperB(int intValue) {
        super(intValue);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }

}
