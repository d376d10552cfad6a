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

    /** An outcome the app writes back whole, as the service's value (SetServiceValue). */
    public abstract static class Failure extends Outcome {
        public Failure() {
            super((DefaultConstructorMarker)null);
        }

        public abstract ServiceValue getValue();
    }

    /** An outcome the app changes through the service's actions (InvokeAction). */
    public abstract static class Success extends Outcome {
        public Success() {
            super((DefaultConstructorMarker)null);
        }
    }
}
