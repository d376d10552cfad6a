/*
 * Wraps a byte payload of any length that is decoded from a RawDataTuple whose type matches a
 * descriptor read from MethodTable.instance when the class loads. The only way in from a tuple is
 * parse → fromTuple. That path checks the type, requires a non-null payload and stores the payload
 * array as it is. The class has no encoding method. Equality, hashing and the hex string all work
 * on the contents of the stored bytes.
 */
package app.wire;

import kotlin.text.HexExtensionsKt;

import bridge.ProtoLowBridges;
import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ByteSequence {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    /**
     * Holds the decoded payload by reference for the life of the instance; it is never reassigned.
     */
    private final byte[] data;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public ByteSequence(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }

    /**
     * Rejects only null; arrays of any length, empty included, are accepted.
     */
    private ByteSequence(byte[] binary) {
        Intrinsics.checkNotNullParameter(binary, "binary");
        this.data = binary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteSequence)) {
            return false;
        }
        // Compares contents, so two sequences holding equal bytes in separate arrays are equal
        // and, through the content hash below, also hash alike.
        return ProtoLowBridges.uByteArrayContentEquals(this.data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return ProtoLowBridges.uByteArrayContentHashCode(this.data);
    }

    @Override
    public String toString() {
        return HexExtensionsKt.toHexString(this.data, kotlin.text.HexFormat.Companion.getDefault());
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ByteSequence parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public final ByteSequence fromTuple(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            // A tuple of another type is logged with both type descriptions and produces null,
            // which the caller must handle.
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
                // The payload array is kept by reference; nothing here copies it.
                return new ByteSequence(tuple.getPayload(), (DefaultConstructorMarker) null);
            }
        }
    }

    static {
        // Read once at class initialization; fromTuple compares every incoming tuple's type
        // against this object.
        descriptor = MethodTable.instance.getByteSequenceType();
    }
}
