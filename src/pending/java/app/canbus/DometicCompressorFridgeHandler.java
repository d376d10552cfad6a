package app.canbus;

import app.error.RefrigeratorFault;

import i9.F_2;

import java.util.List;

import w9.l_2;

import x9.u_2;

final class DometicCompressorFridgeHandler extends u_2 implements l_2 {
    public static final DometicCompressorFridgeHandler INSTANCE = new DometicCompressorFridgeHandler();

    DometicCompressorFridgeHandler() {
        super(1);
    }

    /**
     * Unlike the decoding handlers, this passes the raw short to the RefrigeratorFault lookup
     * unchanged, with no ShortCodec step.
     */
    public final List fetch(short error) {
        return RefrigeratorFault.Companion.find(error);
    }


    @Override
    public Object i(Object o) {
        return fetch(((F_2) o).l());
    }
}
