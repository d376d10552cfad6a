package app.canbus;

import app.bytes.ShortCodec;
import app.error.HeaterFault;

import i9.F_2;

import java.util.List;

import w9.l_2;

import x9.u_2;

final class HydronicHandler extends u_2 implements l_2 {
    public static final HydronicHandler INSTANCE = new HydronicHandler();

    HydronicHandler() {
        super(1);
    }

    /**
     * The code is decoded with ShortCodec first, so the HeaterFault lookup never sees the raw
     * short.
     */
    public final List fetch(short errorCode) {
        var converted = ShortCodec.decode(errorCode);
        return HeaterFault.Companion.find(converted);
    }


    @Override
    public Object i(Object o) {
        return fetch(((F_2) o).l());
    }
}
