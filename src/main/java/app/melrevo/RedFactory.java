package app.melrevo;

import app.wrappers.ByteWrapperB;

import kotlin.UByte;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Wraps a decoded UByte as RedChannel using its raw signed byte, so 200 is stored as -56.
 */
final class RedFactory extends Lambda implements Function1 {
    public static final RedFactory INSTANCE = new RedFactory();

    RedFactory() {
        super(1);
    }

    public final ByteWrapperB create(byte b) {
        return new ByteWrapperB(b, null);
    }

    @Override
    public Object invoke(Object o) {
        return create(bridge.ProtoLowBridges.uByteUnbox((UByte) o));
    }
}
