/*
 * Signed 16-bit NumberValue built for DataType Int16; toInt returns its boxed value through
 * ValueUtil.
 */
package app.binary;

import app.values.Values;

public final class Int16Value extends Values.TypedValue.ShortValue implements NumberValue {

    public Int16Value(short boxedValue) {
        super(boxedValue);
    }

    @Override
    public int toInt() {
        return NumberValue.ValueUtil.toInt(this);
    }
}
