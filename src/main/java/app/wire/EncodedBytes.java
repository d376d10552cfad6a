/*
 * Keeps a decoded payload together with an int array that UByteArrayKt.positiveBitPositions
 * computes from it at construction. Decoding enters through parse, which defers to fromTuple.
 * fromTuple checks the tuple's type against the descriptor set in the static block and requires a
 * payload, logging and returning null if either check fails. Comparison, hashing and the hex
 * string use only the payload bytes, and getWords exposes the derived array.
 */
package app.wire;

import kotlin.text.HexExtensionsKt;

import bridge.ProtoLowBridges;
import app.bytes.UByteArrayKt;
import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EncodedBytes {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    private final byte[] data;
    /**
     * Filled once by the constructor from data, so the two fields describe the same bytes.
     */
    private final int[] words;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final int[] getWords() {
        return words;
    }

    public EncodedBytes(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }

    private EncodedBytes(byte[] binary) {
        Intrinsics.checkNotNullParameter(binary, "binary");
        this.data = binary;
        // Computed after data is assigned, from the same binary argument.
        this.words = UByteArrayKt.positiveBitPositions(binary, 0, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedBytes)) {
            return false;
        }
        // Only data is compared; words is derived from it and is not checked separately.
        return ProtoLowBridges.uByteArrayContentEquals(this.data, ((EncodedBytes) other).data);
    }

    @Override
    public int hashCode() {
        return ProtoLowBridges.uByteArrayContentHashCode(this.data);
    }

    @Override
    public String toString() {
        return HexExtensionsKt.toHexString(this.data, kotlin.text.HexFormat.Companion.getDefault());
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        // Runs at class initialization, before any fromTuple call can compare types against the
        // descriptor.
        descriptor = methodTable.getEncodedBytesType();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EncodedBytes parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public final EncodedBytes fromTuple(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), EncodedBytes.getDescriptor())) {
                // Built by plain concatenation, but the message has the same layout as the other
                // failure logs: the expected description first, then the tuple's own.
                Logs.info(tag, "Expected <" + EncodedBytes.getDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            } else if (tuple.getPayload() == null) {
                Logs.info(tag, "Expected payload of <" + EncodedBytes.getDescriptor().getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            } else {
                // A non-null payload of any length is accepted; this type has no size rule.
                return new EncodedBytes(tuple.getPayload(), null);
            }
        }
    }
}
