package app.relative;

import app.config2.KeyedShortOption;

import kotlin.UShort;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a decoded i9.UShort into a KeyedShortOption via l(); any other argument type throws
 * ClassCastException.
 */
final class RelativeInputTargetMapper extends Lambda implements Function1 {
    public static final RelativeInputTargetMapper INSTANCE = new RelativeInputTargetMapper();

    RelativeInputTargetMapper() {
        super(1);
    }

    public final KeyedShortOption toTarget(short index) {
        return new KeyedShortOption(index, null);
    }

    @Override
    public Object invoke(Object obj) {
        return toTarget(bridge.ProtoLowBridges.uShortUnbox((UShort) obj));
    }
}
