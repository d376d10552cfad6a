/*
 * Holds an unsigned int as a UIntValue that also serves as BinaryValueOne, and hands its int
 * conversion to that interface's ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntCarrierB extends Values.TypedValue.UIntValue implements BinaryValueOne {

    public IntCarrierB(int intValue, DefaultConstructorMarker marker) {
        this(intValue);
    }

    private IntCarrierB(int intValue) {
        super(intValue, null);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }

}
