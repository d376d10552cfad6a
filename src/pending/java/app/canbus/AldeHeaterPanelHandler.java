package app.canbus;

import app.bytes.ShortCodec;
import app.error.AldeErrorCode;

import i9.F_2;

import java.util.List;

import w9.l_2;

import x9.u_2;

final class AldeHeaterPanelHandler extends u_2 implements l_2 {
    public static final AldeHeaterPanelHandler INSTANCE = new AldeHeaterPanelHandler();

    AldeHeaterPanelHandler() {
        super(1);
    }

    /**
     * The raw short is decoded with ShortCodec first; the AldeErrorCode lookup only ever sees the
     * decoded value.
     */
    public final List fetch(short errorCode) {
        var converted = ShortCodec.decode(errorCode);
        return AldeErrorCode.Companion.find(converted);
    }


    @Override
    public Object i(Object o) {
        return fetch(((F_2) o).l());
    }
}
