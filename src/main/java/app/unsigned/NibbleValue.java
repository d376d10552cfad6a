/*
 * Models a small value that travels as a one-byte RawDataTuple, in two variants that differ only
 * in the FrameSpecs unit they belong to: NibbleVariantA uses spec91 and NibbleVariantB uses
 * spec90. Each variant's Factory builds instances in one of two ways: from an int, checked against
 * 0..15, or from a tuple, checked for the variant's unit and a one-byte payload. toTuple goes the
 * other way. The abstract base declares the shared value() and toTuple() methods, and its private
 * constructor lets only the nested variants extend it.
 */
package app.unsigned;

import bridge.ProtoLowBridges;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;


import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;
import rawdata.FrameSpecs;

public abstract class NibbleValue {
    /**
     * Private, so no class outside NibbleValue can subclass it. The synthetic overload is the one
     * the nested variants reach through super(null).
     */
    private NibbleValue() {
    }

    public /* synthetic */ NibbleValue(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract byte value();

    public abstract RawDataTuple toTuple();

    public static final class NibbleVariantA extends NibbleValue {
        public static final Factory factory = new Factory(null);
        private static final TupleType unitDescriptor;
        private static final IntRange valueRange;
        private final byte value;

        public static final class Factory {
            private Factory() {
            }

            public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Accepts only values inside valueRange, 0..15 inclusive: 15 passes, while 16 or -1
             * throws IllegalArgumentException. Because of that check, the (byte) cast never wraps.
             */
            public final NibbleVariantA fromValue(int value) {
                IntProgression valueRange = NibbleVariantA.getValueRange();
                int p = valueRange.getFirst();
                if (value > valueRange.getLast() || p > value) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return new NibbleVariantA(ProtoLowBridges.uByte((byte) value), null);
            }

            /**
             * Unlike fromValue, this path does not check valueRange, so a tuple byte above 15
             * still yields an instance whose value lies outside 0..15.
             */
            public final NibbleVariantA fromTuple(String tag, RawDataTuple tuple) {
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(tuple, "tuple");
                if (!Intrinsics.areEqual(tuple.getType(), NibbleVariantA.getUnitDescriptor())) {
                    Logs.log(tag, "Expected <" + NibbleVariantA.getUnitDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                    return null;
                } else if (tuple.getPayload() != null && ProtoLowBridges.uByteArraySize(tuple.getPayload()) == 1) {
                    return new NibbleVariantA(ProtoLowBridges.uByte(ArraysKt.first(tuple.getPayload())), null);
                } else {
                    Logs.log(tag, "Expected payload of <" + NibbleVariantA.getUnitDescriptor().getDescription() + ">, actual <null>.", null, 4, null);
                    return null;
                }
            }
        }

        static {
            unitDescriptor = FrameSpecs.instance.getSpec91();
            // IntRange includes both ends, so the range holds 16 values.
            valueRange = new IntRange(0, 15);
        }

        private NibbleVariantA(byte value) {
            super(null);
            this.value = value;
        }

        public /* synthetic */ NibbleVariantA(byte b, DefaultConstructorMarker defaultConstructorMarker) {
            this(b);
        }

        public static final IntRange getValueRange() {
            return valueRange;
        }

        public static final TupleType getUnitDescriptor() {
            return unitDescriptor;
        }

        @Override
        public byte value() {
            return this.value;
        }

        @Override
        public RawDataTuple toTuple() {
            // Pairs the stored byte with this variant's unitDescriptor, the same descriptor
            // fromTuple checks for.
            return new RawDataTuple(unitDescriptor, value(), null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The check is by class, so a NibbleVariantA never equals a NibbleVariantB, even when
            // both hold the same byte.
            if (!(other instanceof NibbleVariantA)) {
                return false;
            }
            return this.value == ((NibbleVariantA) other).value;
        }

        @Override
        public int hashCode() {
            return ProtoLowBridges.uByteHashCode(this.value);
        }

        @Override
        public String toString() {
            // The byte's hex digits, followed by ProtoLowBridges' string form in parentheses; for
            // example, a byte of 10 starts with "0a(".
            return HexExtensionsKt.toHexString(value(), HexFormat.Companion.getDefault()) + "(" + ProtoLowBridges.uByteToString(value()) + ")";
        }
    }

    /**
     * Mirrors NibbleVariantA member for member, and only unitDescriptor differs. A change to one
     * variant's parsing or range needs the same edit in the other to keep them alike.
     */
    public static final class NibbleVariantB extends NibbleValue {
        public static final Factory factory = new Factory(null);
        private static final TupleType unitDescriptor;
        private static final IntRange valueRange;
        private final byte value;

        public static final class Factory {
            private Factory() {
            }

            public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final NibbleVariantB fromValue(int value) {
                IntProgression valueRange = NibbleVariantB.getValueRange();
                int p = valueRange.getFirst();
                // Same 0..15 check as NibbleVariantA.fromValue.
                if (value > valueRange.getLast() || p > value) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return new NibbleVariantB(ProtoLowBridges.uByte((byte) value), null);
            }

            public final NibbleVariantB fromTuple(String tag, RawDataTuple tuple) {
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(tuple, "tuple");
                if (!Intrinsics.areEqual(tuple.getType(), NibbleVariantB.getUnitDescriptor())) {
                    Logs.log(tag, "Expected <" + NibbleVariantB.getUnitDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                    return null;
                } else if (tuple.getPayload() != null && ProtoLowBridges.uByteArraySize(tuple.getPayload()) == 1) {
                    return new NibbleVariantB(ProtoLowBridges.uByte(ArraysKt.first(tuple.getPayload())), null);
                } else {
                    Logs.log(tag, "Expected payload of <" + NibbleVariantB.getUnitDescriptor().getDescription() + ">, actual <null>.", null, 4, null);
                    return null;
                }
            }
        }

        static {
            // The only line where this variant's data differs from NibbleVariantA.
            unitDescriptor = FrameSpecs.instance.getSpec90();
            valueRange = new IntRange(0, 15);
        }

        private NibbleVariantB(byte value) {
            super(null);
            this.value = value;
        }

        public /* synthetic */ NibbleVariantB(byte b, DefaultConstructorMarker defaultConstructorMarker) {
            this(b);
        }

        public static final IntRange getValueRange() {
            return valueRange;
        }

        public static final TupleType getUnitDescriptor() {
            return unitDescriptor;
        }

        @Override
        public byte value() {
            return this.value;
        }

        @Override
        public RawDataTuple toTuple() {
            return new RawDataTuple(unitDescriptor, value(), null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The check is by class, as in variant A.
            if (!(other instanceof NibbleVariantB)) {
                return false;
            }
            return this.value == ((NibbleVariantB) other).value;
        }

        @Override
        public int hashCode() {
            return ProtoLowBridges.uByteHashCode(this.value);
        }

        @Override
        public String toString() {
            return HexExtensionsKt.toHexString(value(), HexFormat.Companion.getDefault()) + "(" + ProtoLowBridges.uByteToString(value()) + ")";
        }
    }
}
