package settings;

import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteSettingD extends Values.TypedValue.UByteValue {

    private ByteSettingD(byte value) {
        super(value, null);
    }

    /**
     * The marker is ignored and only keeps this signature apart from the private one.
     */
    public ByteSettingD(byte value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }
}
