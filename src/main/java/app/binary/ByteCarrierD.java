/*
 * Holds an unsigned byte as a UByteValue that also serves as BinaryValueThree, and hands its int
 * conversion to that interface's ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteCarrierD extends Values.TypedValue.UByteValue implements BinaryValueThree {

    public ByteCarrierD(byte byteValue, DefaultConstructorMarker marker) {
        this(byteValue);
    }

    private ByteCarrierD(byte byteValue) {
        super(byteValue, null);
    }

    @Override
    public int asInt() {
        return BinaryValueThree.ValueHelper.toInt(this);
    }
}
