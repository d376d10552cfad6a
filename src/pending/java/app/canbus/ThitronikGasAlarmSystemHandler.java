package app.canbus;

import app.bytes.ShortCodec;
import app.error.SensorFault;

import i9.F_2;

import java.util.List;

import w9.l_2;

import x9.u_2;

final class ThitronikGasAlarmSystemHandler extends u_2 implements l_2 {
    public static final ThitronikGasAlarmSystemHandler INSTANCE = new ThitronikGasAlarmSystemHandler();

    ThitronikGasAlarmSystemHandler() {
        super(1);
    }

    /**
     * The raw short is decoded with ShortCodec first, so the SensorFault lookup only ever sees the
     * decoded value, never the raw code.
     */
    public final List fetch(short errorCode) {
        var converted = ShortCodec.decode(errorCode);
        return SensorFault.Companion.find(converted);
    }


    @Override
    public Object i(Object o) {
        return fetch(((F_2) o).l());
    }
}
