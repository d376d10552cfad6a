/*
 * Holds an unsigned short as a UShortValue that also serves as BinaryValueOne, and hands its int
 * conversion to that interface's ValueHelper.toInt.
 */
package app.binary;

import app.values.Values;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShortCarrierB extends Values.TypedValue.UShortValue implements BinaryValueOne {

    public ShortCarrierB(short shortValue, DefaultConstructorMarker marker) {
        this(shortValue);
    }

    private ShortCarrierB(short shortValue) {
        super(shortValue, null);
    }

    @Override
    public int asInt() {
        return BinaryValueOne.ValueHelper.toInt(this);
    }

}
