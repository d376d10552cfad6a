/*
 * Serves CI device code 0x1b, passing a 16-bit error code straight to
 * RefrigeratorFault.Companion.find and returning the list it gives.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.error.RefrigeratorFault;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class DometicCompressorFridgeHandler extends Lambda implements Function1 {
    public static final DometicCompressorFridgeHandler INSTANCE = new DometicCompressorFridgeHandler();

    DometicCompressorFridgeHandler() {
        super(1);
    }

    public final List fetch(short error) {
        // The raw short is used as is; no ShortCodec decoding comes before this lookup.
        return RefrigeratorFault.Companion.find(error);
    }


    @Override
    public Object invoke(Object o) {
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
