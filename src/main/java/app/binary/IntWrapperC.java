/*
 * Keeps a signed int as an IntValue serving as BinaryValueTwo; asInt defers to
 * BinaryValueTwo.ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;

public final class IntWrapperC extends Values.TypedValue.IntValue implements BinaryValueTwo {

    public IntWrapperC(int intValue) {
        super(intValue);
    }

    @Override
    public int asInt() {
        return BinaryValueTwo.ValueHelper.toInt(this);
    }

}
