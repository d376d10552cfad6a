/*
 * Handles CI device code 0x00, the Invalid entry, and produces no error list for any input.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CiInvalidHandler extends Lambda implements Function1 {
    public static final CiInvalidHandler INSTANCE = new CiInvalidHandler();

    CiInvalidHandler() {
        super(1);
    }

    public final List fetch(short errorCode) {
        // Returns null, not an empty list; CiHandler returns it unchanged, so callers must handle
        // null for code 0x00.
        return null;
    }


    @Override
    public Object invoke(Object o) {
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
