package app.canbus;

import i9.F_2;

import java.util.List;

import w9.l_2;

import x9.u_2;

final class CiInvalidHandler extends u_2 implements l_2 {
    public static final CiInvalidHandler INSTANCE = new CiInvalidHandler();

    CiInvalidHandler() {
        super(1);
    }

    /**
     * Always returns null, whatever the code; the Invalid CI id maps here.
     */
    public final List fetch(short errorCode) {
        return null;
    }


    @Override
    public Object i(Object o) {
        return fetch(((F_2) o).l());
    }
}
