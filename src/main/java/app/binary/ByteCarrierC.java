/*
 * Holds an unsigned byte as a UByteValue that also serves as BinaryValueTwo, and hands its int
 * conversion to that interface's ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteCarrierC extends Values.TypedValue.UByteValue implements BinaryValueTwo {

    public ByteCarrierC(byte byteValue, DefaultConstructorMarker marker) {
        this(byteValue);
    }

    private ByteCarrierC(byte byteValue) {
        super(byteValue, null);
    }

    @Override
    public int asInt() {
        return BinaryValueTwo.ValueHelper.toInt(this);
    }

}
