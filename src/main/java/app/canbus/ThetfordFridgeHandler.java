/*
 * Serves CI device code 0x17 by passing the raw 16-bit error code to ClimateFault.Companion.find
 * and returning its list.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.error.ClimateFault;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ThetfordFridgeHandler extends Lambda implements Function1 {
    public static final ThetfordFridgeHandler INSTANCE = new ThetfordFridgeHandler();

    ThetfordFridgeHandler() {
        super(1);
    }

    public final List fetch(short error) {
        // The short is not run through ShortCodec before this lookup.
        return ClimateFault.Companion.find(error);
    }


    @Override
    public Object invoke(Object o) {
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
