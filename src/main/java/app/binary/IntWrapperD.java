/*
 * Keeps a signed int as an IntValue serving as BinaryValueThree; asInt defers to
 * BinaryValueThree.ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;

public final class IntWrapperD extends Values.TypedValue.IntValue implements BinaryValueThree {

    public IntWrapperD(int intValue) {
        super(intValue);
    }

    @Override
    public int asInt() {
        return BinaryValueThree.ValueHelper.toInt(this);
    }
}
