/*
 * Holds an unsigned byte as a UByteValue that also serves as BinaryValueOne, and hands its int
 * conversion to that interface's ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteCarrierB extends Values.TypedValue.UByteValue implements BinaryValueOne {

    public ByteCarrierB(byte byteValue, DefaultConstructorMarker marker) {
        this(byteValue);
    }

    private ByteCarrierB(byte byteValue) {
        super(byteValue, null);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }

}
