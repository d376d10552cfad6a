package app.relative;

import app.config2.KeyedShortOption;

import i9.F_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a decoded i9.F_2 into a KeyedShortOption via l(); any other argument type throws
 * ClassCastException.
 */
final class RelativeOutputTargetMapper extends Lambda implements Function1 {
    public static final RelativeOutputTargetMapper INSTANCE = new RelativeOutputTargetMapper();

    RelativeOutputTargetMapper() {
        super(1);
    }

    public final KeyedShortOption toTarget(short index) {
        return new KeyedShortOption(index, null);
    }

    @Override
    public Object invoke(Object obj) {
        return toTarget(((F_2) obj).l());
    }
}
