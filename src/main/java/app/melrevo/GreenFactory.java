/*
 * Singleton one-argument function mapping a boxed UByte to a GreenChannel: invoke casts to UByte,
 * unboxes through ProtoLowBridges, then calls create.
 */
package app.melrevo;

import app.wrappers.GreenChannel;

import kotlin.UByte;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class GreenFactory extends Lambda implements Function1 {
    public static final GreenFactory INSTANCE = new GreenFactory();

    GreenFactory() {
        super(1);
    }

    public final GreenChannel create(byte b) {
        return new GreenChannel(b, null);
    }

    @Override
    public Object invoke(Object o) {
        return create(bridge.ProtoLowBridges.uByteUnbox((UByte) o));
    }
}
