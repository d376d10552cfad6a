/*
 * Serves CI device code 0x0f: ShortCodec decodes a 16-bit error code, it is looked up in
 * PowerFault, and that list is returned.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.bytes.ShortCodec;
import app.error.PowerFault;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class VotronicInverterHandler extends Lambda implements Function1 {
    public static final VotronicInverterHandler INSTANCE = new VotronicInverterHandler();

    VotronicInverterHandler() {
        super(1);
    }

    public final List fetch(short errorCode) {
        // PowerFault sees the decoded value, not the raw short.
        var converted = ShortCodec.decode(errorCode);
        return PowerFault.Companion.find(converted);
    }


    @Override
    public Object invoke(Object o) {
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
