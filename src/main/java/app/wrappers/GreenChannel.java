/*
 * Stores one byte as a green channel value through Values.TypedValue.UByteValue; GreenValue in
 * ColorValues.kt builds it from an unsigned byte.
 */
package app.wrappers;

import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GreenChannel extends Values.TypedValue.UByteValue {
    /**
     * The marker argument is ignored; only the byte value is stored.
     */
    public GreenChannel(byte v, DefaultConstructorMarker marker) {
        this(v);
    }

    private GreenChannel(byte v) {
        // The second superclass argument is always null here.
        super(v, null);
    }
}
