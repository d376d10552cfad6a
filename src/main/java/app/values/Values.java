/*
 * Value wrappers that pair a Java value with a byte encoding built once in the constructor.
 * TypedValue subclasses wrap signed or unsigned byte, short and int values and share equality,
 * hashing and base-10 printing through getValue, while BooleanValue, BytesValue, LocationValue and
 * StringValue define their own. Unsigned kinds keep the raw bits in a signed field and box them
 * through ProtoLowBridges when exposed. Equality requires the same runtime class everywhere except
 * BytesValue and its subclass LocationValue, which compare contents only.
 */
package app.values;

import bridge.ProtoLowBridges;
import app.bytes.BooleanKt;
import app.bytes.ByteCodec;
import app.bytes.ByteKt;
import app.bytes.ShortBytesKt;
import app.bytes.StringUtilsKt;

import kotlin.collections.UCollectionsKt;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UShort;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.UStringsKt;

import kotlin.collections.unsigned.UArraysKt;

import java.util.Arrays;

public abstract class Values {

    public Values(DefaultConstructorMarker marker) {
        this();
    }

    private Values() {
    }

    public abstract static class TypedValue extends Values {

        public TypedValue(DefaultConstructorMarker marker) {
            this();
        }

        private TypedValue() {
            super((DefaultConstructorMarker)null);
        }

        public abstract Object getValue();

        /**
         * Equal only when both are the same runtime class and their getValue results are equal, so
         * instances of two different subclasses holding 5 are unequal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Values.TypedValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.getClass(), other.getClass())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getValue(), ((Values.TypedValue)other).getValue())) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Hashes the boxed value to match equals; every getValue shown boxes a primitive, so it is
         * never null here.
         */
        public int hashCode() {
            return this.getValue().hashCode();
        }

        public String toString() {
            Object value = this.getValue();
            String result;
            // Unsigned boxes are tested before the signed Number types and printed in base 10
            // through the bridge helpers; signed Byte, Short and Integer go through
            // Integer.toString, so a Byte of -1 prints as -1, and anything else falls back to its
            // own toString.
            if (value instanceof UByte) {
                result = ProtoLowBridges.uByteToStringRadix(ProtoLowBridges.uByteUnbox((UByte)value), 10);
            } else if (value instanceof UShort) {
                result = ProtoLowBridges.uShortToStringRadix(ProtoLowBridges.uShortUnbox((UShort)value), 10);
            } else if (value instanceof UInt) {
                result = ProtoLowBridges.uIntToStringRadix(ProtoLowBridges.uIntUnbox((UInt)value), 10);
            } else if (value instanceof Byte) {
                result = Integer.toString(((Number)value).byteValue(), CharsKt.checkRadix(10));
            } else if (value instanceof Short) {
                result = Integer.toString(((Number)value).shortValue(), CharsKt.checkRadix(10));
            } else if (value instanceof Integer) {
                result = Integer.toString(((Number)value).intValue(), CharsKt.checkRadix(10));
            } else {
                result = value.toString();
            }

            return result;
        }

        public abstract static class ByteValue extends Values.TypedValue {
            private final byte[] encoded;
            private final byte value;

            public byte[] toBytes() {
                return this.encoded;
            }

            public Object getValue() {
                return this.value;
            }

            public final Byte getBoxedValue() {
                return this.value;
            }

            /**
             * Encodes with ByteKt.toByteArray, copies that array and wraps the copy through
             * ProtoLowBridges.uByteArray; value keeps the signed byte that getValue boxes as a
             * Byte.
             */
            public ByteValue(byte value) {
                super((DefaultConstructorMarker)null);
                this.value = value;
                byte[] tmp = ByteKt.toByteArray(value);
                byte[] copy = Arrays.copyOf(tmp, tmp.length);
                this.encoded = ProtoLowBridges.uByteArray(copy);
            }
        }

        public abstract static class UByteValue extends Values.TypedValue {
            private final byte[] encoded;
            private final byte value;

            public byte[] toBytes() {
                return this.encoded;
            }

            /**
             * Boxes the raw bits as an unsigned byte, so TypedValue's equals and toString see that
             * box rather than a Byte.
             */
            public Object getValue() {
                return ProtoLowBridges.uByteBox(this.value);
            }

