/*
 * Unsigned-byte index of a state, passed to StateOutput.copy. The public marker constructor
 * forwards its byte to the private one.
 */
package app.fields;

import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StateIndex extends Values.TypedValue.UByteValue {

    private StateIndex(byte value) {
        super(value, null);
    }

    /**
     * The marker is ignored and only keeps this signature apart from the private one.
     */
    public StateIndex(byte value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }
}
