package app.canbus;

import app.bytes.ShortCodec;
import app.error.CombiFault;

import i9.F_2;

import java.util.List;

import w9.l_2;

import x9.u_2;

final class TrumaCombiSystemHandler extends u_2 implements l_2 {
    public static final TrumaCombiSystemHandler INSTANCE = new TrumaCombiSystemHandler();

    TrumaCombiSystemHandler() {
        super(1);
    }

    /**
     * The code is decoded first. The CombiFault lookup is shared with the air heater and water
     * heater handlers.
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
