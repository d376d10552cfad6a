/*
 * Singleton one-argument function that turns a boxed Kotlin UByte into a UInt8Value;
 * ValueFactory.decode passes it for DataType UInt8.
 */
package app.binary;

import bridge.ProtoLowBridges;
import kotlin.UByte;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
        // Unboxing keeps the bit pattern, so a UByte of 255 arrives as the byte -1.
        return create(ProtoLowBridges.uByteUnbox((UByte) object));
    }
}
