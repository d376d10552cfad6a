/*
 * Holds two raw bytes read from a RawDataTuple whose type is the FrameSpecs spec100 unit.
 * Instances come only from Factory.fromTuple, which is also reachable as parse and through the
 * alias field parser. It logs under the caller's tag and returns null when the tuple type is wrong
 * or the payload is null. The byte-array constructor then requires exactly two payload bytes.
 */
package app.unsigned;

import bridge.ProtoLowBridges;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;


import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;
import rawdata.FrameSpecs;

public final class BinaryPair {
    public static final Factory factory = new Factory(null);
    /**
     * Same object as factory, so parser.parse and factory.fromTuple behave alike.
     */
    public static final Factory parser = factory;
    private static final TupleType binaryUnit;
    private final byte first;
    private final byte second;

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BinaryPair parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public final BinaryPair fromTuple(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            // The type is checked first, so a wrong-type tuple is rejected even if its payload is
            // valid.
            if (!Intrinsics.areEqual(tuple.getType(), BinaryPair.getBinaryUnit())) {
                Logs.log(tag, "Expected <" + BinaryPair.getBinaryUnit().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            } else if (tuple.getPayload() != null) {
                // Payload length is not checked here. A payload of any length other than two makes
                // the constructor throw, instead of this method returning null.
                return new BinaryPair(tuple.getPayload(), null);
            } else {
                Logs.log(tag, "Expected payload of <" + BinaryPair.getBinaryUnit().getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            }
        }
    }

    static {
        binaryUnit = FrameSpecs.instance.getSpec100();
    }

    private BinaryPair(byte first, byte second) {
        this.first = first;
        this.second = second;
    }

    public /* synthetic */ BinaryPair(byte b, byte b2, DefaultConstructorMarker defaultConstructorMarker) {
        this(b, b2);
    }

    private BinaryPair(byte[] binary) {
        // Java requires the this(...) call first, so both bytes are read before the size check
        // below. For example, a three-byte array passes the reads and then fails with
        // IllegalArgumentException, while an empty one fails earlier in ArraysKt.first.
        this(ProtoLowBridges.uByte(ArraysKt.first(requireBinary(binary))), ProtoLowBridges.uByteArrayGet(binary, 1), null);
        if (ProtoLowBridges.uByteArraySize(binary) != 2) {
            throw new IllegalArgumentException("Binary must be in range of UShort <2>");
        }
    }

    public /* synthetic */ BinaryPair(byte[] bArr, DefaultConstructorMarker defaultConstructorMarker) {
        this(bArr);
    }

    // Runs the null check on the argument before the delegating constructor call.
    private static byte[] requireBinary(byte[] binary) {
        Intrinsics.checkNotNullParameter(binary, "binary");
        return binary;
    }

    public static final TupleType getBinaryUnit() {
        return binaryUnit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BinaryPair)) {
            return false;
        }
        BinaryPair binaryPair = (BinaryPair) other;
        if (this.first != binaryPair.first) {
            return false;
        }
        return this.second == binaryPair.second;
    }

    @Override
    public int hashCode() {
        // Combines the two bytes as 31 * hash(first) + hash(second), so swapping them generally
        // changes the hash, in line with equals, which depends on byte order.
        return (ProtoLowBridges.uByteHashCode(this.first) * 31) + ProtoLowBridges.uByteHashCode(this.second);
    }

    @Override
    public String toString() {
        // Prints both bytes as hex with no separator, first byte first; for example, first 0x01
        // and second 0xab give "01ab".
        return HexExtensionsKt.toHexString(this.first, HexFormat.Companion.getDefault()) + HexExtensionsKt.toHexString(this.second, HexFormat.Companion.getDefault());
    }
}
