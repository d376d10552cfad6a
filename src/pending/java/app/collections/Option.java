/*
 * Models an optional Entry with two cases: Some wraps one value, and None is a single shared
 * instance. Both subclasses reach the private constructor through the public marker-taking one,
 * passing null.
 */
package app.collections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Option {
    public Option(DefaultConstructorMarker marker) {
        this();
    }

    private Option() {
    }

    /** Represents the presence of a value. */
    public static final class Some extends Option {
        private final Entry value;

        public Some(Entry value) {
            super(null);
            this.value = value;
        }
    }

    /** Represents the absence of a value. */
    public static final class None extends Option {
        public static final None INSTANCE = new None();

        private None() {
            super(null);
        }
    }
}
