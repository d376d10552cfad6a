/*
 * Keeps a signed short as a ShortValue serving as BinaryValueTwo; asInt defers to
 * BinaryValueTwo.ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;

public final class ShortWrapperC extends Values.TypedValue.ShortValue implements BinaryValueTwo {

    public ShortWrapperC(short shortValue) {
        super(shortValue);
    }

    @Override
    public int asInt() {
        return BinaryValueTwo.ValueHelper.toInt(this);
    }

}
