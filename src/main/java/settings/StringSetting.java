/*
 * Holds a string setting value; null is rejected only after the superclass constructor has already
 * received it.
 */
package settings;

import app.values.Values;

import kotlin.jvm.internal.Intrinsics;

public final class StringSetting extends Values.StringValue {
    public StringSetting(String value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
