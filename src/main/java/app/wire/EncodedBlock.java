/*
 * Holds a raw payload together with an int array that UByteArrayKt.positiveBitPositions derives
 * from it when the object is built. Instances come from parse → fromTuple. That path accepts a
 * RawDataTuple only if its type equals the descriptor from MethodTable.instance and its payload is
 * non-null; otherwise it logs under the caller's tag and returns null. getWords exposes the
 * derived array. Equality, hashing and the hex string depend on the payload alone.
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

public final class EncodedBlock {

    public static final Factory factory;
    private static final TupleType descriptor;
    private final byte[] data;
    /**
     * Computed once from data in the constructor and never updated afterwards.
     */
    private final int[] words;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final int[] getWords() {
        return this.words;
    }

    public EncodedBlock(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }

    private EncodedBlock(byte[] binary) {
        Intrinsics.checkNotNullParameter(binary, "binary");
        this.data = binary;
        // Derived eagerly from the same array just stored in data, so the work happens at decode
        // time even if getWords is never called.
        this.words = UByteArrayKt.positiveBitPositions(binary, 0, 1, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (!(obj instanceof EncodedBlock)) {
            return false;
        }
        else {
            EncodedBlock encodedBlock = (EncodedBlock) obj;
            // words is left out of the comparison because it is derived from data.
            return ProtoLowBridges.uByteArrayContentEquals(this.data, encodedBlock.data);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the payload contents only, which matches equals.
        return ProtoLowBridges.uByteArrayContentHashCode(this.data);
    }

    @Override
    public String toString() {
        return HexExtensionsKt.toHexString(this.data, kotlin.text.HexFormat.Companion.getDefault());
    }

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EncodedBlock parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public final EncodedBlock fromTuple(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), getDescriptor())) {
                StringBuilder sb = new StringBuilder();
                sb.append("Expected <");
                sb.append(getDescriptor().getDescription());
                sb.append("> unit, actual <");
                sb.append(tuple.getType().getDescription());
                sb.append(">");
                logging.Logs.info(tag, sb.toString(), null, 4, null);
                return null;
            } else if (tuple.getPayload() == null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Expected payload of <");
                sb2.append(getDescriptor().getDescription());
                sb2.append(">, actual <null>.");
                Logs.info(tag, sb2.toString(), null, 4, null);
                return null;
            } else {
                // The payload is stored by reference and immediately scanned to fill words.
                return new EncodedBlock(tuple.getPayload(), (DefaultConstructorMarker) null);
            }
        }
    }

    static {
        // Factory is created before the descriptor is read; Factory's constructor touches neither
        // field, so this order has no effect on it.
        factory = new Factory(null);
        // Every later fromTuple call compares tuple types against this descriptor.
        descriptor = MethodTable.instance.getEncodedBlockType();
    }
}
