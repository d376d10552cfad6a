/*
 * Signed 8-bit NumberValue built for DataType Int8; toInt returns its boxed value through
 * ValueUtil.
 */
package app.binary;

import app.values.Values;

public final class Int8Value extends Values.TypedValue.ByteValue implements NumberValue {

    public Int8Value(byte boxedValue) {
        super(boxedValue);
    }

    @Override
    public int toInt() {
        return NumberValue.ValueUtil.toInt(this);
    }
}
