/*
 * Unsigned-byte value naming a list event id. Construction goes through the public marker
 * constructor, which forwards the byte to the private one.
 */
package app.fields;

import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListEventId extends Values.TypedValue.UByteValue {
    private ListEventId(byte value) {
        super(value, null);
    }

    /**
     * The marker is ignored and only keeps this signature apart from the private one.
     */
    public ListEventId(byte value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }
}
