/*
 * Holds an unsigned int as a UIntValue that also serves as BinaryValueThree, and hands its int
 * conversion to that interface's ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntCarrierD extends Values.TypedValue.UIntValue implements BinaryValueThree {

    public IntCarrierD(int intValue, DefaultConstructorMarker marker) {
        this(intValue);
    }

    private IntCarrierD(int intValue) {
        super(intValue, null);
    }

    @Override
    public int asInt() {
        return BinaryValueThree.ValueHelper.toInt(this);
    }
}
