/*
 * Serves CI device code 0x14 by looking up the raw 16-bit error code in BoilerFault and returning
 * the resulting list.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.error.BoilerFault;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class DometicFridgeHandler extends Lambda implements Function1 {
    public static final DometicFridgeHandler INSTANCE = new DometicFridgeHandler();

    DometicFridgeHandler() {
        super(1);
    }

    public final List fetch(short error) {
        // There is no decode step; the short reaches find unchanged.
        return BoilerFault.Companion.find(error);
    }


    @Override
    public Object invoke(Object o) {
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
