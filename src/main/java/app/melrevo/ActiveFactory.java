/*
 * Singleton one-argument function that wraps a Boolean in a ByteFlagWrapper; invoke casts its
 * argument, so non-Boolean input throws ClassCastException.
 */
package app.melrevo;

import app.wrappers.ByteFlagWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ActiveFactory extends Lambda implements Function1 {
    public static final ActiveFactory INSTANCE = new ActiveFactory();

    ActiveFactory() {
        super(1);
    }

    public final ByteFlagWrapper create(boolean z) {
        return new ByteFlagWrapper(z);
    }

    @Override
    public Object invoke(Object o) {
        return create((Boolean) o);
    }
}
