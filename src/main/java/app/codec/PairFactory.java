/*
 * Builds a kotlin.Pair from two untyped values for Java callers; the raw return type leaves any
 * casting to the caller.
 */
package app.codec;

import kotlin.Pair;
import kotlin.TuplesKt;

/** The name the SCF response parsers call for kotlin.TuplesKt.to. */
public final class PairFactory {
    private PairFactory() {
    }

    public static Pair of(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
