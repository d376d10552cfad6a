package app.binary;

import i9.UByte;
import w9.Function1;
import x9.Lambda;

/**
 * Builds a UInt8Value for decode. invoke throws ClassCastException unless it is given a UByte.
 */
final class UInt8Creator extends Lambda implements Function1 {
    public static final UInt8Creator INSTANCE = new UInt8Creator();

    UInt8Creator() {
        super(1);
    }

    public final UInt8Value create(byte wrappedByteValue) {
        return new UInt8Value(wrappedByteValue, null);
    }

    @Override
    public Object invoke(Object object) {
        return create(((UByte) object).l());
    }
}
