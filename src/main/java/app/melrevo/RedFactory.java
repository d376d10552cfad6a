/*
 * Singleton one-argument function that turns a boxed UByte into a RedChannel; any non-UByte
 * argument to invoke throws ClassCastException.
 */
package app.melrevo;

import app.wrappers.RedChannel;

import kotlin.UByte;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RedFactory extends Lambda implements Function1 {
    public static final RedFactory INSTANCE = new RedFactory();

    RedFactory() {
        super(1);
    }

    public final RedChannel create(byte b) {
        return new RedChannel(b, null);
    }

    @Override
    public Object invoke(Object o) {
        return create(bridge.ProtoLowBridges.uByteUnbox((UByte) o));
    }
}
