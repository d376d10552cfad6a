/*
 * Serves CI device code 0x02, turning a 16-bit error code into a list of ApplianceErrorCode
 * matches and running it through ShortCodec.decode before the lookup.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.bytes.ShortCodec;
import app.error.ApplianceErrorCode;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AldeHeaterPanelHandler extends Lambda implements Function1 {
    public static final AldeHeaterPanelHandler INSTANCE = new AldeHeaterPanelHandler();

    AldeHeaterPanelHandler() {
        super(1);
    }

    public final List fetch(short errorCode) {
        var converted = ShortCodec.decode(errorCode);
        return ApplianceErrorCode.Companion.find(converted);
    }


    @Override
    public Object invoke(Object o) {
        // Expects a boxed UShort; any other argument type fails this cast with a
        // ClassCastException.
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
