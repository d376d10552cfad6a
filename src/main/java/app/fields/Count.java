/*
 * Unsigned-byte value for a count, as read by StateCache. Only the public marker constructor is
 * accessible, and it forwards to the private one.
 */
package app.fields;

import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Count extends Values.TypedValue.UByteValue {

    private Count(byte value) {
        super(value, null);
    }

    /**
     * The marker is ignored and only keeps this signature apart from the private one.
     */
    public Count(byte value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }
}
