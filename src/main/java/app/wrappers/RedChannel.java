/*
 * Stores one byte as a red channel value through Values.TypedValue.UByteValue; RedValue in
 * ColorValues.kt builds it from an unsigned byte.
 */
package app.wrappers;

import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RedChannel extends Values.TypedValue.UByteValue {
    /**
     * The marker argument is ignored; only the byte value is stored.
     */
    public RedChannel(byte v, DefaultConstructorMarker marker) {
        this(v);
    }

    private RedChannel(byte v) {
        // The second superclass argument is always null here.
        super(v, null);
    }
}
