/*
 * Singleton one-argument function that turns a boxed Kotlin UShort into a UInt16ValueFour;
 * ValueFactory.decode uses it when the DataType is null or not listed.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.UShort;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultCreator extends Lambda implements Function1 {
    public static final DefaultCreator INSTANCE = new DefaultCreator();

    DefaultCreator() {
        super(1);
    }

    public final UInt16ValueFour create(short wrappedShortValue) {
        return new UInt16ValueFour(wrappedShortValue, null);
    }

    @Override
    public Object invoke(Object object) {
        // An argument that is not a UShort fails the cast.
        return create(ProtoLowBridges.uShortUnbox((UShort) object));
    }
}
