/*
 * Defines numeric values whose concrete class records their DataType, together with a factory that
 * reads or builds them and a converter back to int. ValueFactory.decode picks a UByteArrayKt
 * reader and a matching creator function for each DataType and returns whatever Pair the reader
 * yields, while create narrows an int into the matching value class. ValueUtil.toInt reverses this
 * by testing the concrete class. Both factory methods fall back to unsigned 16-bit when the type
 * is null or not listed.
 */
package app.binary;

import bridge.ProtoLowBridges;
import app.bytes.UByteArrayKt;
import app.objects.DataType;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.UShort;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public interface NumberValue {

    /**
     * Shared singleton factory, reachable from the interface without creating a new instance.
     */
    ValueFactory FACTORY = ValueFactory.INSTANCE;

    int toInt();

    byte[] toBytes();

    public static final class ValueFactory {

        static final ValueFactory INSTANCE = new ValueFactory();

        private ValueFactory() {

        }

        /**
         * The byte array must not be null, and Intrinsics rejects it under the name binary;
         * byteIndex is passed straight to the reader without a check here.
         */
        public final Pair decode(byte[] byteSource, int byteIndex, DataType type) {
            Intrinsics.checkNotNullParameter(byteSource, "binary");

            // a missing type is read like the default case
            if (type == null) {
                return UByteArrayKt.mapUShortAtIndex(byteSource, byteIndex, DefaultCreator.INSTANCE);
            }

            switch (type) {
                case Int8:
                    return UByteArrayKt.mapByteAtIndex(byteSource, byteIndex, Int8Creator.INSTANCE);
                case Int16:
                    return UByteArrayKt.mapShortAtIndex(byteSource, byteIndex, Int16Creator.INSTANCE);
                case Int32:
                    return UByteArrayKt.mapIntAtIndex(byteSource, byteIndex, Int32Creator.INSTANCE);
                case UInt8:
                    return UByteArrayKt.mapUByteAtIndex(byteSource, byteIndex, UInt8Creator.INSTANCE);
                case UInt16:
                    return UByteArrayKt.mapUShortAtIndex(byteSource, byteIndex, UInt16Creator.INSTANCE);
                case UInt32:
                    return UByteArrayKt.mapUIntAtIndex(byteSource, byteIndex, UInt32Creator.INSTANCE);
                default:
                    return UByteArrayKt.mapUShortAtIndex(byteSource, byteIndex, DefaultCreator.INSTANCE);
            }
        }

        /**
         * Narrowing casts keep only the low bits: 300 as Int8 becomes (byte) 300 = 44, and as
         * UInt8 it stores the same bit pattern, which toInt later reads back as 44.
         */
        public final NumberValue create(int intValue, DataType dataType) {
            // a missing type is built like the default case
            if (dataType == null) {
                return new UInt16ValueFour(ProtoLowBridges.uShort((short) intValue), null);
            }

            switch (dataType) {
                case Int8:
                    return new Int8Value((byte) intValue);
                case Int16:
                    return new Int16Value((short) intValue);
                case Int32:
                    return new Int32Value(intValue);
                case UInt8:
                    return new UInt8Value(ProtoLowBridges.uByte((byte) intValue), null);
                case UInt16:
                    return new UInt16ValueFour(ProtoLowBridges.uShort((short) intValue), null);
                case UInt32:
                    return new UInt32Value(ProtoLowBridges.uInt(intValue), null);
                default:
                    return new UInt16ValueFour(ProtoLowBridges.uShort((short) intValue), null);
            }
        }
    }

    public static abstract class ValueUtil {

        /**
         * Tests the concrete classes in order and throws IllegalStateException for any other
         * NumberValue implementation.
         */
        public static int toInt(NumberValue self) {
            if (self instanceof UInt8Value) {
                // The mask undoes sign extension, so a stored byte pattern of 0xFF yields 255
                // instead of -1.
                return ((UInt8Value) self).getUnsignedValue() & 0xFF;
            }

            if (self instanceof UInt16ValueFour) {
                // The mask likewise turns a stored 16-bit pattern of 0xFFFF into 65535.
                return ((UInt16ValueFour) self).getUnsignedValue() & 0xFFFF;
            }

            if (self instanceof UInt32Value) {
                // An int has no room for a mask, so the value comes back unchanged and an unsigned
                // 4294967295 returns as -1.
                return ((UInt32Value) self).getUnsignedValue();
            }

            if (self instanceof Int8Value) {
                return ((Int8Value) self).getBoxedValue();
            }

            if (self instanceof Int16Value) {
                return ((Int16Value) self).getBoxedValue();
            }

            if (self instanceof Int32Value) {
                return ((Int32Value) self).getBoxedValue();
            }

            throw new IllegalStateException(self + " is not handled");
        }
    }

}
