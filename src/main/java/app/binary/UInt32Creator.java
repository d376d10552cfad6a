/*
 * Singleton one-argument function that turns a boxed Kotlin UInt into a UInt32Value;
 * ValueFactory.decode passes it for DataType UInt32.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.UInt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt32Creator extends Lambda implements Function1 {
    public static final UInt32Creator INSTANCE = new UInt32Creator();

    UInt32Creator() {
        super(1);
    }

    public final UInt32Value create(int wrappedIntValue) {
        return new UInt32Value(wrappedIntValue, null);
    }

    @Override
    public Object invoke(Object object) {
        // An argument that is not a UInt fails the cast.
        return create(ProtoLowBridges.uIntUnbox((UInt) object));
    }
}
