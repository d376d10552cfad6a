/*
 * Singleton one-argument function that turns a boxed Kotlin UShort into a UInt16ValueFour;
 * ValueFactory.decode passes it for DataType UInt16.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.UShort;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UInt16Creator extends Lambda implements Function1 {
    public static final UInt16Creator INSTANCE = new UInt16Creator();

    UInt16Creator() {
        super(1);
    }

    public final UInt16ValueFour create(short wrappedShortValue) {
        return new UInt16ValueFour(wrappedShortValue, null);
    }

    @Override
    public Object invoke(Object object) {
        // Unboxing keeps the 16-bit pattern, so a UShort of 65535 is stored as the short -1.
        return create(ProtoLowBridges.uShortUnbox((UShort) object));
    }
}
