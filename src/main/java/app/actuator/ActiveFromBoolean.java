/*
 * Single-argument function object that unboxes a Boolean and wraps it in a BooleanValue;
 * ActuatorOutput's decoder passes the shared INSTANCE to convert the flag it reads at index 0.
 */
package app.actuator;

import app.binary.BooleanValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActiveFromBoolean extends Lambda implements Function1 {

    public static final ActiveFromBoolean INSTANCE = new ActiveFromBoolean();

    ActiveFromBoolean() {
        super(1);
    }

    public final BooleanValue fromFlag(boolean flag) {
        return new BooleanValue(flag);
    }

    @Override
    public Object invoke(Object obj) {
        return fromFlag(((Boolean) obj).booleanValue());
    }
}
