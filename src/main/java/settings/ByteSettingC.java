package settings;

import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteSettingC extends Values.TypedValue.UByteValue {

    private ByteSettingC(byte value) {
        super(value, null);
    }

    /**
     * The marker is ignored and only keeps this signature apart from the private one.
     */
    public ByteSettingC(byte value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }
}
