/*
 * Holds an unsigned int as a UIntValue that also serves as BinaryValueTwo, and hands its int
 * conversion to that interface's ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntCarrierC extends Values.TypedValue.UIntValue implements BinaryValueTwo {

    public IntCarrierC(int intValue, DefaultConstructorMarker marker) {
        this(intValue);
    }

    private IntCarrierC(int intValue) {
        super(intValue, null);
    }

    @Override
    public int asInt() {
        return BinaryValueTwo.ValueHelper.toInt(this);
    }

}
