package app.canbus;

import app.bytes.ShortCodec;
import app.error.CombiFault;

import i9.F_2;

import java.util.List;

import w9.l_2;

import x9.u_2;

final class TrumaCombiSystemWaterHeaterHandler extends u_2 implements l_2 {
    public static final TrumaCombiSystemWaterHeaterHandler INSTANCE = new TrumaCombiSystemWaterHeaterHandler();

    TrumaCombiSystemWaterHeaterHandler() {
        super(1);
    }

    /**
     * The code is decoded first. It uses the same CombiFault lookup as TrumaCombiSystemHandler and
     * the air heater handler.
     */
    public final List fetch(short errorCode) {
        var converted = ShortCodec.decode(errorCode);
        return CombiFault.Companion.find(converted);
    }


    @Override
    public Object i(Object o) {
        return fetch(((F_2) o).l());
    }
}
