/*
 * Serves CI device code 0x29, decoding a 16-bit error code with ShortCodec and returning the
 * SensorFault entries that find reports for it.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.bytes.ShortCodec;
import app.error.SensorFault;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ThitronikGasAlarmSystemHandler extends Lambda implements Function1 {
    public static final ThitronikGasAlarmSystemHandler INSTANCE = new ThitronikGasAlarmSystemHandler();

    ThitronikGasAlarmSystemHandler() {
        super(1);
    }

    public final List fetch(short errorCode) {
        // Decoding comes before the lookup, so SensorFault sees the converted value, not the raw
        // code from the bus.
        var converted = ShortCodec.decode(errorCode);
        return SensorFault.Companion.find(converted);
    }


    @Override
    public Object invoke(Object o) {
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
