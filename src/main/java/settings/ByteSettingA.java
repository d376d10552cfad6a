package settings;

import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteSettingA extends Values.TypedValue.UByteValue {
    private ByteSettingA(byte value) {
        super(value, null);
    }

    /**
     * The marker is ignored and only keeps this signature apart from the private one.
     */
    public ByteSettingA(byte value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }
}
