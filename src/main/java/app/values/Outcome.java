package app.values;

import app.service.ServiceValue;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Subclasses reach the private constructor only through the public marker overload, which ignores
 * its argument.
 */
public abstract class Outcome {

    public Outcome(DefaultConstructorMarker marker) {
        this();
    }

    private Outcome() {
    }

    public abstract ServiceValue getValue();

    public abstract static class Failure extends Outcome {
        public Failure() {
            super((DefaultConstructorMarker)null);
        }
    }

    public abstract static class Success extends Outcome {
        public Success() {
            super((DefaultConstructorMarker)null);
        }
    }
}
