package app.numeric;

import bridge.ProtoLowBridges;
import kotlin.UShort;
import kotlin.UByte;

import kotlin.jvm.internal.Intrinsics;

public abstract class UnsignedConversionsKt {
    /**
     * getValue() is cast to Number, so a CodedEnum whose value is not a Number throws
     * ClassCastException here. byteValue() keeps only the low 8 bits, so 300 becomes 44.
     */
    public static final byte toUByte(CodedEnum codedEnum) {
        Intrinsics.checkNotNullParameter(codedEnum, "<this>");
        return ProtoLowBridges.uByte(((Number) codedEnum.getCode()).byteValue());
    }

    /**
     * Narrows to short first and then to byte, so only the low 8 bits of the short survive.
     */
    public static final byte toUByteFromShort(CodedEnum codedEnum) {
        Intrinsics.checkNotNullParameter(codedEnum, "<this>");
        return ProtoLowBridges.uByte((byte) ProtoLowBridges.uShort(((Number) codedEnum.getCode()).shortValue()));
    }

    /** The code as one byte, under the name the messaging requests call (the empty tuple is 0). */
    public static final byte toByte(CodedEnum codedEnum) {
        return toUByteFromShort(codedEnum);
    }

    /** The code as a one-byte payload (the message-type header of a RawData message). */
    public static final byte[] toBytes(CodedEnum codedEnum) {
        return new byte[]{toUByte(codedEnum)};
    }

    /** The one-byte wire code of an SCF unit type (FieldType). */
    public static final byte toCodeByte(CodedEnum codedEnum) {
        return toUByte(codedEnum);
    }
}
