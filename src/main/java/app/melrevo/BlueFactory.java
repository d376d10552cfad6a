/*
 * Singleton one-argument function that casts its argument to UByte, gets a byte from
 * ProtoLowBridges.uByteUnbox, and wraps that byte in a BlueChannel.
 */
package app.melrevo;

import app.wrappers.BlueChannel;

import kotlin.UByte;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class BlueFactory extends Lambda implements Function1 {
    public static final BlueFactory INSTANCE = new BlueFactory();

    BlueFactory() {
        super(1);
    }

    public final BlueChannel create(byte b) {
        return new BlueChannel(b, null);
    }

    @Override
    public Object invoke(Object o) {
        return create(bridge.ProtoLowBridges.uByteUnbox((UByte) o));
    }
}
