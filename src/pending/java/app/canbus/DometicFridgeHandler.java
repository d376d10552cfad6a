package app.canbus;

import app.error.BoilerFault;

import i9.F_2;

import java.util.List;

import w9.l_2;

import x9.u_2;

final class DometicFridgeHandler extends u_2 implements l_2 {
    public static final DometicFridgeHandler INSTANCE = new DometicFridgeHandler();

    DometicFridgeHandler() {
        super(1);
    }

    /**
     * Unlike the decoding handlers, this passes the raw short to the BoilerFault lookup unchanged.
     */
    public final List fetch(short error) {
        return BoilerFault.Companion.find(error);
    }


    @Override
    public Object i(Object o) {
        return fetch(((F_2) o).l());
    }
}
