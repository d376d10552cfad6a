/*
 * Keeps a signed short as a ShortValue serving as BinaryValueThree; asInt defers to
 * BinaryValueThree.ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;

public final class ShortWrapperD extends Values.TypedValue.ShortValue implements BinaryValueThree {

    public ShortWrapperD(short shortValue) {
        super(shortValue);
    }

    @Override
    public int asInt() {
        return BinaryValueThree.ValueHelper.toInt(this);
    }
}
