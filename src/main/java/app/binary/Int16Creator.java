/*
 * Singleton one-argument function that narrows any Number to a short, so 70000 becomes 4464, and
 * wraps it in an Int16Value for decode.
 */
package app.binary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Int16Creator extends Lambda implements Function1 {
    public static final Int16Creator INSTANCE = new Int16Creator();

    Int16Creator() {
        super(1);
    }

    public final Int16Value create(short shortValue) {
        return new Int16Value(shortValue);
    }

    @Override
    public Object invoke(Object object) {
        return create(((Number) object).shortValue());
    }
}
