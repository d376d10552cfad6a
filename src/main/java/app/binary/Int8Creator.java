/*
 * Singleton one-argument function that narrows any Number to a byte, so 200 becomes -56, and wraps
 * it in an Int8Value for decode.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int8Creator extends Lambda implements Function1 {
    public static final Int8Creator INSTANCE = new Int8Creator();

    Int8Creator() {
        super(1);
    }

    public final Int8Value create(byte byteValue) {
        return new Int8Value(byteValue);
    }

    @Override
    public Object invoke(Object object) {
        return create(((Number) object).byteValue());
    }
}
