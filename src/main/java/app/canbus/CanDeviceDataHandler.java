/*
 * Serves CAN device code 0x0a by handing the raw 16-bit error code to
 * ControlUnitError.Companion.find and returning its list.
 */
package app.canbus;

import bridge.ProtoLowBridges;
import app.error.ControlUnitError;

import kotlin.UShort;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CanDeviceDataHandler extends Lambda implements Function1 {
    public static final CanDeviceDataHandler INSTANCE = new CanDeviceDataHandler();

    CanDeviceDataHandler() {
        super(1);
    }

    public final List fetch(short error) {
        // There is no ShortCodec step here; find receives the short exactly as it was unboxed.
        return ControlUnitError.Companion.find(error);
    }


    @Override
    public Object invoke(Object o) {
        return fetch(ProtoLowBridges.uShortUnbox((UShort) o));
    }
}
