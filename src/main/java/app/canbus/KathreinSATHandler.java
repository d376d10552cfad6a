/*
 * Serves CI device code 0x1c by looking up the raw 16-bit error code in SatelliteFault and
 * returning the resulting list.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.error.SatelliteFault;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class KathreinSATHandler extends Lambda implements Function1 {
    public static final KathreinSATHandler INSTANCE = new KathreinSATHandler();

    KathreinSATHandler() {
        super(1);
    }

    public final List fetch(short error) {
        // No ShortCodec decoding happens before find here.
        return SatelliteFault.Companion.find(error);
    }


    @Override
    public Object invoke(Object o) {
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
