package app.canbus;

import app.error.ControlUnitError;

import i9.F_2;

import java.util.List;

import w9.l_2;

import x9.u_2;

final class CanDeviceDataHandler extends u_2 implements l_2 {
    public static final CanDeviceDataHandler INSTANCE = new CanDeviceDataHandler();

    CanDeviceDataHandler() {
        super(1);
    }

    /**
     * The raw short goes straight to the ControlUnitError lookup, with no ShortCodec decoding
     * step.
     */
    public final List fetch(short error) {
        return ControlUnitError.Companion.find(error);
    }


    @Override
    public Object i(Object o) {
        return fetch(((F_2) o).l());
    }
}
