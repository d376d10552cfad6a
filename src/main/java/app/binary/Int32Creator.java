/*
 * Singleton one-argument function that narrows any Number to an int, so 2.9 becomes 2, and wraps
 * it in an Int32Value for decode.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int32Creator extends Lambda implements Function1 {
    public static final Int32Creator INSTANCE = new Int32Creator();

    Int32Creator() {
        super(1);
    }

    public final Int32Value create(int intValue) {
        return new Int32Value(intValue);
    }

    @Override
    public Object invoke(Object object) {
        return create(((Number) object).intValue());
    }
}
