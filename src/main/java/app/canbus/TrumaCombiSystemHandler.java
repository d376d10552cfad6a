/*
 * Serves CI device code 0x03, mapping a 16-bit error code to CombiFault matches after
 * ShortCodec.decode.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.bytes.ShortCodec;
import app.error.CombiFault;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class TrumaCombiSystemHandler extends Lambda implements Function1 {
    public static final TrumaCombiSystemHandler INSTANCE = new TrumaCombiSystemHandler();

    TrumaCombiSystemHandler() {
        super(1);
    }

    public final List fetch(short errorCode) {
        var converted = ShortCodec.decode(errorCode);
        // Uses the same decode step and CombiFault lookup as the handlers for codes 0x06 and 0x07.
        return CombiFault.Companion.find(converted);
    }


    @Override
    public Object invoke(Object o) {
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
