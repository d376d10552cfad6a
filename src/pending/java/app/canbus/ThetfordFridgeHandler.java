package app.canbus;

import app.error.ClimateFault;

import i9.F_2;

import java.util.List;

import w9.l_2;

import x9.u_2;

final class ThetfordFridgeHandler extends u_2 implements l_2 {
    public static final ThetfordFridgeHandler INSTANCE = new ThetfordFridgeHandler();

    ThetfordFridgeHandler() {
        super(1);
    }

    /**
     * Unlike the decoding handlers, this passes the raw short to the ClimateFault lookup
     * unchanged.
     */
    public final List fetch(short error) {
        return ClimateFault.Companion.find(error);
    }


    @Override
    public Object i(Object o) {
        return fetch(((F_2) o).l());
    }
}