            public final byte getUnsignedValue() {
                return this.value;
            }

            /**
             * Stores the array from ByteKt.toByteArray directly, without the copy ByteValue makes;
             * the public marker constructor below only delegates here.
             */
            private UByteValue(byte value) {
                super((DefaultConstructorMarker)null);
                this.value = value;
                this.encoded = ByteKt.toByteArray(value);
            }

            public UByteValue(byte value, DefaultConstructorMarker marker) {
                this(value);
            }
        }

        public abstract static class ShortValue extends Values.TypedValue {
            private final byte[] encoded;
            private final short value;

            public byte[] toBytes() {
                return this.encoded;
            }

            public Object getValue() {
                return this.value;
            }

            public final Short getBoxedValue() {
                return this.value;
            }

            /**
             * Same steps as ByteValue using ShortBytesKt.shortToBytes, which decides the byte
             * order.
             */
            public ShortValue(short value) {
                super((DefaultConstructorMarker)null);
                this.value = value;
                byte[] tmp = ShortBytesKt.shortToBytes(value);
                byte[] copy = Arrays.copyOf(tmp, tmp.length);
                this.encoded = ProtoLowBridges.uByteArray(copy);
            }
        }

        public abstract static class UShortValue extends Values.TypedValue {
            private final byte[] encoded;
            private final short value;

            public byte[] toBytes() {
                return this.encoded;
            }

            public Object getValue() {
                return ProtoLowBridges.uShortBox(this.value);
            }

            /**
             * Returns the raw 16 bits as a signed short, so (short) -1 stands for 65535; widen
             * with value & 0xFFFF to read the unsigned number.
             */
            public final short getUnsignedValue() {
                return this.value;
            }

            private UShortValue(short value) {
                super((DefaultConstructorMarker)null);
                this.value = value;
                this.encoded = ShortBytesKt.shortToBytes(value);
            }

            public UShortValue(short value, DefaultConstructorMarker marker) {
                this(value);
            }
        }

        public abstract static class IntValue extends Values.TypedValue {
            private final byte[] encoded;
            private final int value;

            public byte[] toBytes() {
                return this.encoded;
            }

            public Object getValue() {
                return this.value;
            }

            public final Integer getBoxedValue() {
                return this.value;
            }

            /**
             * Uses ByteCodec.INSTANCE.intToBytes and copies the result like ByteValue and
             * ShortValue.
             */
            public IntValue(int value) {
                super((DefaultConstructorMarker)null);
                this.value = value;
                byte[] tmp = ByteCodec.INSTANCE.intToBytes(value);
                byte[] copy = Arrays.copyOf(tmp, tmp.length);
                this.encoded = ProtoLowBridges.uByteArray(copy);
            }
        }

        public abstract static class UIntValue extends Values.TypedValue {
            private final byte[] encoded;
            private final int value;

            public byte[] toBytes() {
                return this.encoded;
            }

            public Object getValue() {
                return ProtoLowBridges.uIntBox(this.value);
            }

            /**
             * Returns the raw 32 bits as a signed int, so -1 stands for 4294967295, readable with
             * Integer.toUnsignedLong.
             */
            public final int getUnsignedValue() {
                return this.value;
            }

            /**
             * Keeps the intToBytes result directly; the marker constructor below delegates here.
             */
            private UIntValue(int value) {
                super((DefaultConstructorMarker)null);
                this.value = value;
                this.encoded = ByteCodec.INSTANCE.intToBytes(value);
            }

            public UIntValue(int value, DefaultConstructorMarker marker) {
                this(value);
            }
        }
    }

    /**
     * Sits outside TypedValue, so it defines its own equality: same runtime class and same flag,
     * with Boolean.hashCode to match.
     */
    public abstract static class BooleanValue extends Values {
        private final byte[] encoded;
        private final boolean value;

        public byte[] getEncoded() {
            return this.encoded;
        }

