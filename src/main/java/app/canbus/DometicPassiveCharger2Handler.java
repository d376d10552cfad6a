/*
 * Serves CI device code 0x0c, decoding a 16-bit error code with ShortCodec and returning the
 * GeneralFault entries found for the decoded value.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.bytes.ShortCodec;
import app.error.GeneralFault;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class DometicPassiveCharger2Handler extends Lambda implements Function1 {
    public static final DometicPassiveCharger2Handler INSTANCE = new DometicPassiveCharger2Handler();

    DometicPassiveCharger2Handler() {
        super(1);
    }

    public final List fetch(short errorCode) {
        var converted = ShortCodec.decode(errorCode);
        return GeneralFault.Companion.find(converted);
    }


    @Override
    public Object invoke(Object o) {
        // A non-UShort argument fails this cast with ClassCastException, and fetch is never
        // called.
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
