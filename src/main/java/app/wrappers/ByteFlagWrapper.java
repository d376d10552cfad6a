/*
 * Boolean value type that passes its flag straight to Values.BooleanValue.
 */
package app.wrappers;

import app.values.Values;

public final class ByteFlagWrapper extends Values.BooleanValue {
    public ByteFlagWrapper(boolean flag) {
        super(flag);
    }
}
