/*
 * Wraps a decoded boolean in a FlagOption for RelativeOutput's flag read. invoke casts its
 * argument to Boolean, so any other type throws ClassCastException and a null throws when it is
 * unboxed.
 */
package app.relative;

import app.config2.FlagOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RelativeOutputActiveMapper extends Lambda implements Function1 {
    public static final RelativeOutputActiveMapper INSTANCE = new RelativeOutputActiveMapper();

    RelativeOutputActiveMapper() {
        super(1);
    }

    public final FlagOption toActive(boolean active) {
        return new FlagOption(active);
    }

    @Override
    public Object invoke(Object obj) {
        return toActive((Boolean) obj);
    }
}
