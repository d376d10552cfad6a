package app.actuator;

import binary.BooleanValue;

import w9.l_2;
import x9.u_2;

/**
 * One-argument function that wraps the decoded flag in a BooleanValue. The decoder passes it in to
 * build the active field.
 */
final class ActiveFromBoolean extends u_2 implements l_2 {

    public static final ActiveFromBoolean INSTANCE = new ActiveFromBoolean();

    ActiveFromBoolean() {
        super(1);
    }

    public final BooleanValue fromFlag(boolean flag) {
        return new BooleanValue(flag);
    }

    @Override
    public Object i(Object obj) {
        return fromFlag(((Boolean) obj).booleanValue());
    }
}
