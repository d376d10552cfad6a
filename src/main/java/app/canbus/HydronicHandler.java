/*
 * Serves CI device code 0x09, turning a 16-bit error code into HeaterFault matches after
 * ShortCodec.decode.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.bytes.ShortCodec;
import app.error.HeaterFault;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class HydronicHandler extends Lambda implements Function1 {
    public static final HydronicHandler INSTANCE = new HydronicHandler();

    HydronicHandler() {
        super(1);
    }

    public final List fetch(short errorCode) {
        var converted = ShortCodec.decode(errorCode);
        return HeaterFault.Companion.find(converted);
    }


    @Override
    public Object invoke(Object o) {
        // Casts the Function1 argument to UShort and unboxes it; other argument types throw
        // ClassCastException.
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
