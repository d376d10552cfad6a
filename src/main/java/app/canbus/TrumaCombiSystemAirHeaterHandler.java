/*
 * Serves CI device code 0x06, decoding a 16-bit error code with ShortCodec and looking it up in
 * CombiFault, the same table used for codes 0x03 and 0x07.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.bytes.ShortCodec;
import app.error.CombiFault;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class TrumaCombiSystemAirHeaterHandler extends Lambda implements Function1 {
    public static final TrumaCombiSystemAirHeaterHandler INSTANCE = new TrumaCombiSystemAirHeaterHandler();

    TrumaCombiSystemAirHeaterHandler() {
        super(1);
    }

    public final List fetch(short errorCode) {
        var converted = ShortCodec.decode(errorCode);
        return CombiFault.Companion.find(converted);
    }


    @Override
    public Object invoke(Object o) {
        // Unboxes the UShort argument before fetch; non-UShort arguments throw ClassCastException.
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
