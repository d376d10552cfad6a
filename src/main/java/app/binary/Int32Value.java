/*
 * Signed 32-bit NumberValue built for DataType Int32; toInt returns its boxed value through
 * ValueUtil.
 */
package app.binary;

import app.values.Values;

public final class Int32Value extends Values.TypedValue.IntValue implements NumberValue {

    public Int32Value(int boxedValue) {
        super(boxedValue);
    }

    @Override
    public int toInt() {
        return NumberValue.ValueUtil.toInt(this);
    }
}
