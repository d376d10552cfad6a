/*
 * Holds a byte array meant to be eight bytes long and moves it to and from a RawDataTuple typed by
 * a descriptor taken from MethodTable.instance. Factory.of builds the array from a list of exactly
 * eight numbers. encode/toTuple wrap the array with the descriptor, and parse/fromTuple unwrap a
 * tuple after checking its type and that it has a payload. The array is stored and handed out by
 * reference, and equality and hashing use its contents. A failed decode is logged under the
 * caller's tag and returns null.
 */
package app.wire;

import kotlin.text.HexExtensionsKt;

import bridge.ProtoLowBridges;
import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;


import kotlin.collections.UCollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArray8 {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    /**
     * Kept as received by the constructor; getData returns this same array, so writes through it
     * change equality, the hash and the encoded payload.
     */
    private final byte[] data;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte[] getData() {
        return this.data;
    }

    public ByteArray8(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }

    /**
     * Only null is rejected here; the eight-byte length is enforced by Factory.of, not by this
     * constructor.
     */
    private ByteArray8(byte[] binary) {
        Intrinsics.checkNotNullParameter(binary, "binary");
        this.data = binary;
    }

    public final RawDataTuple encode() {

        return toTuple();

    }


    public final RawDataTuple toTuple() {
        return new RawDataTuple(descriptor, this.data, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteArray8)) {
            return false;
        }
        // Compares contents rather than array identity, so two instances built from separate
        // arrays with the same bytes are equal, which matches the content-based hashCode.
        return ProtoLowBridges.uByteArrayContentEquals(this.data, ((ByteArray8) other).data);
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

        public final ByteArray8 of(List list) {
            Intrinsics.checkNotNullParameter(list, "list");
            // Any size other than exactly 8 throws IllegalArgumentException, including an empty
            // list.
            if (list.size() == 8) {
                Iterable iterable = (Iterable) list;
                // Sizes the new list from the input's size; the default of 10 applies only to
                // iterables that aren't collections.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    // Each element must be a Number, and the cast keeps only the low 8 bits of its
                    // int value, so 255 stays ff and 256 becomes 00. A non-Number element throws
                    // ClassCastException, and a null element throws NullPointerException.
                    arrayList.add(ProtoLowBridges.uByteBox(ProtoLowBridges.uByte((byte) ((Number) item).intValue())));
                }
                return new ByteArray8(UCollectionsKt.toUByteArray(arrayList), null);
            }
            throw new IllegalArgumentException("List size does not equal <8>");
        }

        public final ByteArray8 parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public final ByteArray8 fromTuple(String tag, RawDataTuple tuple) {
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
                // The payload array is stored by reference, with no copy.
                return new ByteArray8(tuple.getPayload(), (DefaultConstructorMarker) null);
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        // Loaded once when the class initializes and shared by toTuple and fromTuple.
        descriptor = methodTable.getByteArray8Type();
    }
}