        public final boolean getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Values.BooleanValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.getClass(), other.getClass())) {
                return false;
            } else {
                return this.value == ((BooleanValue)other).value;
            }
        }

        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        public String toString() {
            return String.valueOf(this.value);
        }

        public BooleanValue(boolean value) {
            super((DefaultConstructorMarker)null);
            this.value = value;
            // The byte form comes from BooleanKt.toByteArray, which sets its length and content.
            this.encoded = BooleanKt.toByteArray(value);
        }
    }

    /**
     * A BytesValue that must hold exactly three bytes, also readable one by one through first,
     * second and third.
     */
    public abstract static class LocationValue extends Values.BytesValue {
        public static final Values.LocationValue.Factory Factory;
        private final byte first;
        private final byte second;
        private final byte third;

        public final byte getFirst() {
            return this.first;
        }

        public final byte getSecond() {
            return this.second;
        }

        public final byte getThird() {
            return this.third;
        }

        /**
         * super runs before the size check, so BytesValue stores and encodes the array even when
         * this constructor then throws; for {1, 2, 3} first is 1, second 2 and third 3, while a
         * two- or four-byte array gets IllegalArgumentException.
         */
        private LocationValue(byte[] value) {
            super(value, (DefaultConstructorMarker)null);
            if (ProtoLowBridges.uByteArraySize(value) != 3) {
                throw new IllegalArgumentException("Location composite must consist of three bytes.");
            } else {
                this.first = ProtoLowBridges.uByteArrayGet(value, 0);
                this.second = ProtoLowBridges.uByteArrayGet(value, 1);
                this.third = ProtoLowBridges.uByteArrayGet(value, 2);
            }
        }

        public LocationValue(byte[] value, DefaultConstructorMarker marker) {
            this(value);
        }

        static {
            // Created once when LocationValue loads; Factory holds no state and declares nothing
            // but constructors.
            Values.LocationValue.Factory factory = new Values.LocationValue.Factory((DefaultConstructorMarker)null);
            Factory = factory;
        }

        public static final class Factory {

            private Factory() {
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Equality checks only that the other object is a BytesValue with the same content, not its
     * class, so two different subclasses holding equal bytes are equal; hashCode uses the content
     * hash to match.
     */
    public abstract static class BytesValue extends Values {
        private final byte[] encoded;
        private final byte[] value;

        public final byte[] getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Values.BytesValue)) {
                return false;
            } else if (!ProtoLowBridges.uByteArrayContentEquals(this.value, ((BytesValue)other).value)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return ProtoLowBridges.uByteArrayContentHashCode(this.value);
        }

        /**
         * encoded is derived from value by boxing it through ProtoLowBridges and converting with
         * UCollectionsKt.toUByteArray; this class exposes only value.
         */
        private BytesValue(byte[] value) {
            super((DefaultConstructorMarker)null);
            this.value = value;
            this.encoded = UCollectionsKt.toUByteArray(ProtoLowBridges.uByteArrayBox(this.value));
        }

        public BytesValue(byte[] value, DefaultConstructorMarker marker) {
            this(value);
        }
    }

    /**
     * Equal only to a StringValue of the same runtime class with an equal string; hashCode and
     * toString use that string directly.
     */
    public abstract static class StringValue extends Values {
        private final byte[] encoded;
        private final String value;

        public byte[] getEncoded() {
            return this.encoded;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Values.StringValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.getClass(), other.getClass())) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, ((StringValue)other).value);
            }
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return this.value;
        }

        public StringValue(String value) {
            super((DefaultConstructorMarker)null);
            this.value = value;
            // One length byte followed by the encoded characters.
            byte[] header = new byte[]{ProtoLowBridges.uByte((byte)this.value.length())};
            // The header above holds length() cast to a byte, which counts UTF-16 chars rather
            // than the bytes stringToBytes yields and wraps past 255: "abc" gets 3, a 300-char
            // string gets 44.
            byte[] tmp = StringUtilsKt.stringToBytes(this.value);
            byte[] copy = Arrays.copyOf(tmp, tmp.length);
            // Joins the header and the copied character bytes with ArraysKt.plus, then wraps the
            // result through the bridge.
            this.encoded = ProtoLowBridges.uByteArray(ArraysKt.plus(header, ProtoLowBridges.uByteArray(copy)));
        }
    }
}
