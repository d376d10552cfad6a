/*
 * Carries an array intended to hold eight octets and converts it to and from a RawDataTuple typed
 * by a descriptor that MethodTable.instance supplies at class load. Factory.of turns a list of
 * exactly eight numbers into the array. encode and toTuple pair the array with the descriptor.
 * parse and fromTuple check a tuple's type and that it has a payload before wrapping that payload.
 * Decode failures are logged under the caller's tag and return null. Equality and hashing follow
 * the array's contents.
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

public final class OctetList8 {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    /**
     * Stored exactly as passed in; getData returns this same reference, so edits through it show
     * up in equality, the hash and toTuple.
     */
    private final byte[] data;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte[] getData() {
        return this.data;
    }

    public OctetList8(byte[] binary, DefaultConstructorMarker defaultConstructorMarker) {
        this(binary);
    }

    /**
     * Checks only for null; the length of eight is enforced by Factory.of alone.
     */
    private OctetList8(byte[] binary) {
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
        if (!(other instanceof OctetList8)) {
            return false;
        }
        // Compares by contents, so separately built arrays holding the same eight bytes count as
        // equal.
        return ProtoLowBridges.uByteArrayContentEquals(this.data, ((OctetList8) other).data);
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

        public final OctetList8 of(List list) {
            Intrinsics.checkNotNullParameter(list, "list");
            // Exactly eight elements are required; seven or nine, for example, throw
            // IllegalArgumentException.
            if (list.size() == 8) {
                Iterable iterable = (Iterable) list;
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    // Each element is read as a Number and cut to its low 8 bits, so -1 becomes ff
                    // and 257 becomes 01. Elements that aren't Numbers throw ClassCastException,
                    // and a null element throws NullPointerException.
                    arrayList.add(ProtoLowBridges.uByteBox(ProtoLowBridges.uByte((byte) ((Number) item).intValue())));
                }
                return new OctetList8(UCollectionsKt.toUByteArray(arrayList), null);
            }
            throw new IllegalArgumentException("List size does not equal <8>");
        }

        public final OctetList8 parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public final OctetList8 fromTuple(String tag, RawDataTuple tuple) {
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
                // The payload array is kept by reference, with no copy.
                return new OctetList8(tuple.getPayload(), (DefaultConstructorMarker) null);
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        // Loaded once at class initialization and used for both encoding and the type check in
        // fromTuple.
        descriptor = methodTable.getOctetList8Type();
    }
}
