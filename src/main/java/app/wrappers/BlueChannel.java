/*
 * Stores one byte as a blue channel value through Values.TypedValue.UByteValue; BlueValue in
 * ColorValues.kt builds it from an unsigned byte.
 */
package app.wrappers;

import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlueChannel extends Values.TypedValue.UByteValue {
    /**
     * The marker argument is ignored; only the byte value is stored.
     */
    public BlueChannel(byte v, DefaultConstructorMarker marker) {
        this(v);
    }

    private BlueChannel(byte v) {
        // The second superclass argument is always null here.
        super(v, null);
    }
}
